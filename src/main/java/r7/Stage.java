package r7;

import java.util.Hashtable;

/**
 * What the current level holds, as a level table: one infantry more per level, 40 columns apart
 * on the ground row, and on the last level the boss at its end. reset() drops the table, so the
 * next one is built for the level then current.
 */
public final class Stage implements app.prisabex.core.TableSource {

    public static final int INFANTRY = 14;
    public static final int BOSS = 13;

    public final s0.Counter levels;
    public Hashtable table;

    public Stage(final s0.Counter levels) {
        this.levels = levels;
    }

    public synchronized Hashtable getTable() {
        if (table == null) {
            table = new Hashtable();
            for (int index = 0; index < levels.current; index++) {
                put(30 + index * 40, INFANTRY);
            }
            if (levels.current >= levels.total) {
                put(200, BOSS);
            }
        }
        return table;
    }

    private void put(final int column, final int type) {
        final Hashtable cell = new Hashtable();
        cell.put(app.widget.Component.TYPE_KEY, Integer.valueOf(type));
        cell.put(config.Sym.TYPE_KEY, Integer.valueOf(type));
        table.put(new b5.GridPoint(column, 17), cell);
    }

    public synchronized void reset() {
        table = null;
    }
}
