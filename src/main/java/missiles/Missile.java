package missiles;

/** A missile of the pool, at a point of the track; let loose, it flies as a track item. */
public final class Missile extends items.TrackItem {
    public final geometry.Point3 position;

    public Missile(geometry.Point3 position) {
        this.position = position;
    }
}
