package weapon;

import app.widget.Element;
import app.weapon.SpreadWeapon;

import config.ShotConfig;

import control.ControlParams;

import shots.ShotFactory;

import vector.anim.TargetWriter;

/**
 * The played ship's primary weapon: a fan of shots fired where the ship heads.
 */
public class FiringWeapon extends SpreadWeapon implements parts.Part {

    public FiringWeapon(TargetWriter target, Element source, ShotFactory factory, int shotCount,
            ShotConfig config, ControlParams origin) {
        super(target, source, factory, shotCount, config, origin);
    }
}
