/*
 * Singleton GameHost bound to the first QuadrantSlots slot and to the service read from
 * ServiceLocator.holder when the class initializes.
 */
package app.quadrant;

import app.engine2.GameHost;
import quadrants.QuadrantSlots;
import services.ServiceLocator;

public final class FirstQuadrant extends GameHost {

    public static final FirstQuadrant instance = new FirstQuadrant();

    public FirstQuadrant() {
        super(QuadrantSlots.instance.first,ServiceLocator.holder.get().service);
    }

}
