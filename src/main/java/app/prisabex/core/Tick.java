package app.prisabex.core;

/**
 * What a pooled effect is given each frame: the running world.
 */
public interface Tick {
}
