/*
 * Holds one image key, the path of the AK47Sprites sheet.
 */
package characters;

public final class SmallCharacter {

    public static final SmallCharacter INSTANCE = new SmallCharacter();

    public final String imageKey = sprites.AK47Sprites.INSTANCE.path;
}
