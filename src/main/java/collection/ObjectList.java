/*
 * Stores objects in an array that doubles when full, shifting entries on insert and remove so that
 * they stay packed from index 0 to size minus one.
 */
package collection;

/**
 * A growable list of objects. The array is public as items, objects and objectArray, the number
 * of entries as size and count; all spellings are kept equal.
 */
public class ObjectList {
    public Object[] items;
    public Object[] objects;
    public Object[] objectArray;
    public int size;
    public int count;

    public ObjectList() {
        this(8);
    }

    public ObjectList(int capacity) {
        // Capacity is raised to at least 1, since insert grows the array by doubling and a
        // zero-length array would double to zero.
        setArray(new Object[capacity < 1 ? 1 : capacity]);
    }

    private void setArray(Object[] array) {
        // Every array swap goes through here, so the three aliases never diverge.
        items = objects = objectArray = array;
    }

    private void setSize(int n) {
        size = count = n;
    }

    public int size() {
        return size;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > items.length) {
            Object[] array = new Object[capacity];
            // Only the first size slots are copied, and asking for no more than the current length
            // does nothing.
            System.arraycopy(items, 0, array, 0, size);
            setArray(array);
        }
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return items[index];
    }

    public void set(int index, Object object) {
        get(index);
        items[index] = object;
    }

    public void add(Object object) {
        insert(size, object);
    }

    public void insert(int index, Object object) {
        if (index < 0 || index > size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        if (size == items.length) {
            ensureCapacity(size * 2);
        }
        // Inserting at 1 with size 3 moves entries 1 and 2 into slots 2 and 3.
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = object;
        setSize(size + 1);
    }

    public int indexOf(Object object) {
        for (int index = 0; index < size; index++) {
            // Matches by equals, and a null argument finds the first null entry.
            if (object == null ? items[index] == null : object.equals(items[index])) {
                return index;
            }
        }
        return -1;
    }

    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    public Object removeAt(int index) {
        Object object = get(index);
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // The freed last slot is set to null so the list no longer keeps that object reachable.
        items[size - 1] = null;
        setSize(size - 1);
        return object;
    }

    /**
     * A boxed Integer argument selects remove(Object) instead, which searches by value.
     */
    public Object remove(int index) {
        return removeAt(index);
    }

    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public void clear() {
        for (int index = 0; index < size; index++) {
            items[index] = null;
        }
        setSize(0);
    }
}
