package items;

/** An item held, at its level. */
public class StackItem {
    public int level;
}
