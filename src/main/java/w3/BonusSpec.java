package w3;

import characters.ThirdCharacter;

/**
 * The image cache keys of the runner's boss: body, death sheet, legs, gun (a frame per lane) and
 * the sheet it shows when its level ends.
 */
public final class BonusSpec {

    public static final BonusSpec instance = new BonusSpec();

    public final String imageKey = ThirdCharacter.INSTANCE.imageKey;
    public final String boundsKey = "/explosion_sprite_60_by_60.png";
    public final String overlayKey = ThirdCharacter.INSTANCE.fourthImageKey;
    public final String weaponKey = ThirdCharacter.INSTANCE.secondImageKey;
    public final String endKey = ThirdCharacter.INSTANCE.thirdImageKey;
}
