package display;

/** A layer of the game, as an item kind; compared by identity. */
public class Layer extends item.ItemType {
}
