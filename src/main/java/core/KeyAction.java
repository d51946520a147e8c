/*
 * Turns one action code, fixed at construction, into one call on the owning race game each time
 * handle runs. Only code 2 passes the store and held cell on. The other branches ignore both.
 */
package core;

/**
 * A key's action on a car: 17 throttle, 11 brake, 13 left and 14 right slide, 0 boost, 2 special,
 * 12 the throttle through onAccelerate.
 */
public final class KeyAction extends BaseHandler {
    public final int action;

    public KeyAction(racing.RaceGame owner, int action) {
        super(owner);
        this.action = action;
    }

    public void handle(store.BaseStore store, grid.GridCell cell) {
        // Any code not listed below falls to the default branch, not only 12, and gets
        // onAccelerate with the positive throttle step.
        switch (action) {
            case 17:
                owner.accelerate();
                break;
            case 11:
                owner.brakeAll();
                break;
            case 13:
                // The left slide is given the throttle step negated and the right slide the step
                // as is, so a step of 5 sends -5 left and 5 right.
                owner.handleSlideLeft(-owner.throttleStep);
                break;
            case 14:
                owner.handleSlideRight(owner.throttleStep);
                break;
            case 0:
                owner.applyBoost();
                break;
            case 2:
                owner.onSpecial(store, cell);
                break;
            default:
                owner.onAccelerate(owner.throttleStep);
                break;
        }
    }
}
