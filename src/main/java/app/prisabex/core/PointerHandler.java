package app.prisabex.core;

import game.level.LevelScreen;

/**
 * The ship a touch pointer steers; kind 0 is the plain pointer.
 */
public class PointerHandler {

    public final LevelScreen screen;
    public final int kind;

    public PointerHandler(LevelScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }
}
