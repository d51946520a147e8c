package display;

import displaychange.DisplayChangeEvent;

/** Told when the display changes. */
public interface DisplayChangeListener {
    void onDisplayChanged(DisplayChangeEvent event);
}
