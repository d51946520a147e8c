package style;

/** A style that can be applied to an element. */
public class Style {
}
