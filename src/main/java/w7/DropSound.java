/*
 * A shared sound loaded from the mine sound's path.
 */
package w7;

import org.tallezo.Sound;

public final class DropSound extends Sound {

    public static final DropSound instance = new DropSound();

    public DropSound() {
        super(mines.MineSound.INSTANCE.path);
    }
}
