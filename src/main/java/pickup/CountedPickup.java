package pickup;

/**
 * A pickup that adds amount to the counter at index.
 */
public interface CountedPickup {

    int getIndex();

    int getAmount();
}
