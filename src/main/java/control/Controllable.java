package control;

/**
 * A runner level the player steers: whether it is ready, its HUD and its time limit.
 */
public interface Controllable extends controls.Controllable {

    boolean isReady();

    overlay.Hud getHud();

    int getTimeout();
}
