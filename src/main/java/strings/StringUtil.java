/*
 * Holds a shared empty char array in one reusable instance.
 */
package strings;

public final class StringUtil {

    public static final StringUtil instance = new StringUtil();

    public final char[] emptyChars = new char[0];
}
