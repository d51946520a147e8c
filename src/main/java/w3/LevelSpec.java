package w3;

import characters.FirstCharacter;

/**
 * The image cache keys of the runner's hero: body, death sheet and the run, idle, jump and step
 * sheets drawn over it.
 */
public final class LevelSpec {

    public static final LevelSpec instance = new LevelSpec();

    public final String imageKey = FirstCharacter.INSTANCE.imageKey;
    public final String boundsKey = "/explosion_sprite_60_by_60.png";
    public final String runKey = FirstCharacter.INSTANCE.bubbleImageKey;
    public final String idleKey = FirstCharacter.INSTANCE.thirdImageKey;
    public final String jumpKey = FirstCharacter.INSTANCE.secondImageKey;
    public final String stepKey = FirstCharacter.INSTANCE.bubbleImageKey;
}
