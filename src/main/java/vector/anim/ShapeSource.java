/*
 * Shared instance holding one one-frame TargetWriter as its factory.
 */
package vector.anim;

public final class ShapeSource {

    public static final ShapeSource instance = new ShapeSource();

    public final TargetWriter factory = new TargetWriter();
}
