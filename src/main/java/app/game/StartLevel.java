/*
 * Builds the opening level from the StartSpec bounds and position, using the shared Sprites as its
 * factory. One overlay effect is active, and a single-shot weapon made from the Preset weapon
 * image is controlled by the first loaded input key. The scroll target Y comes from the spawn
 * coordinates and the host tile map's tile width.
 */
package app.game;

import b5.Key;

import java.util.Hashtable;

import vector.anim.ImageCache;
import vector.anim.Indexed;
import vector.anim.Sprites;

public final class StartLevel extends BaseLevel {

    public StartLevel(Hashtable dispatchTable, k1.Engine engine, t0.Setup setup, int x,
                      int y) throws Exception {
        super(engine, dispatchTable,
              new p3.Timing(20000, 1526),
              new app.health.Health(2100 - f1.DeviceKeys.instance.difficulty.value.intValue() * 150),
              Sprites.instance, ImageCache.instance.getBounds(w3.StartSpec.instance.boundsKey),
              ImageCache.instance.getPosition(x, y, w3.StartSpec.instance.imageKey),
              setup);

        this.effects[1] = (Indexed) ImageCache.instance.getFactory(w3.StartSpec.instance.overlayKey).create();
        final int[] indices = this.slotIndices;
        indices[0] = 1;
        // Swap the prepared indices into use and keep the old array as the spare one.
        final int[] previous = this.activeIndices;
        this.activeIndices = indices;
        this.slotIndices = previous;
        this.activeCount = 1;

        this.inputs = resource.loader.ResourceLoader.instance.load(w3.StartSpec.instance.imageKey, this);
        this.weapons = new m3.Effect[1];
        this.weapons[0] = new app.weapon.SingleShotWeapon(ImageCache.instance.getFactory(w3.Preset.instance.weaponKey).create(), x3.Target.instance);
        final app.weapon.BaseWeapon weapon = (app.weapon.BaseWeapon) this.weapons[0];
        final d1.Ammo ammo = new d1.Ammo(10000, game.level.TableHelpers.scaleIndex(f1.DeviceKeys.instance.speed.value, 60, 350), (short) 60);
        // The first loaded StartSpec input must be a Key, because it becomes the weapon's control
        // parameters.
        final Key key = (Key) this.inputs.get(0);
        weapon.shotSource = this;
        weapon.shotConfig = ammo;
        weapon.shotInfo = null;
        weapon.controlParams = key;

        // Reads the tile width from the host's tile map, so the host must be a TileOwner that
        // already holds a map when this level is built.
        final app.prisabex.core.Region levelRegion = ((app.tile.TileOwner) this.context.getHost()).getTileMap().region;
        final v0.ScrollSettings scrollSettings = (v0.ScrollSettings) this.scrollSettings;
        // For example x 64, tileWidth 16 and y 40 give 4 + 100 + 20 = 124.
        scrollSettings.targetY = (x / levelRegion.layout.tileWidth) + 100 + (y / 2);
    }
}
