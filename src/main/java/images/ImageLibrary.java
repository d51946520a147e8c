/*
 * Builds one loading effect for each of the twelve ship rows. Applying an effect to a load task
 * stores a renderer factory under each of the ship's three paths (body, red engine, yellow
 * engine). In image mode the factory wraps the image read through the sprite as loader. In vector
 * mode it wraps a generated outline painted in the primary, danger or warning colour. The returned
 * mask gains the bit for the effect's kind.
 */
package images;

import anim.Animator;
import graphics.sprite.ImageLoader;
import graphics.sprite.Sprite;
import state.Intermission;
import task.LoadTask;
import vector.anim.ImageRendererFactory;
import vector.anim.PaintedRendererFactory;

/**
 * The ship loading effects: effect i puts ship i's body, red engine and yellow engine under their
 * paths, as images read through the loader (or, in the vector library, as line shapes).
 */
public class ImageLibrary extends effects.Game {

    public static final ImageLibrary INSTANCE = new ImageLibrary(false);

    public ImageLibrary(boolean vector) {
        // Each row holds the body path, red engine path, yellow engine path and an Integer size
        // that sets the span of the vector shapes.
        Object[][] sets = {
            {ships.BabyShipSprites.INSTANCE.path, ships.BabyShipSprites.INSTANCE.redEnginePath, ships.BabyShipSprites.INSTANCE.yellowEnginePath, 21},
            {ships.TronShipSprites.INSTANCE.path, ships.TronShipSprites.INSTANCE.redEnginePath, ships.TronShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.MissileShipSprites.INSTANCE.path, ships.MissileShipSprites.INSTANCE.redEnginePath, ships.MissileShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.KrellStarShipSprites.INSTANCE.path, ships.KrellStarShipSprites.INSTANCE.redEnginePath, ships.KrellStarShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.BomberShipSprites.INSTANCE.path, ships.BomberShipSprites.INSTANCE.redEnginePath, ships.BomberShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.SaucerShipSprites.INSTANCE.path, ships.SaucerShipSprites.INSTANCE.redEnginePath, ships.SaucerShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.FlyingWingShipSprites.INSTANCE.path, ships.FlyingWingShipSprites.INSTANCE.redEnginePath, ships.FlyingWingShipSprites.INSTANCE.yellowEnginePath, 30},
            {ships.DroneShipSprites.INSTANCE.path, ships.DroneShipSprites.INSTANCE.redEnginePath, ships.DroneShipSprites.INSTANCE.yellowEnginePath, 60},
            {ships.DartShipSprites.INSTANCE.path, ships.DartShipSprites.INSTANCE.redEnginePath, ships.DartShipSprites.INSTANCE.yellowEnginePath, 72},
            {ships.FighterShipSprites.INSTANCE.path, ships.FighterShipSprites.INSTANCE.redEnginePath, ships.FighterShipSprites.INSTANCE.yellowEnginePath, 72},
            {ships.MotherShipSprites.INSTANCE.path, ships.MotherShipSprites.INSTANCE.redEnginePath, ships.MotherShipSprites.INSTANCE.yellowEnginePath, 50},
            {ships.BossShipSprites.INSTANCE.path, ships.BossShipSprites.INSTANCE.redEnginePath, ships.BossShipSprites.INSTANCE.yellowEnginePath, 90}};
        for (int i = 0; i < sets.length; i++) {
            // The row's position is the effect's index, so this order fixes each ship's index.
            effects.add(new ShipEffect(i, sets[i], vector));
        }
    }

    private static final class ShipEffect extends Animator {

        private final Object[] ship;
        private final boolean vector;

        ShipEffect(int index, Object[] ship, boolean vector) {
            // The index and the row's size go to the Animator base; a fourth entry that is not an
            // Integer fails this cast.
            super(index, ((Integer) ship[3]).intValue());
            this.ship = ship;
            this.vector = vector;
        }

        @Override
        public int apply(Sprite sprite, Intermission intermission, String collection, int mask) {
            LoadTask task = (LoadTask) intermission;
            color.Colors colors = color.Colors.instance;
            color.BasicColor[] paints = {colors.primary, colors.danger, colors.warning};
            for (int part = 0; part < 3; part++) {
                String path = (String) ship[part];
                // The ImageLoader cast runs only in image mode. kind and value fill shape's index
                // and size.
                task.putAnimation(path, vector
                        ? new PaintedRendererFactory(shape(part, kind, value), paints[part], 1)
                        : new ImageRendererFactory(((ImageLoader) sprite).load(path)));
            }
            return mask | 1 << kind;
        }

        /** The body: a polygon of 3 + index % 5 sides filling size; an engine: a flame below it. */
        private static int[][][] shape(int part, int index, int size) {
            // Centre of the size by size box; for size 30, c is 15.
            int c = size / 2;
            if (part > 0) {
                // Flame half-width is size/4 for the red part and size/5 for the yellow; size 30
                // gives w 7 for red, so its flame runs 8,28 then 15,37 then 22,28.
                int w = size / (part + 3);
                return new int[][][] {{{c - w, size - 2}, {c, size + w}, {c + w, size - 2}, {1000, 1000}}};
            }
            // Sides cycle from 3 to 7 with the index: index 0 gives a triangle, index 7 a
            // pentagon.
            int sides = 3 + index % 5;
            int[][] points = new int[sides + 2][];
            // The loop runs sides + 1 times; the last angle is a full turn past the first, so the
            // outline ends where it started.
            for (int i = 0; i <= sides; i++) {
                // Starting a quarter turn back puts the first vertex at top centre: 15,0 for size
                // 30.
                double a = Math.PI * 2 * i / sides - Math.PI / 2;
                points[i] = new int[] {c + (int) (c * Math.cos(a)), c + (int) (c * Math.sin(a))};
            }
            // The extra slot takes the same 1000, 1000 closing entry as the flame.
            points[sides + 1] = new int[] {1000, 1000};
            return new int[][][] {points};
        }
    }
}
