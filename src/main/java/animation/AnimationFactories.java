/*
 * Holds one shared instance whose default factory is a single image path.
 */
package animation;

public final class AnimationFactories {

    public static final AnimationFactories instance = new AnimationFactories();

    public final String defaultFactory = "/beam_weapon_20_by_20.png";
}
