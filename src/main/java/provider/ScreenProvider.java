/*
 * Implementers return their screen as an Animation through getScreen.
 */
package provider;

import animation.Animation;

public interface ScreenProvider {

    Animation getScreen();
}
