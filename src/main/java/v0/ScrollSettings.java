/*
 * Holds the target y position for a scroll.
 */
package v0;

public final class ScrollSettings {

    public int targetY;
}
