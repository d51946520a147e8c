/*
 * Keeps one shared, stateless DefaultTitleScreen in its static instance field.
 */
package menu;

public final class DefaultTitleScreen {

    public static final DefaultTitleScreen instance = new DefaultTitleScreen();
}
