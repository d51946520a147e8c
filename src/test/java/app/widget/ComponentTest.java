package app.widget;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {

    @Test
    public void basePaintWritesItsLogLine() {
        ShadowLog.clear();
        new Component(2, 3).paint(null);
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("org.tallezo");
        assertEquals(1, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals("paint: Not Implemented", items.get(0).msg);
    }
}
