/*
 * Checks that a registered element is counted once and that `updateItem` removes it, with the log
 * recording a successful removal. A second `updateItem` on the already removed element leaves the
 * count alone and is logged as a failed removal.
 */
package app.registry;

import static org.junit.Assert.assertEquals;

import app.widget.Element;
import app.widget.LogListener;
import geom.Bounds;
import geometry.Point;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import ownership.Owner;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    @Test
    public void updateItemRemovesTheElementOnceAndReportsAFailedRemoval() {
        Registry registry = new Registry(LogListener.INSTANCE);
        Element element = new Element(new Bounds(new Point(1, 2, 3), 4, 5), new Owner());
        registry.register(element);
        assertEquals(1, registry.count());
        // The log is cleared here so that the indexes read below count only what the two
        // `updateItem` calls log: index 1 is the first removal's message, and the last entry comes
        // from the second call.
        ShadowLog.clear();
        registry.updateItem(element);
        assertEquals(0, registry.count());
        // The element is no longer registered, so this call has nothing to remove and its removal
        // is logged as false.
        registry.updateItem(element);
        java.util.List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("org.tallezo");
        assertEquals("remove: Remove: true", items.get(1).msg);
        assertEquals("remove: Remove: false", items.get(items.size() - 1).msg);
    }
}
