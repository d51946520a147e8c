package app.collection;

/** Another name of collection.ObjectList. */
public class ItemList extends collection.ObjectList {
}
