package g2;

import collection.ObjectList;

import layer.GameLayer;

/**
 * Counts the live game layers of a group. members holds the layers of the running level.
 */
public final class Guard {

    public static final Guard instance = new Guard();

    public final ObjectList members = new ObjectList();

    public int count(final graphics.Font group) {
        int count = 0;
        for (int index = 0; index < members.size; index++) {
            if (((GameLayer) members.items[index]).groups[0] == group) {
                count++;
            }
        }
        return count;
    }
}
