package weapons;

import game.level.GameScene;

import graphics.Transformers;

import missiles.MissileFactory;

import parts.Part;

import patterns.ShotPattern;

import firing.FireRate;

import weapon.FiringWeapon;

/**
 * Builds the played ship's primary weapon from the pattern and fire rate set on it.
 */
public final class WeaponBuilder {

    public static final WeaponBuilder instance = new WeaponBuilder();

    public ShotPattern pattern;
    public FireRate fireRate;

    public Part build(GameScene scene, MissileFactory missiles) {
        return new FiringWeapon(Transformers.instance.identity, scene, PrimaryProjectiles.type,
                pattern.shotCount, fireRate, missiles);
    }
}
