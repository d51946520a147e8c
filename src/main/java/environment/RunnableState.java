package environment;

/**
 * What the GL thread runs each frame; NONE runs nothing.
 */
public class RunnableState {

    public static final RunnableState NONE = new RunnableState("None");

    public final String name;

    public RunnableState(String name) {
        this.name = name;
    }

    public void run() {
    }

    @Override
    public String toString() {
        return name;
    }
}
