/*
 * Callbacks a car takes for throttle, braking, sliding, finish checks, specials, pausing and
 * physics; updatePhysics declares Exception, so callers must handle its failure.
 */
package input;

import store.BaseStore;

/** The car's input callbacks, reached through core.KeyAction. */
public interface Controls {
    void onAccelerate(int throttle);
    void accelerate();
    void brakeAll();
    void handleSlideLeft(int accel);
    void handleSlideRight(int accel);
    void checkFinish();
    void checkFinishBack();
    void onSpecial(BaseStore store, grid.GridCell cell);
    void onPauseRace(BaseStore store);
    void onResumeRace(BaseStore store);
    void updatePhysics(BaseStore store) throws Exception;
    int getMode();
    int getIndex();
    boolean isReady();
    vector.anim.BaseAnimation getTransmission();
}
