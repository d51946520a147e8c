/*
 * Static helpers that fold repeated table-building and text steps into single calls. They put
 * Curve integers into Hashtables, key Hashtables by Range, register range loaders on an animation
 * load task, and fill CharWriters and StringBuilders. Several return a fresh Hashtable so a caller
 * can go on to fill the next table, and scaleDelta gives the difficulty-scaled reward values the
 * stage constructors use.
 */
package game.level;

import java.util.Hashtable;

import game.animation.AnimationLoadTask;
import collection.ObjectList;
import messaging.MessageSink;
import numbers.Curve;
import range.Range;
import range.RangeItem;
import range.RangeItemFactory;
import range.RangeLoader;
import range.RangeSource;
import vector.anim.CharWriter;

public final class TableHelpers {
    /**
     * Stores the curve value for k1 under key, then returns the curve value for k2; the two
     * lookups are separate, so k1 and k2 may differ.
     */
    public static Integer putAndGetInt(Curve curve, int k1, Hashtable target, Integer key, int k2) {
        target.put(key, curve.getInteger(k1));
        return curve.getInteger(k2);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Files value under the Range for min to max in container, then returns a new empty Hashtable
     * for the caller's next entry.
     */
    public static Hashtable putTableEntry(int min, int max, Hashtable container, Hashtable value) {
        container.put(Range.get(min, max), value);
        return new Hashtable();
    }

    /**
     * Writes one plain entry into first and one Range-keyed entry into second, then returns a new
     * empty table.
     */
    public static Hashtable putTableEntries(Hashtable first, Integer firstKey, Integer firstValue,
                                            int min, int max,
                                            Hashtable second, Hashtable secondValue) {
        first.put(firstKey, firstValue);
        second.put(Range.get(min, max), secondValue);
        return new Hashtable();
    }

    /**
     * Behaves the same as putTableEntries, including the fresh table it returns.
     */
    public static Hashtable storeEntryAndNext(Hashtable first, Integer firstKey, Integer firstValue,
                                              int min, int max,
                                              Hashtable second, Hashtable secondValue) {
        return putTableEntries(first, firstKey, firstValue, min, max, second, secondValue);
    }

    /**
     * Makes the same two puts as storeTableEntry and returns no table.
     */
    public static void putLastEntries(Hashtable first, Integer firstKey, Integer firstValue,
                                      int min, int max,
                                      Hashtable container, Hashtable value) {
        storeTableEntry(first, firstKey, firstValue, min, max, container, value);
    }

    public static StringBuilder newBuilder(String prefix) {
        return newStringBuilder(prefix);
    }

    public static CharWriter createLabel(int capacity, String text) {
        CharWriter writer = new CharWriter(capacity);
        writer.append(text);
        return writer;
    }

    /**
     * Registers under key a RangeLoader over source for min to max.
     */
    public static void registerLoader(RangeSource source, int min, int max, AnimationLoadTask task, String key) {
        task.add(key, new RangeLoader(source, min, max));
    }

    public static void storeTableEntry(Hashtable first, Integer firstKey, Integer firstValue,
                                       int min, int max,
                                       Hashtable container, Hashtable value) {
        first.put(firstKey, firstValue);
        container.put(Range.get(min, max), value);
    }

    public static void sendMessage(org.tallezo.AppState.Sound soundEngine, int channel, MessageSink transport, String message) {
        transport.send(message, channel);
    }

    public static void storeAndCheck(Curve curve, int k1, Hashtable target, Integer key, Range range) {
        target.put(key, curve.getInteger(k1));
    }

    /**
     * Adds first, then an item the factory makes from the two values, so the list gains them in
     * that order.
     */
    public static void addPair(ObjectList list, RangeItem first, RangeItemFactory second, int firstVal, int secondVal) {
        list.add(first);
        list.add(second.create(firstVal, secondVal));
    }

    /**
     * Appends count and then the three strings, adding no separators here.
     */
    public static void setThreeLines(CharWriter writer, int count, String first, String second, String third) {
        writer.append(count);
        writer.append(first);
        writer.append(second);
        writer.append(third);
    }

    /**
     * For example, scale 3, multiplier 60 and offset 350 give 530.
     */
    public static int scaleIndex(Integer scale, int multiplier, int offset) {
        return scale.intValue() * multiplier + offset;
    }

    /**
     * E.g. max 5, value 3, offset 1 and factor 2000 give (5 - 3 + 1) * 2000 = 6000. At max
     * difficulty with offset 1 the result is just factor.
     */
    public static int scaleDelta(Integer value, int max, int offset, int factor) {
        return (max - value.intValue() + offset) * factor;
    }
}
