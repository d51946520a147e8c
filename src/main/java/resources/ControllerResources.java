/*
 * One shared instance whose image path is hud.ShieldSprites' path.
 */
package resources;

public final class ControllerResources {

    public static final ControllerResources instance = new ControllerResources();

    public final String image = hud.ShieldSprites.INSTANCE.path;
}
