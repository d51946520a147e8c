package mines;

/**
 * A pooled mine, dropped where it lies.
 */
public class Mine extends app.entity.Entity {

    public final Object position;

    public Mine(Object position) {
        this.position = position;
    }
}
