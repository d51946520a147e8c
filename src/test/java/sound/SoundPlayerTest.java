package sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tallezo.R;
import org.tallezo.Sound;

import resources.ResourcePathMap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A played sound starts the raw resource registered for its path, once the sound pool has it.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void playStartsTheRawSoundRegisteredForThePath() {
        ResourcePathMap.INSTANCE.put("resource:/wav/test_beam.wav", R.raw.beam);
        SoundPlayer.INSTANCE.play(new Sound("resource:/wav/test_beam.wav"));
        shadowOf(Sound.Player.pool).notifyResourceLoaded(R.raw.beam, true);
        assertTrue(shadowOf(Sound.Player.pool).wasResourcePlayed(R.raw.beam));
    }
}
