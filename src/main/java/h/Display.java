package h;

/**
 * What a layer is shown on (canvas.GameCanvas is one).
 */
public interface Display {
}
