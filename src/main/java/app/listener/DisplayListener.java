package app.listener;

import app.event.Event;

/** Told when the display changes. */
public interface DisplayListener {
    void onDisplayChanged(Event event);
}
