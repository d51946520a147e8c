package app.character;

/**
 * Characters by id; the first three are the players', which fire without their own rate gate.
 */
public final class CharacterRegistry {

    public static final CharacterRegistry instance = new CharacterRegistry();

    public int indexOf(int characterId) {
        return characterId;
    }
}
