package tiles;

/** The cells visited while a track is laid out, the cells that became paths, and a cursor. */
public final class CellHistory {
    public final collection.ObjectList cells = new collection.ObjectList();
    public final collection.ObjectList pathCells = new collection.ObjectList();
    public int index;
}
