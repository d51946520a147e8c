package text;

/** Another name of TextStyle. */
public class FontInfo extends TextStyle {
}
