package app.geom;

/** A point (the position a sprite is drawn at). */
public class Bounds extends geometry.Point {
}
