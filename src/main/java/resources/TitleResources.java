/*
 * One shared instance naming the title sprite sheet's resource path.
 */
package resources;

public final class TitleResources {

    public static final TitleResources instance = new TitleResources();

    public final String layers = "/title_sprite_100_by_100.png";
}
