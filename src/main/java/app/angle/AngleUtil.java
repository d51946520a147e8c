/*
 * Holds one shared instance that gives access to AngleTable's single instance.
 */
package app.angle;

public final class AngleUtil {

    public static final AngleUtil INSTANCE = new AngleUtil();

    public final AngleTable table = AngleTable.instance;
}
