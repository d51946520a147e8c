package level;

/** How far along its lane a car is: position of segment.length tiles. */
public class LaneBuffer {
    public Object[] segment = new Object[0];
    public int position;
}
