package missiles;

/** The image paths of the red or the blue missile. */
public final class MissileSprites {

    public static final MissileSprites RED = new MissileSprites("red");
    public static final MissileSprites BLUE = new MissileSprites("blue");

    public final String redSprite;
    public final String yellowSprite;
    public final String redDropIcon;
    public final String yellowDropIcon;

    private MissileSprites(String color) {
        redSprite = "/missile_" + color + "_red_20_by_20.png";
        yellowSprite = "/missile_" + color + "_yellow_20_by_20.png";
        redDropIcon = "/missile_" + color + "_red_drop_20_by_20.png";
        yellowDropIcon = "/missile_" + color + "_yellow_drop_20_by_20.png";
    }

    /** The red set for the track's red colour, else the blue set. */
    public static MissileSprites forColor(Object color) {
        return color == track.TrackPalette.palette.redColor ? RED : BLUE;
    }
}
