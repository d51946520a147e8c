package mine;

/**
 * A pooled mine of the space war, a layer of its world.
 */
public class Mine extends app.entity.Entity {

    public final Object position;

    public Mine(Object position) {
        this.position = position;
    }
}
