package touch;

/** Runs the handlers of the touch cells held on a car. */
public final class Animator {
    public final int kind;

    public Animator(int kind) {
        this.kind = kind;
    }

    public void draw(store.BaseStore store, frames.FrameSet set) {
        for (int i = 0; i < set.cells.size; i++) {
            grid.GridCell cell = (grid.GridCell) set.cells.items[i];
            set.handlers[cell.index].handle(store, cell);
        }
    }
}
