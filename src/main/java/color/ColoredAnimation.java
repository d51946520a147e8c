package color;

/**
 * A renderer whose colour can be set.
 */
public interface ColoredAnimation extends ColorSetter, animation.Animation {
}
