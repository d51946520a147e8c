package game;

/**
 * What a demo canvas makes for each level: a game canvas.
 */
public interface LevelCanvas {
}
