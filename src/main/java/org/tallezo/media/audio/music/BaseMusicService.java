/*
 * An Android service that plays one song resource for each start request. Both start callbacks
 * pass the intent to playSong, which reads the SONG extra. It then frees any earlier player and
 * starts a new MediaPlayer that does not loop. mediaPlayer and songId keep the current track
 * between calls, and onDestroy stops, resets and releases it. onBind returns null, and
 * START_STICKY asks the system to restart the service after it is killed.
 */
package org.tallezo.media.audio.music;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import audio.MusicState;

import logging.LogFormatter;
import logging.LogLock;

public class BaseMusicService extends Service {

    public MediaPlayer mediaPlayer;
    /**
     * -1 means no song was requested.
     */
    public int songId = -1;
    
    /**
     * The guard's getInstance is called in each callback but its result is never used.
     */
    public MusicState guard = MusicState.INSTANCE;

    public void playSong(Intent intent) {

        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format(
                    "onStartCommand", "Start", null));
        }
        
        // A sticky restart after the service was killed brings no intent: no song then.
        this.songId = intent == null ? -1 : intent.getIntExtra("SONG", -1);
        // A missing extra or a value of -1 leaves the current player alone, so any song already
        // playing keeps playing.
        if (this.songId != -1) {

            System.gc();

            // The song playing before is stopped and its player freed.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            // The song id is used directly as a raw resource id for MediaPlayer.create.
            this.mediaPlayer = MediaPlayer.create(this, this.songId);
            this.mediaPlayer.setLooping(false);
            this.mediaPlayer.start();
        }       
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        
        guard.getInstance();
        
        synchronized (LogLock.class) {

            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onBind",
                    "Start", null));
        }

        return null;
    }

    @Override
    public void onCreate() {

        guard.getInstance();
        
        synchronized (LogLock.class) {

            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onCreate",
                    "Start", null));
        }
    }
    
    @Override
    public void onDestroy() {
        
        guard.getInstance();
        
        synchronized (LogLock.class) {

            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onDestroy",
                    "Start", null));
        }
        
        // Nothing has to be freed when no song was ever started.
        if (mediaPlayer != null) {

            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    @Override
    public void onStart(Intent intent, int startid) {
        
        // Unlike the other callbacks, this one plays the song before the guard call and the log.
        playSong(intent);
        
        guard.getInstance();
        
        synchronized (LogLock.class) {

            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onStart",
                    "Start", null));
        }
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        playSong(intent);
        return START_STICKY;
    }
}
