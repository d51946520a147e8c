package engine;

/** A race a demo shows (a core.BaseGame). */
public interface GameScene {
}
