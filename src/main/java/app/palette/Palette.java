/*
 * One shared color.Colors instance, reached through Palette.instance.
 */
package app.palette;

public final class Palette extends color.Colors {

    public static final Palette instance = new Palette();
}
