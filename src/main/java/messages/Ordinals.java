/*
 * Builds English ordinal strings, choosing the suffix from the last two digits.
 */
package messages;

/** 1 gives "1st", 2 "2nd", 3 "3rd", 11 "11th", 22 "22nd". */
public final class Ordinals {
    public static String toText(int n) {
        int tens = n % 100 / 10;
        int ones = n % 10;
        // Any teen takes "th": 13 has tens 1, so it gives "13th".
        String suffix = tens == 1 || ones == 0 || ones > 3 ? "th" : ones == 1 ? "st" : ones == 2 ? "nd" : "rd";
        return n + suffix;
    }
}
