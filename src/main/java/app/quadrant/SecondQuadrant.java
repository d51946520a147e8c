/*
 * Singleton GameHost bound to the second QuadrantSlots slot and to the service read from
 * ServiceLocator.holder when the class initializes.
 */
package app.quadrant;

import app.engine2.GameHost;
import quadrants.QuadrantSlots;
import services.ServiceLocator;

public final class SecondQuadrant extends GameHost {

    public static final SecondQuadrant instance = new SecondQuadrant();

    public SecondQuadrant() {
        super(QuadrantSlots.instance.second, ServiceLocator.holder.get().service);
    }

}
