/*
 * Runs the music service under Robolectric and checks, through the media player shadow, which raw
 * song the player was given and that it plays once without looping. It also checks how later start
 * requests, with or without a song, treat the current player. Destroying the service must release
 * the player.
 */
package org.tallezo.media.audio.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.tallezo.R;

@RunWith(RobolectricTestRunner.class)
public class BaseMusicServiceTest {

    @Before
    public void songsHaveLength() {
        // Robolectric's player needs media info before it can prepare a source, so every source
        // here is given a 400 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @Test
    public void playsGivenSongOnceAndIgnoresRequestWithoutOne() {
        ServiceController<BaseMusicService> controller =
            Robolectric.buildService(BaseMusicService.class, new Intent().putExtra("SONG", R.raw.song)).create().startCommand(0, 1);
        BaseMusicService service = controller.get();
        MediaPlayer player = service.mediaPlayer;
        assertEquals(R.raw.song, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(!player.isLooping());

        // A start without the SONG extra must keep the same player and leave it playing.
        controller.withIntent(new Intent()).startCommand(0, 2);
        assertSame(player, service.mediaPlayer);
        assertTrue(player.isPlaying());

        controller.destroy();
        // Destroying the service releases the player, so its shadow reaches the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aNewSongFreesThePlayerBeforeAndAStickyRestartWithoutIntentPlaysNothing() {
        ServiceController<BaseMusicService> controller =
            Robolectric.buildService(BaseMusicService.class, new Intent().putExtra("SONG", R.raw.song)).create().startCommand(0, 1);
        BaseMusicService service = controller.get();
        MediaPlayer first = service.mediaPlayer;
        // Starting again with a song must release the first player, whose shadow reaches END, and
        // leave a new player playing.
        controller.withIntent(new Intent().putExtra("SONG", R.raw.song)).startCommand(0, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(service.mediaPlayer.isPlaying());

        // A null intent, as a sticky restart delivers, sets songId to -1 but leaves the current
        // player playing.
        service.onStartCommand(null, 0, 3);
        assertEquals(-1, service.songId);
        assertTrue(service.mediaPlayer.isPlaying());
        controller.destroy();
    }

    @Test
    public void requestWithoutSongPlaysNothing() {
        ServiceController<BaseMusicService> controller =
            Robolectric.buildService(BaseMusicService.class, new Intent()).create().startCommand(0, 1);
        assertNull(controller.get().mediaPlayer);
        controller.destroy();
    }
}
