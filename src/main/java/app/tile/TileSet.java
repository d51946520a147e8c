/*
 * A shared table of up to 50 tile values, plus a theme and three named value slots. TileMap reads
 * DEFAULT.
 */
package app.tile;

import render.IntegerValue;
import theme.Theme;

public final class TileSet {
    public static final TileSet DEFAULT = new TileSet();

    public Theme style;
    public IntegerValue selected;
    public IntegerValue primary;
    public IntegerValue secondary;

    public final IntegerValue tiles[] = new IntegerValue[50];
}
