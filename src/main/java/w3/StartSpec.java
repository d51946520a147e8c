package w3;

import characters.SecondCharacter;

/**
 * The image cache keys of the runner's infantry: body, death sheet and legs.
 */
public final class StartSpec {

    public static final StartSpec instance = new StartSpec();

    public final String imageKey = SecondCharacter.INSTANCE.imageKey;
    public final String boundsKey = "/explosion_sprite_60_by_60.png";
    public final String overlayKey = SecondCharacter.INSTANCE.secondImageKey;
}
