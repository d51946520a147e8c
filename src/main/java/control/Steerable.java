/*
 * Interface covering a played ship's control calls: turning, moving and steering, three fire
 * actions and a release, per-tick and input handling against a LayerManager, plus the auto-fire
 * flag, a delay, sprite setup and weapon replacement.
 */
package control;

import app.prisabex.core.LayerManager;

import events.PartEvent;

import input.InputEvent;

/**
 * The controls of a played ship.
 */
public interface Steerable {

    void turnLeft();

    void turnRight();

    void rotateBy(int speed);

    void moveBy(int amount);

    void moveDefault();

    void rotateLeftFast();

    void stopMoving();

    void dodge();

    void steerLeft(int amount);

    void steerRight(int deviation);

    void fireShot(LayerManager layerManager);

    void fireSecondary(LayerManager layerManager);

    void fireTertiary(LayerManager layerManager);

    void onFireRelease(LayerManager layerManager);

    void updateWeaponState(LayerManager layerManager);

    /**
     * The only call here declared to throw, so input dispatch must handle Exception.
     */
    void onInputEvent(LayerManager layerManager, InputEvent event) throws Exception;

    void updateTarget();

    void onTick(LayerManager layerManager);

    boolean isAutoFire();

    int getDelay();

    void initSprites();

    void replaceWeapon(PartEvent event);
}
