package keys;

import numbers.Curve;

/** The keys of an element table entry's two values after its type and count. */
public final class Constants {

    public final Integer first = Curve.INSTANCE.get(3);
    public final Integer second = Curve.INSTANCE.get(4);
    public final Integer keyA = first;
    public final Integer keyB = second;
}
