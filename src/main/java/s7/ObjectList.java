package s7;

/** Another name of collection.ObjectList. */
public class ObjectList extends collection.ObjectList {
}
