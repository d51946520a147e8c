package app.level;

import app.widget.Element;

import geom.Bounds;

import ownership.Owner;

/**
 * An element of a level that a health bar can stand on.
 */
public class LevelElement extends Element {

    public LevelElement(final Bounds spec, final Owner owner) {
        super(spec, owner);
    }
}
