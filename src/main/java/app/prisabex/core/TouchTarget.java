package app.prisabex.core;

/**
 * Something a touch can select: a direction or a touch animator.
 */
public interface TouchTarget {
}
