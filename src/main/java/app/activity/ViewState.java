/*
 * Two shared instances, SHOWN and HIDDEN, each carry a mutable active flag that every user sees.
 */
package app.activity;

public final class ViewState {

    public static final ViewState SHOWN = new ViewState();
    public static final ViewState HIDDEN = new ViewState();

    public boolean active = false;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
