package item;

/**
 * A kind of item, compared by identity.
 */
public class ItemType {
}
