package graphics;

/** A set of resources of the app; the default one holds nothing of its own. */
public class ResourceSet {
}
