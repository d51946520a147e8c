/*
 * Two fixed orientation markers, held as strings on one shared instance.
 */
package platform;

public final class Orientations {

    public static final Orientations instance = new Orientations();

    public final Object portrait = "Portrait";
    public final Object landscape = "Landscape";
}
