/*
 * Plays sound resources through a single, lazily built Android SoundPool. Each Sound owns a
 * Player. Its first start asks the pool to load the raw resource that ResourcePathMap maps from
 * the path, and it files the player in loading under the returned sample id. The pool's
 * load-complete listener removes that entry and, on status 0, marks the player loaded and calls
 * start again, which then plays. Calls to start made while the load is still running do nothing.
 */
package org.tallezo;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.Hashtable;

import resources.ResourcePathMap;

/**
 * A sound, known by its resource path; its player plays the raw sound registered for that path.
 */
public class Sound {

    /**
     * Plays the sound's raw resource through the shared sound pool; the first start loads it and
     * plays it once loaded.
     */
    public static final class Player {

        public static SoundPool pool;
        public static final Hashtable loading = new Hashtable();

        public final Sound sound;
        public int soundId;
        public boolean loaded;

        public Player(Sound sound) {
            this.sound = sound;
        }

        public static synchronized SoundPool getPool() {
            if (pool == null) {
                // The pool is built on first use only, with at most four streams, and tagged as
                // game audio.
                pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
                pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        final Player player = (Player) loading.remove(Integer.valueOf(sampleId));
                        // A failed load (nonzero status) leaves loaded false, so later starts
                        // neither load nor play.
                        if (player != null && status == 0) {
                            player.loaded = true;
                            player.start();
                        }
                    }
                });
            }
            return pool;
        }

        public synchronized void start() {
            final SoundPool soundPool = getPool();
            // A soundId of 0 means no load has been requested yet for this player.
            if (soundId == 0) {
                soundId = soundPool.load(ResourcePathMap.getContext(), ResourcePathMap.INSTANCE.get(sound.path), 1);
                loading.put(Integer.valueOf(soundId), this);
            } else if (loaded) {
                // Plays at full volume on both channels, priority 1, with no loop and at normal
                // rate.
                soundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }
    }

    public final String name;
    public final String path;
    public final Player player = new Player(this);

    public Sound(String path) {
        this.name = path;
        this.path = path;
    }

    @Override
    public String toString() {
        return name;
    }
}
