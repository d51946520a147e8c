package controls;

import collection.ObjectList;

/** Hands the keys held on the player's car to it: each held key is a grid.GridCell of its index. */
public final class InputHandler {
    public final core.GameCore car;

    public InputHandler(core.GameCore car) {
        this.car = car;
    }

    public void keyPressed(int key) {
        if (find(key) < 0) {
            grid.GridCell cell = new grid.GridCell(0, key);
            cell.index = key;
            car.children.add(cell);
        }
    }

    public void keyReleased(int key) {
        int index = find(key);
        if (index >= 0) {
            car.children.removeAt(index);
        }
    }

    private int find(int key) {
        ObjectList cells = car.children;
        for (int i = 0; i < cells.size; i++) {
            if (((grid.GridCell) cells.items[i]).index == key) {
                return i;
            }
        }
        return -1;
    }
}
