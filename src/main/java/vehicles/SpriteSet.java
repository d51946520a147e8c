/*
 * Stores one car's path and overlay path as given, and builds its body, axle, wheel and
 * placeholder cache keys by adding suffixes to one prefix.
 */
package vehicles;

/** One car: its image path and the keys of its parts. */
public final class SpriteSet {

    public final String name;
    public final String imageKey;
    public final String partKey1;
    public final String partKey2;
    public final String partKey3;
    public final String partKey4;
    public final String overlayPath;
    public final String placeholderKey;

    public SpriteSet(String name, String key, String overlayPath) {
        this.name = name;
        // For the prefix lamb_red, imageKey is lamb_red_body and partKey3 is lamb_red_left_wheel.
        imageKey = key + "_body";
        partKey1 = key + "_front_axle";
        partKey2 = key + "_rear_axle";
        partKey3 = key + "_left_wheel";
        partKey4 = key + "_right_wheel";
        this.overlayPath = overlayPath;
        placeholderKey = key + "_placeholder";
    }
}
