/*
 * Joins two strings by handing both to TableHelpers.concatStrings.
 */
package text;

import game.level.TableHelpers;

public final class StringHelper {

    public static String concat(String a, String b) {
        return TableHelpers.concatStrings(a, b);
    }
}
