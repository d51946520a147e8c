package app.prisabex.core;

/**
 * A thing in the game that belongs to groups; shots never hit their own group.
 */
public interface GameObject {

    int[] getGroups();
}
