/*
 * Singleton GameHost bound to the fourth QuadrantSlots slot and to the service read from
 * ServiceLocator.holder when the class initializes.
 */
package app.quadrant;

import app.engine2.GameHost;
import quadrants.QuadrantSlots;
import services.ServiceLocator;

public final class FourthQuadrant extends GameHost {

    public static final FourthQuadrant instance = new FourthQuadrant();

    public FourthQuadrant() {
        super(QuadrantSlots.instance.fourth, ServiceLocator.holder.get().service);
    }

}
