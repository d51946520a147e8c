package numbers;

import java.util.Hashtable;

/**
 * Hands out one boxed Integer per int value. Values -499..720 sit in values (v at v + 500, -v at
 * v), filled below positiveLimit and negativeLimit; other values are kept in a table.
 */
public class Curve {
    static final Integer[] VALUES = new Integer[1221];
    static final Hashtable OTHERS = new Hashtable();

    static {
        for (int value = 720; value >= -499; value--) {
            VALUES[value >= 0 ? value + 500 : -value] = Integer.valueOf(value);
        }
    }

    public static final Curve INSTANCE = new Curve();
    public static final Curve instance = INSTANCE;
    public static final Curve DEFAULT = INSTANCE;

    public Integer[] values = VALUES;
    public int positiveLimit = 721;
    public int negativeLimit = 500;

    public Integer get(int value) {
        if (value <= 720 && value >= -499) {
            return values[value >= 0 ? value + 500 : -value];
        }
        synchronized (OTHERS) {
            Integer key = Integer.valueOf(value);
            Integer integer = (Integer) OTHERS.get(key);
            if (integer == null) {
                OTHERS.put(key, integer = key);
            }
            return integer;
        }
    }

    public Integer getInteger(int value) {
        return get(value);
    }

    public Integer valueOf(int value) {
        return get(value);
    }

    public Integer valueAt(int value) {
        return get(value);
    }

    public Integer sample(int value) {
        return get(value);
    }

    public Integer keyOf(int value) {
        return get(value);
    }
}
