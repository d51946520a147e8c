package resource;

/** A resource that is made ready before use. */
public class Resource {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
