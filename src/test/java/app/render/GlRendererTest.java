/*
 * Runs the shared renderer through one surface resize and one frame, with a counting runnable
 * state swapped into the holder. Afterwards the frame must have run that state exactly once, and
 * no log message may mention an exception. A separate check covers the text `GlInfo` builds from
 * its acceleration flag and VBO string.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.glinfo.GlInfo;
import app.glinfo.RunnableHolder;
import environment.RunnableState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlRendererTest {

    /** A resize and a frame end without an exception, the frame running the chosen state; the info line tells acceleration and VBO support apart. */
    @Test
    public void aResizeAndAFrameRunCleanlyAndTheInfoNamesAccelerationAndVbo() {
        final int[] runs = new int[1];
        // The holder's current state is kept so it can be put back after the frame; other tests
        // share the singleton holder.
        final RunnableState chosen = RunnableHolder.INSTANCE.state;
        RunnableHolder.INSTANCE.state = new RunnableState("counted") {
            @Override
            public void run() {
                runs[0]++;
            }
        };
        // The renderer does not need a GL object for this check, so null is passed; 320x480 is
        // only a plausible surface size.
        GlRenderer.instance.onSurfaceChanged(null, 320, 480);
        GlRenderer.instance.onDrawFrame(null);
        RunnableHolder.INSTANCE.state = chosen;
        assertEquals(1, runs[0]);
        // This scans every log entry captured so far, not only those from this test, for the word
        // "Exception".
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.msg, !item.msg.contains("Exception"));
        }

        GlInfo info = new GlInfo();
        info.accelerated = true;
        info.vboSupported = "Probably Not";
        assertTrue(info.toString(), info.toString().contains("Is Accelerated: true VBO Support: Probably Not"));
    }
}
