/*
 * Counts the BaseScreen elements of the current World that are in the given group and not
 * finished; with no world the count is zero.
 */
package groupcount;

import app.prisabex.core.World;

import game.level.BaseScreen;

/**
 * Counts the ships of a group still in play in the running world.
 */
public final class GroupCounter {

    public static final GroupCounter instance = new GroupCounter();

    public int count(int group) {
        final World world = World.current;
        int count = 0;
        for (int index = 0; world != null && index < world.elements.size; index++) {
            final Object element = world.elements.items[index];
            // Other element types are skipped, so only BaseScreens count.
            if (element instanceof BaseScreen && ((BaseScreen) element).group == group
                    && !((BaseScreen) element).finished) {
                count++;
            }
        }
        return count;
    }
}
