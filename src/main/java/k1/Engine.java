package k1;

import collection.ObjectList;

import geometry.DimensionedPoint;

/**
 * The runner game's context: the level host (world and tile map), the level counter and the
 * stage. As a resource finder it gives the point a sprite's weapon fires from: its left edge, 20
 * down.
 */
public class Engine implements game.GameContext, resource.loader.ResourceFinder {

    public app.game.LevelHost host;
    public final s0.Counter levelCounter;
    public final Object stage;

    public Engine(final s0.Counter levelCounter) {
        this.levelCounter = levelCounter;
        this.stage = new r7.Stage(levelCounter);
    }

    public Object getHost() {
        return host;
    }

    public boolean isAvailable() {
        return true;
    }

    public ObjectList find(final String resourceFileName) {
        final DimensionedPoint point = new DimensionedPoint();
        point.y = 20;
        final ObjectList points = new ObjectList();
        points.add(point);
        return points;
    }
}
