package w3;

/**
 * The infantry's weapon sprite key.
 */
public final class Preset {

    public static final Preset instance = new Preset();

    public final String weaponKey = characters.SmallCharacter.INSTANCE.imageKey;
}
