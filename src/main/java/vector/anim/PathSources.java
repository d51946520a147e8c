/*
 * Shared holder of one default path, a one-frame TargetWriter.
 */
package vector.anim;

public final class PathSources {

    public static final PathSources instance = new PathSources();

    public final TargetWriter defaultPath = new TargetWriter();
}
