package missiles;

/** A missile of the pool, at a point of the track. */
public final class Missile implements layer.Entity {
    public final geometry.Point3 position;

    public Missile(geometry.Point3 position) {
        this.position = position;
    }
}
