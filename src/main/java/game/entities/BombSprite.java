/*
 * Defines a droppable weapon with two kinds: variant 1 is a radial blast, and any other variant is
 * a mine. The constructor picks the weapon type, icon and sprite image by variant and sets a shape
 * factory, a time range and the curve keys. createSprite then reads an element and an integer from
 * a table through those keys and passes them to the shape factory.
 */
package game.entities;

import f4.GameLayer;

import app.widget.Element;

import h2.WeaponTypes;

import java.util.Hashtable;

import r6.Curve;

import vector.anim.CharWriter;
import vector.anim.ImageCache;

public final class BombSprite extends h2.Weapon {

    public static BombSprite instance;
    public static BombSprite altInstance;

    public final int variant;
    
    public i2.ShapeFactory shape;
    public d1.TimeRange timing;
    public Curve keys;

    /**
     * i == 1 gives a radial blast with timing 5000–18000, step 100. Any other i gives a mine with
     * the mine pool and timing 0–8000, step 10.
     */
    public BombSprite(int i) {
        super((i != 1) ? WeaponTypes.instance.mine : WeaponTypes.instance.radialBlast,
                new h2.Icon(10, 10, iconImage(i)),
                spriteImage(i));

        this.variant = i;

        // The blast defaults are set first and replaced below for every variant other than 1.
        shape =
                game.scene.GameSetup.factory;
        timing = new d1.TimeRange(5000, 18000, (short)100);
        keys = Curve.instance;

        if (i != 1) {

            this.shape = Resources2.minePool;
            this.timing = new d1.TimeRange(0, 8000, (short)10);
            this.keys = Curve.instance;
        }
    }
    
    /**
     * Any i other than 1 falls through to the mine images. iconImage supplies the icon and
     * spriteImage the sprite image.
     */
    private static CharWriter iconImage(int i) {
        switch(i) {
            case 1:
                return ImageCache.instance.get("/radial_blast_weapon_20_by_20.png").getImage();
                
            case 0:
            default :
                // Touching INSTANCE forces MineImages to initialise and register its images before
                // the icon is fetched.
                MineImages.INSTANCE.getClass();
                return ImageCache.instance.get("/mine_drop_icon_20_by_20.png").getImage();
        }
    }
    
        private static CharWriter spriteImage(int i) {
        switch(i) {
            case 1:
                return ImageCache.instance.get("/radial_blast_weapon_20_by_20.png").getImage();
                
            case 0:
            default :
                return ImageCache.instance.get("/mine_drop_20_by_20.png").getImage();
        }
    }

    @Override
    public final int getFrameCount() {
        int i;
        if (this.variant == 0) {
            i = 3;
        } else {
            i = 2;
        }
        return i;
    }

    @Override
    public final Element createSprite(Hashtable table, int x, int y, int z) {

        Element element;

        switch (this.variant) {

            default:
                // Keys 0 and 1 of the curve must map to an element that is also a GameLayer and to
                // an Integer. A missing Integer throws NullPointerException, and the value is cut
                // to a short.
                element = (Element)
                        table.get(keys.get(0));
                Integer integer = (Integer)
                        table.get(keys.get(1));
                return shape.create(element,
            x, y, z,
                        (short) integer.intValue(),
                        (short) 90,
                        timing, (GameLayer) element);

            // Variant 0 passes 0 where every other variant passes 90; the rest of the call is the
            // same.
            case 0:
                element = (Element) table.get(keys.get(0));
                integer = (Integer)
                        table.get(keys.get(1));
                return shape.create(element,
            x, y, z,
                        (short) integer.intValue(),
                        (short) 0,
                        timing, (GameLayer) element);
        }
    }
}
