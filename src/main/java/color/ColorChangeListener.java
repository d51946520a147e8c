/*
 * Listener interface whose one callback receives an app.util.ValueHolder event.
 */
package color;

public interface ColorChangeListener {
    void onColorChange(app.util.ValueHolder event);
}
