package cars;

import missiles.MissileSprites;

/** A missile's two flame frames, its animation key, and its sprite and icon images. */
public final class CarImages {

    public static final CarImages PRIMARY = new CarImages(MissileSprites.RED, "missile_red");
    public static final CarImages SECONDARY = new CarImages(MissileSprites.BLUE, "missile_blue");

    public final String firstFrame;
    public final String secondFrame;
    public final String key;
    public final String spriteImage;
    public final String iconImage;

    private CarImages(MissileSprites sprites, String key) {
        firstFrame = sprites.redSprite;
        secondFrame = sprites.yellowSprite;
        this.key = key;
        spriteImage = sprites.redDropIcon;
        iconImage = sprites.yellowDropIcon;
    }

    /** The primary colour's set, else the secondary's. */
    public static CarImages forColor(app.paint.Paint paint) {
        return paint == color.Colors.instance.primary ? PRIMARY : SECONDARY;
    }
}
