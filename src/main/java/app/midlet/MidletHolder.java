/*
 * Gets and sets a midlet; the setter accepts a BaseMidlet, while the getter returns a Midlet.
 */
package app.midlet;

import platform.BaseMidlet;

public interface MidletHolder {
	
    Midlet getMidlet();
    
    void setMidlet(final BaseMidlet midlet);
}
