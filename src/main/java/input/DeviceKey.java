package input;

/** A range of device keys, first to last. */
public final class DeviceKey {
    public final Integer first;
    public final Integer last;

    public DeviceKey(int first, int last) {
        this.first = Integer.valueOf(first);
        this.last = Integer.valueOf(last);
    }
}
