/*
 * Static accessor returning whatever color.ColorChangeEventHandler.getInstance returns.
 */
package colors;

public final class ColorChangeEventHandler {

    public static color.ColorChangeEventHandler getInstance() {
        return color.ColorChangeEventHandler.getInstance();
    }
}
