/*
 * A Colors subclass that adds nothing beyond its shared INSTANCE.
 */
package level;

public final class DefaultColors extends color.Colors {

    public static final DefaultColors INSTANCE = new DefaultColors();
}
