package sound;

import app.view.SoundQueue;

import org.tallezo.Sound;

/**
 * Plays sounds: each goes into the queue, whose oldest sound is then started.
 */
public class SoundPlayer {

    public static final SoundQueue queue = new SoundQueue();
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    public static final SoundPlayer instance = INSTANCE;
    public static final SoundPlayer player = INSTANCE;

    public void play(Sound sound) {
        synchronized (queue) {
            queue.enqueue(sound);
            queue.processQueue();
        }
    }

    public void add(Sound sound) {
        play(sound);
    }
}
