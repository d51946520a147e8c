package util;

/** Another name of collection.ObjectList. */
public class ObjectList extends collection.ObjectList {
}
