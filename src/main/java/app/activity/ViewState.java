package app.activity;

/**
 * Two shared instances; the active flag is mutable and starts false.
 */
public final class ViewState {

    public static final ViewState SHOWN = new ViewState();
    public static final ViewState HIDDEN = new ViewState();

    public boolean active = false;
}
