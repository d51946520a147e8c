/*
 * An ExplosionSprite wired to its own ExplosionController, set as both controller and handler, so
 * update can read the hit flag through handler.
 */
package app.explosion;

import app.effects.EffectHost;

import app.geom.Bounds;

import app.world.World;

import vector.anim.CharWriter;

public class ExplosionEffect extends ExplosionSprite {
    public ExplosionEffect(EffectHost effectHost, CharWriter sprite, World world, Bounds bounds) {
        super(effectHost, sprite, world, bounds);
        this.controller = new ExplosionController(this);
        this.handler = this.controller;
    }
}
