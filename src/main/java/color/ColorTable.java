package color;


/**
 * Table colours: primary is the value drawn first.
 */
public final class ColorTable {

    public static final class Entry {
        public final BasicColor value;

        public Entry(BasicColor value) {
            this.value = value;
        }
    }

    public static final Entry primary = new Entry(Colors.instance.primary);
}
