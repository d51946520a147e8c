/*
 * Holds one shared set of four Command values, each built with a number and a label. Pause and
 * resume both use 0, gauge change uses 1 and display uses 2.
 */
package app.event;

import ui.Command;

public final class EventTypes {
    public static final EventTypes INSTANCE = new EventTypes();

    public final Command gaugeChange;

    public final Command display;

    public final Command pause;

    public final Command resume;

    /**
     * The constructor is public, so more instances than INSTANCE can exist, and each one builds
     * its own four Command objects.
     */
    public EventTypes() {
        this.gaugeChange = new Command(1, "GAUGE_CHANGE");
        this.display = new Command(2, "Display");
        this.pause = new Command(0, "Pause");
        this.resume = new Command(0, "Resume");
    }

    public static EventTypes getInstance() {
        return INSTANCE;
    }
}
