/*
 * One shared instance holds four EngineContext objects, each built once with its own label, so
 * every caller sees the same four contexts.
 */
package quadrants;

import context.EngineContext;

/**
 * The contexts of the four touch quadrants.
 */
public final class QuadrantSlots {

    public static final QuadrantSlots instance = new QuadrantSlots();

    public final EngineContext first = new EngineContext("first");
    public final EngineContext second = new EngineContext("second");
    public final EngineContext third = new EngineContext("third");
    public final EngineContext fourth = new EngineContext("fourth");
}
