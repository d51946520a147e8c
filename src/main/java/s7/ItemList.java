package s7;

/** Another name of collection.ObjectList. */
public class ItemList extends collection.ObjectList {
}
