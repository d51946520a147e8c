/*
 * Drives the list activity through its folder tree. The path extra in the starting intent picks
 * the level shown, and a folder item starts this same activity one level deeper. A leaf level
 * shows an icon for each entry and starts that entry's game activity.
 */
package org.tallezo;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllBinaryArcadeActivityTest {

    /**
     * Builds the activity and takes it through its full setup. A null path leaves the extra out,
     * which is how the tests reach the top level.
     */
    private static AllBinaryArcadeActivity open(String path) {
        Intent intent = new Intent();
        if (path != null) {
            intent.putExtra("com.example.android.apis.Path", path);
        }
        return Robolectric.buildActivity(AllBinaryArcadeActivity.class, intent).setup().get();
    }

    /**
     * Reads each adapter row as a map and collects its title entry in adapter order.
     */
    private static List<String> titles(AllBinaryArcadeActivity activity) {
        ListAdapter adapter = activity.getListAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add((String) ((Map) adapter.getItem(i)).get("title"));
        }
        return titles;
    }

    @Test
    public void theTopLevelShowsEachFolderOnceAndAFolderOpensOneLevelDeeper() {
        AllBinaryArcadeActivity top = open(null);
        assertEquals(Arrays.asList("Games"), titles(top));

        // Robolectric records started activities instead of launching them, so the shadow hands
        // back the intent this click sent.
        top.onListItemClick(top.getListView(), null, 0, 0);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(AllBinaryArcadeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Games", next.getStringExtra("com.example.android.apis.Path"));

        assertEquals(Arrays.asList("Racing", "Runner", "Space War"), titles(open("Games")));
    }

    @Test
    public void aLeafShowsItsIconAndStartsItsGame() {
        AllBinaryArcadeActivity space = open("Games/Space War");
        assertEquals(Arrays.asList("MiniPrisaBex Max", "MiniPrisaBex Vector"), titles(space));

        // Builds the view of row 0 and checks that its icon drawable was made from the space war
        // icon resource.
        ImageView icon = space.getListAdapter().getView(0, null, space.getListView()).findViewById(R.id.icon);
        assertEquals(R.drawable.minispacewar_image_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Position 1 is the vector entry, so the started component must be the vector game
        // activity.
        space.onListItemClick(space.getListView(), null, 1, 1);
        assertEquals(MiniPrisaBexVectorArcadeActivity.class.getName(),
                shadowOf(space).getNextStartedActivity().getComponent().getClassName());
    }
}
