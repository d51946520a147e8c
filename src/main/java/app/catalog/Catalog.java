package app.catalog;

/**
 * The image kinds of timed sprites.
 */
public final class Catalog {

    public static final Catalog instance = new Catalog();

    public final String explosion = "/explosion_sprite_15_by_15.png";
}
