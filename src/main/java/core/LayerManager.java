package core;

/** A layer manager whose settings can change: changed is set, and callback applies them. */
public class LayerManager extends app.prisabex.core.LayerManager {

    public boolean changed;
    public Runnable callback;
}
