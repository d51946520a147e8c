package track;

import color.BasicColor;

/** The missile colours of the race track. */
public final class TrackPalette {

    public static final TrackPalette palette = new TrackPalette();

    public final BasicColor redColor = color.Colors.instance.firstRivalColor;
    public final BasicColor blueColor = color.Colors.instance.secondRivalColor;
}
