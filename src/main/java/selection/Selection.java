package selection;

/**
 * The selected entry of a menu.
 */
public class Selection {

    public int index;

    public void select(int index) {
        this.index = index;
    }
}
