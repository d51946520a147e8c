package numbers;

/** Writes numbers as decimal chars; length is the last result's length. */
public final class IntToChars {

    public final int max;
    public int length;

    public IntToChars(int max) {
        this.max = max;
    }

    public char[] convert(int value) {
        char[] chars = Integer.toString(value).toCharArray();
        length = chars.length;
        return chars;
    }
}
