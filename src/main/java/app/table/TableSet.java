/*
 * Builds one of ten fixed Hashtable layouts, picked by the final mode field each time getTable is
 * called: modes 0 to 7 are built inline, 8 and 9 by their own static builders, and any other value
 * by createDefaultTable. Every builder follows one chain: it fills a first entry Hashtable
 * directly, hands it with the outer table to a TableHelpers call that returns the next entry, and
 * repeats until a final storeTableEntry call whose result is not kept. The outer table is never
 * written in this class; everything that reaches it goes through helper calls that receive it.
 * Nothing is cached, so each getTable call builds a new table from scratch.
 */
package app.table;

import range.Range;

import attrs.Attributes;

import java.util.Hashtable;

import numbers.Curve;

import keys.Constants;

import config.Sym;

import app.prisabex.core.TableSource;

import game.level.TableHelpers;

/**
 * Builds a fixed table layout chosen by {@link #mode}; each step stores an entry
 * into the shared table and yields the next entry to fill.
 */
public final class TableSet extends SizedTable implements TableSource {
    /**
     * Picks the branch in getTable. Values 0 to 9 each select their own layout, and every other
     * int, negatives and large values alike, falls to createDefaultTable. It is set once in the
     * constructor and is final, so one instance always repeats the same sequence of calls.
     */
    public final int mode;

    /**
     * Builds the mode 8 layout as a chain of 25 entries: putTableEntry, 23 storeEntryAndNext calls
     * and one storeTableEntry each receive table and one entry. The steps must keep this order,
     * because each helper call receives the entry returned by the call before it, and the next
     * step fills that returned entry.
     */
    private static Hashtable createTableEight() {
        // A new Constants object per build; only its first and second fields are read, and both
        // are used only as entry keys.
        Constants constants = new Constants();
        // Read here only to be passed to storeAndCheck for the first entry; no later step uses it.
        Range range = Range.DEFAULT;
        Curve curve = Curve.DEFAULT;
        // The Hashtable this method returns. No put is made on it here; every step hands it to a
        // helper instead.
        Hashtable table = new Hashtable<>();
        // The first entry is created here and filled by direct puts; every later entry comes back
        // from a helper call.
        Hashtable entry1 = new Hashtable<>();
        // Hashtable.put throws NullPointerException on a null key or value, so attrKey, symKey,
        // constants.first, constants.second and every stored value must be non-null. If two of
        // these keys were equal Integers, a later put would replace the earlier value in the same
        // entry.
        Integer attrKey = Attributes.KEY;
        // Fill order for entry1: attrKey gets curve.valueAt(7), symKey curve.valueAt(3) and
        // constants.first curve.valueAt(15), leaving only constants.second to pass on.
        entry1.put(attrKey, curve.valueAt(7));
        Integer symKey = Sym.KEY;
        entry1.put(symKey, curve.valueAt(3));
        entry1.put(constants.first, curve.valueAt(15));
        // In every builder, the key passed to a helper is the first of attrKey, symKey,
        // constants.first and constants.second that the entry has not yet received by a direct
        // put. Here three keys are already set, so constants.second goes to storeAndCheck along
        // with curve and 12.
        TableHelpers.storeAndCheck(curve, 12, entry1, constants.second, range);
        // putTableEntry takes two ints, the outer table and the finished entry1, and returns the
        // Hashtable filled as entry2. Nothing here uses entry1 after this call.
        Hashtable entry2 = TableHelpers.putTableEntry(0, 15, table, entry1);
        // Java evaluates putAndGetInt before put runs, so the helper receives entry2 and attrKey
        // while symKey is still unset in entry2, and its int result then becomes the symKey value.
        // Every line of this shape below keeps the same order.
        entry2.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry2, attrKey, 1));
        // The current entry is passed as both the first and the last argument, with a key, its
        // value and two ints between them. curve.valueAt(19) is computed before the helper starts,
        // and the Hashtable it returns is the entry filled next.
        Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(19), 36, 75, table, entry2);
        entry3.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry3, attrKey, 1));
        Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.first, curve.valueAt(19), 12, 75, table, entry3);
        // When a put(symKey, putAndGetInt(...)) line ends in 3, as here, the entry also gets
        // constants.first directly and the helper then receives constants.second. When such a line
        // ends in any other number, the helper receives constants.first. This pairing holds in
        // every builder.
        entry4.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry4, attrKey, 3));
        // Traced: entry4 now holds attrKey, symKey and constants.first = curve.valueAt(17), and
        // the helper is given constants.second with curve.valueAt(14) and the ints 84 and 55.
        entry4.put(constants.first, curve.valueAt(17));
        Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.second, curve.valueAt(14), 84, 55, table, entry4);
        entry5.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry5, attrKey, 1));
        Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(19), 60, 75, table, entry5);
        entry6.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry6, attrKey, 1));
        Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(19), 108, 75, table, entry6);
        entry7.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry7, attrKey, 1));
        Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(19), 24, 75, table, entry7);
        entry8.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry8, attrKey, 1));
        Hashtable entry9 = TableHelpers.storeEntryAndNext(entry8, constants.first, curve.valueAt(19), 72, 75, table, entry8);
        entry9.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry9, attrKey, 3));
        // In this builder each direct constants.first value sits three curve indices above the
        // value passed on with constants.second: 16 here pairs with 13 below, 17 pairs with 14,
        // and 15 pairs with 12.
        entry9.put(constants.first, curve.valueAt(16));
        Hashtable entry10 = TableHelpers.storeEntryAndNext(entry9, constants.second, curve.valueAt(13), 84, 35, table, entry9);
        entry10.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry10, attrKey, 1));
        Hashtable entry11 = TableHelpers.storeEntryAndNext(entry10, constants.first, curve.valueAt(19), 120, 75, table, entry10);
        entry11.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry11, attrKey, 1));
        Hashtable entry12 = TableHelpers.storeEntryAndNext(entry11, constants.first, curve.valueAt(19), 84, 75, table, entry11);
        entry12.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry12, attrKey, 3));
        entry12.put(constants.first, curve.valueAt(17));
        Hashtable entry13 = TableHelpers.storeEntryAndNext(entry12, constants.second, curve.valueAt(14), 60, 55, table, entry12);
        entry13.put(symKey, TableHelpers.putAndGetInt(curve, 8, entry13, attrKey, 3));
        entry13.put(constants.first, curve.valueAt(15));
        // The two ints of each step are fixed literals taken only by the helper. Changing one
        // affects only the step that carries it and leaves every other step's arguments unchanged.
        Hashtable entry14 = TableHelpers.storeEntryAndNext(entry13, constants.second, curve.valueAt(12), 29, 0, table, entry13);
        entry14.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry14, attrKey, 1));
        Hashtable entry15 = TableHelpers.storeEntryAndNext(entry14, constants.first, curve.valueAt(19), 0, 75, table, entry14);
        entry15.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry15, attrKey, 3));
        entry15.put(constants.first, curve.valueAt(17));
        Hashtable entry16 = TableHelpers.storeEntryAndNext(entry15, constants.second, curve.valueAt(14), 108, 55, table, entry15);
        entry16.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry16, attrKey, 3));
        entry16.put(constants.first, curve.valueAt(15));
        Hashtable entry17 = TableHelpers.storeEntryAndNext(entry16, constants.second, curve.valueAt(12), 108, 15, table, entry16);
        entry17.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry17, attrKey, 3));
        entry17.put(constants.first, curve.valueAt(17));
        Hashtable entry18 = TableHelpers.storeEntryAndNext(entry17, constants.second, curve.valueAt(14), 36, 55, table, entry17);
        entry18.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry18, attrKey, 3));
        entry18.put(constants.first, curve.valueAt(17));
        Hashtable entry19 = TableHelpers.storeEntryAndNext(entry18, constants.second, curve.valueAt(14), 12, 55, table, entry18);
        entry19.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry19, attrKey, 1));
        Hashtable entry20 = TableHelpers.storeEntryAndNext(entry19, constants.first, curve.valueAt(19), 48, 75, table, entry19);
        entry20.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry20, attrKey, 3));
        entry20.put(constants.first, curve.valueAt(16));
        Hashtable entry21 = TableHelpers.storeEntryAndNext(entry20, constants.second, curve.valueAt(13), 60, 35, table, entry20);
        entry21.put(symKey, TableHelpers.putAndGetInt(curve, 8, entry21, attrKey, 3));
        entry21.put(constants.first, curve.valueAt(15));
        Hashtable entry22 = TableHelpers.storeEntryAndNext(entry21, constants.second, curve.valueAt(12), 73, 0, table, entry21);
        entry22.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry22, attrKey, 3));
        entry22.put(constants.first, curve.valueAt(16));
        Hashtable entry23 = TableHelpers.storeEntryAndNext(entry22, constants.second, curve.valueAt(13), 108, 35, table, entry22);
        entry23.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry23, attrKey, 3));
        entry23.put(constants.first, curve.valueAt(16));
        Hashtable entry24 = TableHelpers.storeEntryAndNext(entry23, constants.second, curve.valueAt(13), 36, 35, table, entry23);
        entry24.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry24, attrKey, 1));
        Hashtable entry25 = TableHelpers.storeEntryAndNext(entry24, constants.first, curve.valueAt(19), 96, 75, table, entry24);
        entry25.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry25, attrKey, 3));
        entry25.put(constants.first, curve.valueAt(16));
        // Same argument shape as the steps above, but storeTableEntry's result is not kept, so
        // entry25 ends the chain.
        TableHelpers.storeTableEntry(entry25, constants.second, curve.valueAt(13), 12, 35, table, entry25);
        // Returns the same Hashtable object that every helper call above received.
        return table;
    }

    /**
     * Builds the mode 9 layout from seven entries: putTableEntry, five storeEntryAndNext calls and
     * one storeTableEntry each receive table and one entry. Here alone, the first entry gets only
     * attrKey by a direct put.
     */
    private static Hashtable createTableNine() {
        Constants constants = new Constants();
        Range range = Range.DEFAULT;
        Curve curve = Curve.DEFAULT;
        Hashtable table = new Hashtable<>();
        Hashtable entry1 = new Hashtable<>();
        Integer attrKey = Attributes.KEY;
        entry1.put(attrKey, curve.valueAt(1));
        Integer symKey = Sym.KEY;
        // Only attrKey is set on entry1, so symKey is the key passed to storeAndCheck along with
        // curve and 5. The other builders set symKey first and pass constants.first, or
        // constants.second in the mode 8 builder.
        TableHelpers.storeAndCheck(curve, 5, entry1, symKey, range);
        // The ints 115 and 67 also open modes 3 and 6. Every later step's pair of ints here (7/67,
        // 36/31, 114/1, 6/1, 86/31, 51/1) matches those two modes step for step; they differ in
        // curve indices and putAndGetInt arguments.
        Hashtable entry2 = TableHelpers.putTableEntry(115, 67, table, entry1);
        // entry2 gets no direct symKey put. putAndGetInt runs first as an argument, receiving
        // entry2 and attrKey, and its result goes into the helper as the value for symKey.
        Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 5), 7, 67, table,
                entry2);
        // From here each entry gets symKey directly, so every later helper call in this builder
        // receives constants.first.
        entry3.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry3, attrKey, 2));
        Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.first, curve.valueAt(7), 36, 31, table, entry3);
        entry4.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry4, attrKey, 1));
        Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.first, curve.valueAt(7), 114, 1, table, entry4);
        entry5.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry5, attrKey, 1));
        Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(7), 6, 1, table, entry5);
        entry6.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry6, attrKey, 2));
        Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(7), 86, 31, table, entry6);
        entry7.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry7, attrKey, 1));
        // Final step. Its result is not kept, and the method returns table right after it.
        TableHelpers.storeTableEntry(entry7, constants.first, curve.valueAt(7), 51, 1, table, entry7);
        return table;
    }

    /**
     * Builds the layout for every mode outside 0 to 9, such as 10 or -1. It has nine entries, and
     * its step ints (34/31, 114/1, 6/1, 86/31, 116/31, 101/31, 4/31, 51/8, 19/31) match mode 7 in
     * the same order. The two differ in curve indices and putAndGetInt arguments.
     */
    private static Hashtable createDefaultTable() {
        Constants constants = new Constants();
        Range range = Range.DEFAULT;
        Curve curve = Curve.DEFAULT;
        Hashtable table = new Hashtable<>();
        Hashtable entry1 = new Hashtable<>();
        Integer attrKey = Attributes.KEY;
        entry1.put(attrKey, curve.valueAt(1));
        Integer symKey = Sym.KEY;
        entry1.put(symKey, curve.valueAt(2));
        // entry1 already holds attrKey and symKey, so constants.first is what storeAndCheck
        // receives, together with curve, 9 and range.
        TableHelpers.storeAndCheck(curve, 9, entry1, constants.first, range);
        Hashtable entry2 = TableHelpers.putTableEntry(34, 31, table, entry1);
        // This line ends in 3, so constants.first is also put and the next helper gets
        // constants.second. The same pattern repeats for entry3.
        entry2.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 3));
        entry2.put(constants.first, curve.valueAt(6));
        Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.second, curve.valueAt(4), 114, 1, table, entry2);
        entry3.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry3, attrKey, 3));
        entry3.put(constants.first, curve.valueAt(6));
        Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.second, curve.valueAt(4), 6, 1, table, entry3);
        // From entry4 on, the symKey lines end in 1 or 2, so each later helper receives
        // constants.first.
        entry4.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry4, attrKey, 2));
        Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.first, curve.valueAt(9), 86, 31, table, entry4);
        entry5.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry5, attrKey, 2));
        Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(9), 116, 31, table, entry5);
        entry6.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry6, attrKey, 2));
        Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(8), 101, 31, table, entry6);
        entry7.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry7, attrKey, 2));
        Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(9), 4, 31, table, entry7);
        entry8.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry8, attrKey, 1));
        Hashtable entry9 = TableHelpers.storeEntryAndNext(entry8, constants.first, curve.valueAt(7), 51, 8, table, entry8);
        entry9.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry9, attrKey, 2));
        // The last of nine entries. The helper's result is not kept.
        TableHelpers.storeTableEntry(entry9, constants.first, curve.valueAt(8), 19, 31, table, entry9);
        return table;
    }

    /**
     * Switches on mode. Each case declares its own locals inside braces, so names such as table,
     * curve and entry1 do not clash between branches, and every branch returns, so none falls
     * through. Traced: new TableSet(8).getTable() reaches case 8 and returns createTableEight();
     * new TableSet(12).getTable() reaches default and returns createDefaultTable().
     */
    @Override
    public final Hashtable getTable() {
        switch (mode) {
            // Mode 0 has seven entries. entry1 gets curve.valueAt(5) under attrKey and
            // curve.valueAt(1) under symKey before storeAndCheck receives constants.first with 10.
            case 0: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(5));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(1));
                TableHelpers.storeAndCheck(curve, 10, entry1, constants.first, range);
                // The opening ints 115 and 82 appear only in this branch. Later pairs such as
                // 7/82, 36/46 and 86/46 keep the same first ints as modes 3 and 6 but different
                // second ints.
                Hashtable entry2 = TableHelpers.putTableEntry(115, 82, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry2, attrKey, 1));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(10), 7, 82, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry3, attrKey, 2));
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.first, curve.valueAt(9), 36, 46, table, entry3);
                // The only line in mode 0 ending in 3, so entry4 is the only entry here that gets
                // constants.first directly and passes constants.second.
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 8, entry4, attrKey, 3));
                entry4.put(constants.first, curve.valueAt(8));
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.second, curve.valueAt(6), 51, 0, table, entry4);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry5, attrKey, 2));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(9), 86, 46, table, entry5);
                // Ends in 5 but is still a put-shaped line, so entry6 keeps constants.first for
                // the helper, as the rule at the mode 8 builder states.
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry6, attrKey, 5));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(8), 114, 16, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry7, attrKey, 5));
                // Ends mode 0's chain; nothing uses the helper's result.
                TableHelpers.storeTableEntry(entry7, constants.first, curve.valueAt(8), 6, 16, table, entry7);
                return table;
            }
            // Mode 1 builds 24 entries and alternates between steps that pass constants.first with
            // curve.valueAt(19) and steps that pass constants.second with curve.valueAt(12), 13 or
            // 14.
            case 1: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(3));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(1));
                // storeAndCheck gets 19 here, against 9 or 10 in most other branches. It is a
                // plain argument, not a count of entries.
                TableHelpers.storeAndCheck(curve, 19, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(96, 97, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry2, attrKey, 3));
                // The pairing seen in every builder holds here: the line above ends in 3, so
                // constants.first is put and the helper gets constants.second.
                entry2.put(constants.first, curve.valueAt(17));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.second, curve.valueAt(14), 60, 77, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry3, attrKey, 3));
                entry3.put(constants.first, curve.valueAt(17));
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.second, curve.valueAt(14), 108, 77, table, entry3);
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry4, attrKey, 1));
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.first, curve.valueAt(19), 120, 97, table, entry4);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry5, attrKey, 1));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(19), 72, 97, table, entry5);
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry6, attrKey, 3));
                entry6.put(constants.first, curve.valueAt(17));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.second, curve.valueAt(14), 84, 77, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry7, attrKey, 1));
                Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(19), 24, 97, table, entry7);
                entry8.put(symKey, TableHelpers.putAndGetInt(curve, 9, entry8, attrKey, 3));
                entry8.put(constants.first, curve.valueAt(15));
                // Traced: entry8 holds constants.first = curve.valueAt(15), and the helper
                // receives constants.second with curve.valueAt(12) and the ints 48 and 0.
                Hashtable entry9 = TableHelpers.storeEntryAndNext(entry8, constants.second, curve.valueAt(12), 48, 0, table, entry8);
                entry9.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry9, attrKey, 3));
                entry9.put(constants.first, curve.valueAt(17));
                Hashtable entry10 = TableHelpers.storeEntryAndNext(entry9, constants.second, curve.valueAt(14), 36, 77, table, entry9);
                entry10.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry10, attrKey, 3));
                entry10.put(constants.first, curve.valueAt(17));
                Hashtable entry11 = TableHelpers.storeEntryAndNext(entry10, constants.second, curve.valueAt(14), 12, 77, table, entry10);
                entry11.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry11, attrKey, 3));
                entry11.put(constants.first, curve.valueAt(16));
                Hashtable entry12 = TableHelpers.storeEntryAndNext(entry11, constants.second, curve.valueAt(13), 12, 57, table, entry11);
                entry12.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry12, attrKey, 3));
                entry12.put(constants.first, curve.valueAt(16));
                Hashtable entry13 = TableHelpers.storeEntryAndNext(entry12, constants.second, curve.valueAt(13), 36, 57, table, entry12);
                entry13.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry13, attrKey, 1));
                Hashtable entry14 = TableHelpers.storeEntryAndNext(entry13, constants.first, curve.valueAt(19), 108, 97, table, entry13);
                entry14.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry14, attrKey, 1));
                Hashtable entry15 = TableHelpers.storeEntryAndNext(entry14, constants.first, curve.valueAt(19), 48, 97, table, entry14);
                entry15.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry15, attrKey, 1));
                Hashtable entry16 = TableHelpers.storeEntryAndNext(entry15, constants.first, curve.valueAt(19), 60, 97, table, entry15);
                entry16.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry16, attrKey, 3));
                entry16.put(constants.first, curve.valueAt(16));
                Hashtable entry17 = TableHelpers.storeEntryAndNext(entry16, constants.second, curve.valueAt(13), 84, 57, table, entry16);
                entry17.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry17, attrKey, 1));
                Hashtable entry18 = TableHelpers.storeEntryAndNext(entry17, constants.first, curve.valueAt(19), 12, 97, table, entry17);
                entry18.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry18, attrKey, 1));
                Hashtable entry19 = TableHelpers.storeEntryAndNext(entry18, constants.first, curve.valueAt(19), 36, 97, table, entry18);
                entry19.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry19, attrKey, 3));
                entry19.put(constants.first, curve.valueAt(16));
                Hashtable entry20 = TableHelpers.storeEntryAndNext(entry19, constants.second, curve.valueAt(13), 108, 57, table, entry19);
                entry20.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry20, attrKey, 3));
                entry20.put(constants.first, curve.valueAt(16));
                Hashtable entry21 = TableHelpers.storeEntryAndNext(entry20, constants.second, curve.valueAt(13), 60, 57, table, entry20);
                entry21.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry21, attrKey, 1));
                Hashtable entry22 = TableHelpers.storeEntryAndNext(entry21, constants.first, curve.valueAt(19), 84, 97, table, entry21);
                entry22.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry22, attrKey, 1));
                Hashtable entry23 = TableHelpers.storeEntryAndNext(entry22, constants.first, curve.valueAt(19), 0, 97, table, entry22);
                entry23.put(symKey, TableHelpers.putAndGetInt(curve, 8, entry23, attrKey, 3));
                entry23.put(constants.first, curve.valueAt(15));
                Hashtable entry24 = TableHelpers.storeEntryAndNext(entry23, constants.second, curve.valueAt(12), 108, 12, table, entry23);
                entry24.put(symKey, TableHelpers.putAndGetInt(curve, 8, entry24, attrKey, 3));
                entry24.put(constants.first, curve.valueAt(15));
                // The 24th entry closes the chain, and table is returned.
                TableHelpers.storeTableEntry(entry24, constants.second, curve.valueAt(12), 12, 13, table, entry24);
                return table;
            }
            // Mode 2 has seven entries. Its step ints (103/56, 14/56, 6/9, 36/39, 86/39, 112/9,
            // 59/1) are the same as mode 5's, in the same order.
            case 2: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(3));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(2));
                TableHelpers.storeAndCheck(curve, 9, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(103, 56, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry2, attrKey, 2));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(9), 14, 56, table, entry2);
                // entry3 gets no direct symKey put, so symKey is the key handed on, with
                // putAndGetInt's result, which is evaluated before storeEntryAndNext starts, as
                // its value.
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, symKey, TableHelpers.putAndGetInt(curve, 4, entry3, attrKey, 5), 6, 9, table,
                        entry3);
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry4, attrKey, 2));
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.first, curve.valueAt(8), 36, 39, table, entry4);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry5, attrKey, 2));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(8), 86, 39, table, entry5);
                // The same shape as for entry3: entry6 is handed on with symKey, and its value
                // comes from putAndGetInt on entry6 and attrKey.
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, symKey, TableHelpers.putAndGetInt(curve, 4, entry6, attrKey, 5), 112, 9,
                        table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry7, attrKey, 3));
                entry7.put(constants.first, curve.valueAt(7));
                // Ends the chain with constants.second, because entry7 received constants.first on
                // the line above.
                TableHelpers.storeTableEntry(entry7, constants.second, curve.valueAt(5), 59, 1, table, entry7);
                return table;
            }
            // Mode 3 has seven entries and shares its step ints with mode 6 and createTableNine.
            case 3: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(1));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(1));
                TableHelpers.storeAndCheck(curve, 9, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(115, 67, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 1));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(9), 7, 67, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry3, attrKey, 2));
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.first, curve.valueAt(8), 36, 31, table, entry3);
                // Two steps in a row, for entry4 and entry5, skip the direct symKey put. Each
                // passes symKey with putAndGetInt's result, computed on that same entry before the
                // helper call.
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, symKey, TableHelpers.putAndGetInt(curve, 3, entry4, attrKey, 5), 114, 1,
                        table, entry4);
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, symKey, TableHelpers.putAndGetInt(curve, 3, entry5, attrKey, 5), 6, 1, table,
                        entry5);
                // After the two symKey steps, entry6 returns to the usual pattern: it gets symKey
                // directly and passes constants.first.
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry6, attrKey, 2));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(8), 86, 31, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry7, attrKey, 3));
                entry7.put(constants.first, curve.valueAt(7));
                // The only step in mode 3 to pass constants.second, because entry7 got
                // constants.first directly above.
                TableHelpers.storeTableEntry(entry7, constants.second, curve.valueAt(4), 51, 1, table, entry7);
                return table;
            }
            // Mode 4 is the longest chain, with 26 entries. Many of its step-int pairs also appear
            // in createTableEight, in a similar but not identical order, so an edit to one of
            // these two builders does not carry over to the other.
            case 4: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(1));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(1));
                // storeAndCheck receives 19 with constants.first; entry1 already holds attrKey and
                // symKey, both at curve.valueAt(1).
                TableHelpers.storeAndCheck(curve, 19, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(36, 75, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 1));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(19), 12, 75, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry3, attrKey, 3));
                entry3.put(constants.first, curve.valueAt(15));
                // Traced: entry3 holds constants.first = curve.valueAt(15), so the helper gets
                // constants.second with curve.valueAt(12), 84 and 15.
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.second, curve.valueAt(12), 84, 15, table, entry3);
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry4, attrKey, 3));
                entry4.put(constants.first, curve.valueAt(17));
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.second, curve.valueAt(14), 84, 55, table, entry4);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry5, attrKey, 1));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(19), 60, 75, table, entry5);
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry6, attrKey, 1));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(19), 108, 75, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry7, attrKey, 1));
                Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(19), 24, 75, table, entry7);
                entry8.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry8, attrKey, 1));
                Hashtable entry9 = TableHelpers.storeEntryAndNext(entry8, constants.first, curve.valueAt(19), 72, 75, table, entry8);
                entry9.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry9, attrKey, 3));
                entry9.put(constants.first, curve.valueAt(16));
                Hashtable entry10 = TableHelpers.storeEntryAndNext(entry9, constants.second, curve.valueAt(13), 84, 35, table, entry9);
                entry10.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry10, attrKey, 1));
                Hashtable entry11 = TableHelpers.storeEntryAndNext(entry10, constants.first, curve.valueAt(19), 120, 75, table, entry10);
                entry11.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry11, attrKey, 1));
                Hashtable entry12 = TableHelpers.storeEntryAndNext(entry11, constants.first, curve.valueAt(19), 84, 75, table, entry11);
                entry12.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry12, attrKey, 3));
                entry12.put(constants.first, curve.valueAt(17));
                Hashtable entry13 = TableHelpers.storeEntryAndNext(entry12, constants.second, curve.valueAt(14), 60, 55, table, entry12);
                entry13.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry13, attrKey, 3));
                entry13.put(constants.first, curve.valueAt(15));
                Hashtable entry14 = TableHelpers.storeEntryAndNext(entry13, constants.second, curve.valueAt(12), 36, 15, table, entry13);
                entry14.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry14, attrKey, 1));
                Hashtable entry15 = TableHelpers.storeEntryAndNext(entry14, constants.first, curve.valueAt(19), 0, 75, table, entry14);
                entry15.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry15, attrKey, 3));
                entry15.put(constants.first, curve.valueAt(15));
                Hashtable entry16 = TableHelpers.storeEntryAndNext(entry15, constants.second, curve.valueAt(12), 12, 15, table, entry15);
                entry16.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry16, attrKey, 3));
                entry16.put(constants.first, curve.valueAt(17));
                Hashtable entry17 = TableHelpers.storeEntryAndNext(entry16, constants.second, curve.valueAt(14), 108, 55, table, entry16);
                entry17.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry17, attrKey, 3));
                entry17.put(constants.first, curve.valueAt(15));
                Hashtable entry18 = TableHelpers.storeEntryAndNext(entry17, constants.second, curve.valueAt(12), 108, 15, table, entry17);
                entry18.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry18, attrKey, 3));
                entry18.put(constants.first, curve.valueAt(17));
                Hashtable entry19 = TableHelpers.storeEntryAndNext(entry18, constants.second, curve.valueAt(14), 36, 55, table, entry18);
                entry19.put(symKey, TableHelpers.putAndGetInt(curve, 2, entry19, attrKey, 3));
                entry19.put(constants.first, curve.valueAt(17));
                Hashtable entry20 = TableHelpers.storeEntryAndNext(entry19, constants.second, curve.valueAt(14), 12, 55, table, entry19);
                entry20.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry20, attrKey, 3));
                entry20.put(constants.first, curve.valueAt(15));
                Hashtable entry21 = TableHelpers.storeEntryAndNext(entry20, constants.second, curve.valueAt(12), 60, 15, table, entry20);
                entry21.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry21, attrKey, 1));
                Hashtable entry22 = TableHelpers.storeEntryAndNext(entry21, constants.first, curve.valueAt(19), 48, 75, table, entry21);
                entry22.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry22, attrKey, 3));
                entry22.put(constants.first, curve.valueAt(16));
                Hashtable entry23 = TableHelpers.storeEntryAndNext(entry22, constants.second, curve.valueAt(13), 60, 35, table, entry22);
                entry23.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry23, attrKey, 3));
                entry23.put(constants.first, curve.valueAt(16));
                Hashtable entry24 = TableHelpers.storeEntryAndNext(entry23, constants.second, curve.valueAt(13), 108, 35, table, entry23);
                entry24.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry24, attrKey, 3));
                entry24.put(constants.first, curve.valueAt(16));
                Hashtable entry25 = TableHelpers.storeEntryAndNext(entry24, constants.second, curve.valueAt(13), 36, 35, table, entry24);
                entry25.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry25, attrKey, 1));
                Hashtable entry26 = TableHelpers.storeEntryAndNext(entry25, constants.first, curve.valueAt(19), 96, 75, table, entry25);
                entry26.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry26, attrKey, 3));
                entry26.put(constants.first, curve.valueAt(16));
                // Closes the 26-entry chain; table is returned next.
                TableHelpers.storeTableEntry(entry26, constants.second, curve.valueAt(13), 12, 35, table, entry26);
                return table;
            }
            // Mode 5 has the same step ints as mode 2 but gives every entry symKey directly, so no
            // step passes symKey to a helper.
            case 5: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(1));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(2));
                TableHelpers.storeAndCheck(curve, 6, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(103, 56, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 2));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(6), 14, 56, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry3, attrKey, 2));
                // key and value are computed here, before the helper call that uses them, the same
                // order as inline arguments would give.
                Integer key = constants.first;
                Integer value = curve.valueAt(4);
                // tableRef is a second reference to the same Hashtable, not a copy. Helper calls
                // given tableRef and those given table reach one object, and returning table
                // returns what both received.
                Hashtable tableRef = table;
                // The chain goes from entry3 straight to the entry named entry5; the entry names
                // carry no count.
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry3, key, value, 6, 9, tableRef, entry3);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry5, attrKey, 2));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(5), 36, 39, tableRef, entry5);
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry6, attrKey, 2));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(5), 86, 39, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry7, attrKey, 2));
                Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(4), 112, 9, table, entry7);
                entry8.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry8, attrKey, 3));
                entry8.put(constants.first, curve.valueAt(6));
                // The last step passes constants.second, because entry8's symKey line ended in 3
                // and entry8 got constants.first above.
                TableHelpers.storeTableEntry(entry8, constants.second, curve.valueAt(3), 59, 1, table, entry8);
                return table;
            }
            // Mode 6 shares its step ints with mode 3 and createTableNine, but every entry here
            // gets symKey directly.
            case 6: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(4));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(5));
                TableHelpers.storeAndCheck(curve, 9, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(115, 67, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry2, attrKey, 5));
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.first, curve.valueAt(9), 7, 67, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry3, attrKey, 2));
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.first, curve.valueAt(8), 36, 31, table, entry3);
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry4, attrKey, 1));
                // As in mode 5, key and value are taken into locals before the call, and tableRef
                // refers to the same object as table.
                Integer key = constants.first;
                Integer value = curve.valueAt(7);
                Hashtable tableRef = table;
                // The chain goes from entry4 straight to the entry named entry6; no step is
                // skipped.
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry4, key, value, 114, 1, tableRef, entry4);
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry6, attrKey, 1));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(7), 6, 1, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry7, attrKey, 2));
                Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(8), 86, 31, table, entry7);
                entry8.put(symKey, TableHelpers.putAndGetInt(curve, 7, entry8, attrKey, 1));
                // Passing tableRef instead of table here changes nothing, because both name the
                // same Hashtable, and it is table that is returned.
                TableHelpers.storeTableEntry(entry8, constants.first, curve.valueAt(7), 51, 1, tableRef, entry8);
                return table;
            }
            // Mode 7 builds nine entries with the same step ints as createDefaultTable, and like
            // it passes constants.second only in its first two helper steps.
            case 7: {
                Constants constants = new Constants();
                Range range = Range.DEFAULT;
                Curve curve = Curve.DEFAULT;
                Hashtable table = new Hashtable<>();
                Hashtable entry1 = new Hashtable<>();
                Integer attrKey = Attributes.KEY;
                entry1.put(attrKey, curve.valueAt(3));
                Integer symKey = Sym.KEY;
                entry1.put(symKey, curve.valueAt(2));
                TableHelpers.storeAndCheck(curve, 7, entry1, constants.first, range);
                Hashtable entry2 = TableHelpers.putTableEntry(34, 31, table, entry1);
                entry2.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry2, attrKey, 3));
                entry2.put(constants.first, curve.valueAt(7));
                // Traced: entry2 holds constants.first = curve.valueAt(7), so the helper gets
                // constants.second with curve.valueAt(5), 114 and 1.
                Hashtable entry3 = TableHelpers.storeEntryAndNext(entry2, constants.second, curve.valueAt(5), 114, 1, table, entry2);
                entry3.put(symKey, TableHelpers.putAndGetInt(curve, 1, entry3, attrKey, 3));
                entry3.put(constants.first, curve.valueAt(7));
                Hashtable entry4 = TableHelpers.storeEntryAndNext(entry3, constants.second, curve.valueAt(5), 6, 1, table, entry3);
                entry4.put(symKey, TableHelpers.putAndGetInt(curve, 3, entry4, attrKey, 2));
                Hashtable entry5 = TableHelpers.storeEntryAndNext(entry4, constants.first, curve.valueAt(7), 86, 31, table, entry4);
                entry5.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry5, attrKey, 2));
                Hashtable entry6 = TableHelpers.storeEntryAndNext(entry5, constants.first, curve.valueAt(9), 116, 31, table, entry5);
                entry6.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry6, attrKey, 2));
                Hashtable entry7 = TableHelpers.storeEntryAndNext(entry6, constants.first, curve.valueAt(8), 101, 31, table, entry6);
                entry7.put(symKey, TableHelpers.putAndGetInt(curve, 5, entry7, attrKey, 2));
                Hashtable entry8 = TableHelpers.storeEntryAndNext(entry7, constants.first, curve.valueAt(9), 4, 31, table, entry7);
                entry8.put(symKey, TableHelpers.putAndGetInt(curve, 6, entry8, attrKey, 1));
                // The pair 51/8 is the one step in this chain whose second int is not 31 or 1, the
                // same as in createDefaultTable.
                Hashtable entry9 = TableHelpers.storeEntryAndNext(entry8, constants.first, curve.valueAt(5), 51, 8, table, entry8);
                entry9.put(symKey, TableHelpers.putAndGetInt(curve, 4, entry9, attrKey, 2));
                TableHelpers.storeTableEntry(entry9, constants.first, curve.valueAt(8), 19, 31, table, entry9);
                return table;
            }
            // Mode 8 delegates to the static builder instead of building inline; the result is
            // still a new table on each call.
            case 8:
                return createTableEight();
            // Mode 9 delegates likewise.
            case 9:
                return createTableNine();
            // Covers every int outside 0 to 9, so getTable always returns a table for any mode.
            default:
                return createDefaultTable();
        }
    }

    /**
     * Stores mode without checking it; any int is accepted, because getTable's default branch
     * handles values outside 0 to 9.
     */
    public TableSet(int mode) {
        // Passes 0 to the SizedTable constructor. This class does not use that value anywhere
        // else.
        super(0);
        this.mode = mode;
    }
}
