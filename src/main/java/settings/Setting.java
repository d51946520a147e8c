package settings;

/**
 * One game option: a value between minimum and maximum. value and current are the value (setValue
 * sets value, update makes current follow it); max, maximum and maxValue the maximum.
 */
public class Setting {
    public Integer minimum;
    public Integer value;
    public Integer current;
    public Integer max;
    public Integer maximum;
    public Integer maxValue;

    public Setting(int minimum, int value, int maximum) {
        this.minimum = Integer.valueOf(minimum);
        this.value = this.current = Integer.valueOf(value);
        this.max = this.maximum = this.maxValue = Integer.valueOf(maximum);
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void update() {
        current = value;
    }
}
