/*
 * Singleton GameHost bound to the third QuadrantSlots slot and to the service read from
 * ServiceLocator.holder when the class initializes.
 */
package app.quadrant;

import app.engine2.GameHost;
import quadrants.QuadrantSlots;
import services.ServiceLocator;

public final class ThirdQuadrant extends GameHost {

    public static final ThirdQuadrant instance = new ThirdQuadrant();

    public ThirdQuadrant() {
        super(QuadrantSlots.instance.third, ServiceLocator.holder.get().service);
    }

}
