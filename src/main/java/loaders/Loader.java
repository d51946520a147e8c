package loaders;

/** A loader of a kind (2: the finish order). */
public final class Loader {
    public final int kind;

    public Loader(int kind) {
        this.kind = kind;
    }
}
