package color;

/**
 * A colour for a value: hues around the wheel, one turn every 1200.
 */
public final class ColorMapper {

    public static final ColorMapper INSTANCE = new ColorMapper();

    public BasicColor get(int value) {
        final float hue = ((value % 1200) + 1200) % 1200 * 360f / 1200f;
        return new BasicColor(android.graphics.Color.HSVToColor(new float[] {hue, 1f, 1f}) & 0xFFFFFF);
    }
}
