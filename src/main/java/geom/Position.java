package geom;

/** A point. */
public class Position extends app.geom.Bounds {
}
