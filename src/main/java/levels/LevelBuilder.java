package levels;

import app.prisabex.core.TableSource;
import app.prisabex.core.World;
import app.table.ModeTable;
import app.widget.ElementFactory;

import collection.ObjectList;

import displayinfo.DisplayInfo;

import game.level.StageFactory;

import geometry.Point;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The tables of a level. A table lays its ships out on a 128 by 128 grid, which is spread over
 * the top half of the display. The ship kinds (type codes 1 to 13) are registered with the element
 * factories once.
 */
public final class LevelBuilder {

    static {
        for (int type = 0; type < 13; type++) {
            ElementFactory.INSTANCE.addLayer(new StageFactory(type));
            ElementFactory.current.store.add(new service.Descriptor());
        }
    }

    public final ObjectList objects = new ObjectList();

    public static LevelBuilder forLevel(int level) {
        final LevelBuilder builder = new LevelBuilder();
        builder.objects.add(new ModeTable(level - 1));
        return builder;
    }

    public ObjectList getObjects() {
        return objects;
    }

    public static void place(World world, TableSource source) throws Exception {
        final Hashtable table = source.getTable();
        final int[] size = DisplayInfo.instance.size;
        for (final Enumeration keys = table.keys(); keys.hasMoreElements();) {
            final Point point = (Point) keys.nextElement();
            world.add(ElementFactory.INSTANCE.create((Hashtable) table.get(point),
                    point.getX() * size[0] / 128, point.getY() * size[1] / 256, point.getZ()));
        }
    }

    /**
     * Places every table of the world's level.
     */
    public static void place(World world) throws Exception {
        final ObjectList tables = forLevel(world.gameInfo.level).getObjects();
        for (int index = 0; index < tables.size; index++) {
            place(world, (TableSource) tables.items[index]);
        }
    }
}
