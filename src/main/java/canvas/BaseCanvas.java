package canvas;

/**
 * What a level scene is given as its screen: a game canvas.
 */
public interface BaseCanvas {
}
