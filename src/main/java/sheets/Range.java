/*
 * One shared instance holding a single SpriteSheet, built once with the class.
 */
package sheets;

public final class Range {

    public static final Range INSTANCE = new Range();

    public final SpriteSheet sheet = new SpriteSheet();
}
