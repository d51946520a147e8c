package app.audio;

import app.util.ValueHolder;

import org.tallezo.Sound;

import sound.BeginSoundId;

/**
 * A sound effect for a target on one track; levelStart is the sound a level starts with.
 */
public final class SoundEffect extends ValueHolder {

    public static final Sound levelStart = new Sound(BeginSoundId.INSTANCE.path);

    public final Object track;

    public SoundEffect(Object target, Object track) {
        super(target);
        this.track = track;
    }
}
