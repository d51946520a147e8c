package pool;

/**
 * counter (a util.Counter) counts the slots; items holds them (an Object[]).
 */
public class Pool {

    public Object counter;
    public Object items;
}
