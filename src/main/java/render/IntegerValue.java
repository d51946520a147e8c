package render;

import java.text.SimpleDateFormat;

/**
 * An int value with an object slot (store) and the object it screens out (source). The value 11
 * alone makes the XML-RPC date format (yyyyMMdd'T'HH:mm:ss, strict) its store. getValue gives the
 * store, or the value boxed.
 */
public class IntegerValue {
    public int value;
    public Object store;
    public Object source;

    public IntegerValue(int value) {
        this.value = value;
        this.store = value == 11 ? dateFormat() : null;
    }

    public IntegerValue(Integer value) {
        this.value = value.intValue();
    }

    public IntegerValue(int value, Object source) {
        this.value = value;
        this.source = source;
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");
        format.setLenient(false);
        return format;
    }

    public Object getValue() {
        return store != null ? store : Integer.valueOf(value);
    }

    /** Accepts any object but its source. */
    public boolean accepts(Object object) {
        return object != source;
    }
}
