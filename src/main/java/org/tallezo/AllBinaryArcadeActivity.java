/*
 * Builds a browsable list of installed activities in one intent category, using slash-separated
 * labels as folder paths. onCreate reads the current path from an intent extra and keeps the
 * labels that match it. It adds a leaf entry when a label ends one level below the path and a
 * folder entry otherwise, then sorts by title and shows rows through an inner adapter. Folder
 * entries relaunch this activity with a deeper path, and clicking any row starts the intent stored
 * in its map.
 */
package org.tallezo;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants2.BooleanConstants;

import game.level.TableHelpers;

public class AllBinaryArcadeActivity extends ListActivity {

    public final AppState appState = AppState.INSTANCE;
    public final TitleComparator comparator = new TitleComparator();

    /**
     * Each entry is a map with icon, title and intent keys, read back by the adapter, the
     * comparator and the click handler.
     */
    public static void addItem(ArrayList data, String name, Intent intent, int icon) {
        Map temp = new HashMap();
        temp.put("icon", new Integer(icon));
        temp.put("title", name);
        temp.put("intent", intent);
        data.add(temp);
    }

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String path = intent.getStringExtra("com.example.android.apis.Path");
        // A missing extra means the top level.
        if (path == null) {
            path = "";
        }

        ArrayList data = new ArrayList();

        String[] trail = null;

        intent = new Intent(Intent.ACTION_MAIN, null);

        intent.addCategory("android.intent.category.ALLBINARY_ARCADE_ONE");

        PackageManager pm = getPackageManager();
        List list = pm.queryIntentActivities(intent, 0);

        if (null != list) {

            String prefix;
            if (path.equals("")) {
                prefix = path;
            } else {
                // trail holds the path segments, and its length is the index of the next label
                // segment. At the top level it stays null.
                trail = path.split("/");
                prefix = TableHelpers.concatStrings(path, "/");
            }

            int size = list.size();

            HashMap folderNames = new HashMap();

            for (int i = 0; i < size; i++) {
                ResolveInfo info = (ResolveInfo) list.get(i);
                CharSequence labelSeq = info.loadLabel(pm);
                // Falls back to the activity class name when no label loads.
                String label = labelSeq != null ? labelSeq.toString()
                        : info.activityInfo.name;

                if (prefix.length() == 0 || label.startsWith(prefix)) {

                    String[] labelArray = label.split("/");
                    String nextLabel = trail == null ? labelArray[0] : labelArray[trail.length];
                    int trailLength = trail != null ? trail.length : 0;

                    // For example, path "Games" gives a trail length of 1. Label "Games/Racer"
                    // splits into 2 parts, so 1 == 1 and a leaf named "Racer" is added.
                    // "Games/Vector/Prisa" splits into 3 parts and becomes a folder "Vector" with
                    // path "Games/Vector".
                    if (trailLength == (labelArray.length - 1)) {
                        String pkg = info.activityInfo.applicationInfo.packageName;
                        String cls = info.activityInfo.name;
                        Intent intent2 = new Intent();
                        intent2.setClassName(pkg, cls);
                        addItem(data, nextLabel, intent2, info.activityInfo.icon);
                    } else {
                        // folderNames makes each folder appear once, however many activities sit
                        // under it.
                        Object nameValue = folderNames.get(nextLabel);
                        if (nameValue == null) {
                            intent = new Intent();
                            String pathValue = path.equals("") ? nextLabel
                                    : path + "/" + nextLabel;
                            String key = "com.example.android.apis.Path";
                            intent.setClass(this, AllBinaryArcadeActivity.class);
                            intent.putExtra(key, pathValue);
                            addItem(data, nextLabel, intent, 0 /* no icon */);
                            folderNames.put(nextLabel, BooleanConstants.INSTANCE.trueValue);
                        }
                    }
                }
            }

            // Sorts with the collator by title before the adapter takes its array.
            Collections.sort(data, this.comparator);
        }

        final class ItemAdapter extends ArrayAdapter {

            public ItemAdapter(ArrayList data) {
                // data.toArray() is taken here, so the adapter keeps the entries in the order they
                // had when it was built.
                super(AllBinaryArcadeActivity.this, R.layout.row, data.toArray());
            }

            @Override
            public final View getView(int pos, View convertView, ViewGroup parent) {
                LayoutInflater inflater = getLayoutInflater();
                appState.graphics.getClass();
                View row = inflater.inflate(R.layout.row, parent, false);
                Map item = (Map) getItem(pos);
                int id = R.id.label;
                appState.settings.getClass();
                ((TextView) row.findViewById(id)).setText((String) item.get("title"));

                Integer iconId = (Integer) item.get("icon");

                // Folder entries carry icon 0, so their rows leave the icon view as the layout
                // defines it.
                if (iconId.intValue() != 0) {

                    id = R.id.icon;
                    appState.settings.getClass();
                    ((ImageView) row.findViewById(id)).setImageResource(iconId);
                }
                return row;
            }
        }

        ItemAdapter adapter = new ItemAdapter(data);

        setListAdapter(adapter);
        getListView().setTextFilterEnabled(true);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        // The map at the clicked position supplies the intent built in onCreate: either a direct
        // activity class or this activity with a deeper path.
        Map map = (Map) listView.getItemAtPosition(position);
        Intent intent = (Intent) map.get("intent");
        startActivity(intent);
    }
}
