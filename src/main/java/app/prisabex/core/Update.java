package app.prisabex.core;

/**
 * The world of one level while it runs, with the screen and renderer it shows on and the level
 * counter.
 */
public class Update extends World {

    public final Object screen;
    public final Object renderer;
    public final s0.Counter levels;

    public Update(final Object screen, final Object renderer, final s0.Counter levels) {
        this.screen = screen;
        this.renderer = renderer;
        this.levels = levels;
    }
}
