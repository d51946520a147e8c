/*
 * Keeps size equal to the number of rows after every insert or delete.
 */
package ui;

import java.util.Vector;

/**
 * The rows of a list and the selected one.
 */
public final class ListModel {

    public final Vector rows = new Vector();
    public int size;
    public int selected;

    public int getSelectedIndex() {
        return selected;
    }

    public void insert(int index, String label) {
        rows.insertElementAt(label, index);
        size = rows.size();
    }

    public void delete(int index) {
        rows.removeElementAt(index);
        size = rows.size();
        // Moves the selection onto the new last row when it falls past the end. For example, with
        // 3 rows and row 2 selected, deleting row 2 selects row 1; an emptied list selects 0.
        if (selected >= size) {
            selected = size > 0 ? size - 1 : 0;
        }
    }
}
