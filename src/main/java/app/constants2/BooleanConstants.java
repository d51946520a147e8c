package app.constants2;

/**
 * Boolean wrappers for {@code true} and {@code false} with their string forms.
 */
public final class BooleanConstants {

    /**
     * Shared instance created at class load.
     */
    public static final BooleanConstants INSTANCE = new BooleanConstants();
    public final Boolean trueValue;
    public final Boolean falseValue;
    /**
     * {@code trueValue.toString()}.
     */
    public final String trueString;
    /**
     * {@code falseValue.toString()}.
     */
    public final String falseString;

    public BooleanConstants() {
        // new Boolean gives objects distinct from Boolean.TRUE and Boolean.FALSE, so compare them
        // with equals, not ==.
        this.trueValue = new Boolean(true);
        this.falseValue = new Boolean(false);
        this.trueString = this.trueValue.toString();
        this.falseString = this.falseValue.toString();
    }
}
