package platform;

/**
 * One load stage: its priority value, the id of its type and a label.
 */
public final class Platform {

    public final int value;
    public final int id;
    public final String label;

    public Platform(int value, int id, String label) {
        this.value = value;
        this.id = id;
        this.label = label;
    }
}
