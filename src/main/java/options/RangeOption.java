package options;

/** A game option with a range (settings.Setting). */
public class RangeOption extends settings.Setting {
    public RangeOption(int minimum, int value, int maximum) {
        super(minimum, value, maximum);
    }
}
