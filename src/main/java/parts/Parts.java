package parts;

public final class Parts {

    /**
     * A ship's parts as its own array.
     */
    public static Part[] create(Part[] parts) {
        final Part[] copy = new Part[parts.length];
        System.arraycopy(parts, 0, copy, 0, parts.length);
        return copy;
    }
}
