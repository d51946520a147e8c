package base;

/** Marks what a type can do. */
public interface Capability {
}
