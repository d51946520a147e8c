package app.prisabex.core;

import app.entity.Entity;

/** The owners of the level table areas: the primary and the secondary layout. */
public final class Sizing {

    public static final Sizing INSTANCE = new Sizing();

    public final Entity primary = new Entity();
    public final Entity secondary = new Entity();
}
