package core;

/** A key or touch handler of a car (owner): handle runs it for the cell held. */
public abstract class BaseHandler {
    public final racing.RaceGame owner;

    public BaseHandler(racing.RaceGame owner) {
        this.owner = owner;
    }

    public abstract void handle(store.BaseStore store, grid.GridCell cell);
}
