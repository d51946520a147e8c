/*
 * Builds a lookup table for one of a fixed set of modes: the variant chosen at construction picks
 * one of eleven hard-coded recipes in getTable. Each recipe fills a working row Hashtable with
 * values from the shared Curve instance, then passes row and the result table tbl through a chain
 * of TableHelpers calls, replacing row with whatever each step returns. Every chain starts with
 * storeAndCheck and putTableEntry and ends with putLastEntries, and only tbl is returned. Sizing
 * is fixed by the superclass call, whatever the variant.
 */
package app.table;

import app.prisabex.core.TableSource;
import app.widget.Component;
import ranges.Range;
import game.level.TableHelpers;
import java.util.Hashtable;
import numbers.Curve;
import keys.Constants;
import config.Sym;

/**
 * Holds no state besides variant, and getTable creates its own tbl and row on each call, so
 * separate calls never hand back the same Hashtable.
 */
public final class ModeTable extends SizedTable implements TableSource 
{
    /**
     * Selects the branch in getTable: 0 through 9 have their own recipes, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int variant;

    public ModeTable(int variant) 
    {
        // SizedTable(1) takes the n == 1 branch for its first argument, Sizing.INSTANCE.secondary,
        // and because 1 is not 2 both size arguments are 128, so every ModeTable reaches Health
        // with (secondary, 128, 128).
        super(1);
        this.variant = variant;
    }

    // Each variant builds its own chain of table entries.
    @Override
    public Hashtable getTable() 
    {
        // Arrow cases never fall through, and every branch ends in a return, so the method needs
        // no return after the switch.
        switch (this.variant) 
        {
            // Sets the template most branches follow: seed row with TYPE_KEY, countKey and keyA,
            // let storeAndCheck handle keyB, then repeat a step of refreshing countKey and keyA
            // and handing a fresh keyB value to putTableEntries.
            case 0 -> {
                // A new Constants is created on each call and only its keyA and keyB fields are
                // read, while TYPE_KEY and countKey come from static fields.
                Constants c = new Constants();
                Curve crv = Curve.INSTANCE;
                Range rng = Range.INSTANCE;
                // tbl is the table the caller receives; row is only the working table and is
                // swapped for the helpers' return values as the chain goes on.
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                // Hashtable.put throws NullPointerException for a null key or value, so these keys
                // and every sampled value must be non-null.
                row.put(Component.TYPE_KEY, crv.sample(8));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(8));
                // keyB is never put directly before this call; it and rng go to storeAndCheck, and
                // rng is used nowhere else in the branch.
                TableHelpers.storeAndCheck(crv, 5, row, c.keyB, rng);
                // From here on, every put targets the row this call returns, so moving a put above
                // this reassignment would change which table receives it.
                row = TableHelpers.putTableEntry(117, 66, tbl, row);
                // Java evaluates putAndGetInt, which is given row and TYPE_KEY, before row.put
                // runs, so the helper sees row before countKey is overwritten and its return value
                // becomes the new countKey entry.
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 9, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                // Receives the current row twice, as first and last argument, together with keyB,
                // its freshly sampled value, the integer pair 52 and 65, and tbl; the returned row
                // replaces row for the next step.
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 52, 65, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(10));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(7), 27, 69, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(4), 0, 55, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(8));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 0, 66, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(10));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(7), 92, 69, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                // The return value is dropped, so nothing written after the previous step's row
                // reaches the caller except through tbl. Case 0 thus runs seven steps with integer
                // pairs 117/66, 52/65, 27/69, 0/55, 0/66, 92/69 and 117/56.
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(4), 117, 56, tbl, row);
                return tbl;
            }

            // Same shape as case 0 with larger samples, up to 19; declaring rng before crv has no
            // effect on the result.
            case 1 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(10));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(17));
                TableHelpers.storeAndCheck(crv, 10, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(117, 64, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 10, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(17));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(10), 0, 63, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 10, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(11));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 0, 52, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 10, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(11));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 117, 52, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 12, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(14));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(8), 52, 52, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 11, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(14), 92, 66, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 11, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(14), 27, 66, tbl, row);
                return tbl;
            }

            // Departs from the template: no initial keyA put, countKey is seeded with sample(2)
            // and most putAndGetInt calls pass 2 rather than 4 as their last argument.
            case 2 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(3));
                row.put(Sym.countKey, crv.sample(2));
                // Here storeAndCheck receives keyA rather than keyB.
                TableHelpers.storeAndCheck(crv, 9, row, c.keyA, rng);
                row = TableHelpers.putTableEntry(103, 56, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 3, row, Component.TYPE_KEY, 2));
                row = TableHelpers.putTableEntries(row, c.keyA, crv.sample(9), 14, 56, tbl, row);
                // The nested putAndGetInt call, with last argument 5, runs before putTableEntries,
                // and its result is the value handed over under countKey with the pair 6 and 9.
                row = TableHelpers.putTableEntries(row, Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 5), 6, 9, tbl, row);
                // Overwrites the countKey just produced for the previous step in the new row,
                // using last argument 2.
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 1, row, Component.TYPE_KEY, 2));
                row = TableHelpers.putTableEntries(row, c.keyA, crv.sample(8), 36, 39, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 1, row, Component.TYPE_KEY, 2));
                row = TableHelpers.putTableEntries(row, c.keyA, crv.sample(8), 86, 39, tbl, row);
                // Repeats the nested countKey step, this time with the pair 112 and 9.
                row = TableHelpers.putTableEntries(row, Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 5), 112, 9, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 3));
                row.put(c.keyA, crv.sample(7));
                // keyB appears only in this final step of case 2, with sample(5) and the pair 59
                // and 1.
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(5), 59, 1, tbl, row);
                return tbl;
            }

            // A shorter chain of three putTableEntries steps, with seed samples 1, 4 and 9.
            case 3 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(1));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(9));
                TableHelpers.storeAndCheck(crv, 6, row, c.keyB, rng);
                // Unlike most branches, both integers of the first pair are the same, 92 and 92.
                row = TableHelpers.putTableEntry(92, 92, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 1, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 27, 92, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 0, 89, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 117, 89, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(6));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(4), 52, 88, tbl, row);
                return tbl;
            }

            // Five putTableEntries steps whose integer pairs 0/61, 0/50, 52/60, 27/64, 92/64 and
            // 117/61 mostly reappear in case 8 in a different order.
            case 4 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(8));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(17));
                TableHelpers.storeAndCheck(crv, 10, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(0, 61, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(11));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 0, 50, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 10, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(14));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(8), 52, 60, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 9, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(14), 27, 64, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 9, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(14), 92, 64, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(17));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(10), 117, 61, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(11));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(6), 117, 50, tbl, row);
                return tbl;
            }

            // The shortest explicit chain: putTableEntry goes straight to putLastEntries with no
            // putTableEntries step between them.
            case 5 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(1));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(7));
                TableHelpers.storeAndCheck(crv, 4, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(0, 109, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 1, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                // The pair 120 and 109 shares its second value with the opening pair 0 and 109.
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(4), 120, 109, tbl, row);
                return tbl;
            }

            // Follows the full template with five putTableEntries steps; 117 opens two consecutive
            // steps, paired with 69 and then 58.
            case 6 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(4));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(7));
                TableHelpers.storeAndCheck(crv, 4, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(0, 59, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 7, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 117, 69, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(4), 117, 58, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(8));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 52, 68, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(10));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(7), 27, 72, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 4, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(10));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(7), 92, 72, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 7, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(6), 0, 69, tbl, row);
                return tbl;
            }

            // Five putTableEntries steps; the last-argument 4 in each putAndGetInt call matches
            // the sample(4) used to seed countKey.
            case 7 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(3));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(10));
                TableHelpers.storeAndCheck(crv, 7, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(92, 88, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 6, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 0, 85, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(4), 117, 72, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 3, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(10));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(7), 27, 88, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 7, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(8));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 52, 84, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 6, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(9));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(6), 117, 85, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 5, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(4), 0, 72, tbl, row);
                return tbl;
            }

            // Shares the pairs 0/61, 0/50, 52/60, 27/64 and 92/64 with case 4 but inserts 117/51
            // and ends on 117/61 instead of 117/50.
            case 8 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(8));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(11));
                TableHelpers.storeAndCheck(crv, 6, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(0, 61, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(17));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(10), 0, 50, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(17));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(10), 117, 51, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 11, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(14));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(8), 52, 60, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 9, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(14), 27, 64, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 9, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(19));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(14), 92, 64, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 8, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(11));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(6), 117, 61, tbl, row);
                return tbl;
            }

            // Two putTableEntries steps, whose keyB values, sample(5) and then sample(3), shrink
            // as the chain proceeds.
            case 9 -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Curve crv = Curve.INSTANCE;
                Hashtable tbl = new Hashtable();
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(1));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(8));
                TableHelpers.storeAndCheck(crv, 5, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(27, 96, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 1, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(8));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(5), 92, 96, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 3, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(6));
                row = TableHelpers.putTableEntries(row, c.keyB, crv.sample(3), 0, 93, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 3, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(6));
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(3), 117, 93, tbl, row);
                return tbl;
            }

            // Reached for any variant outside 0 through 9; it has the same two-step shape as case
            // 5, differing in its samples and its pairs 0/105 and 117/105.
            default -> {
                Constants c = new Constants();
                Range rng = Range.INSTANCE;
                Hashtable tbl = new Hashtable();
                Curve crv = Curve.INSTANCE;
                Hashtable row = new Hashtable();

                row.put(Component.TYPE_KEY, crv.sample(2));
                row.put(Sym.countKey, crv.sample(4));
                row.put(c.keyA, crv.sample(7));
                TableHelpers.storeAndCheck(crv, 4, row, c.keyB, rng);
                row = TableHelpers.putTableEntry(0, 105, tbl, row);
                row.put(Sym.countKey, TableHelpers.putAndGetInt(crv, 2, row, Component.TYPE_KEY, 4));
                row.put(c.keyA, crv.sample(7));
                // As in every branch, putLastEntries writes through its arguments and its result
                // is unused, so tbl alone carries the outcome.
                TableHelpers.putLastEntries(row, c.keyB, crv.sample(4), 117, 105, tbl, row);
                return tbl;
            }
        }
    }
}
