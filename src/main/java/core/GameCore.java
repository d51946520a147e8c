package core;

import platform.GraphicsContext;

/**
 * A car's element: its box on the track (originX, originY; offsetX, offsetY to its centre), the
 * keys held on it (children, grid.GridCell by key index), its sound queue and effects. paint
 * draws it through paintScreen at its place.
 */
public abstract class GameCore extends level.LevelEventListener implements racing.Vehicle, layer.Entity {
    public app.view.SoundQueue soundQueue;
    public Object effects;
    public int originX;
    public int originY;
    public int originZ;
    public int offsetX;
    public int offsetY;
    public boolean paused;
    public final collection.ObjectList children = new collection.ObjectList();
    public final screen.ScreenBounds bounds;
    public final pool.PooledItem[] items;
    public final media.SoundBank soundBank;

    public GameCore(pool.PooledItem[] items, media.SoundBank soundBank, screen.ScreenBounds bounds) {
        super(new geom.Bounds(new geometry.Point(), bounds.width(), bounds.height()), new ownership.Owner());
        this.items = items;
        this.soundBank = soundBank;
        this.bounds = bounds;
        offsetX = bounds.width() / 2;
        offsetY = bounds.height() / 2;
    }

    public abstract void paintScreen(GraphicsContext g);

    /** Moves the car to x, y (its box's corner). */
    public void moveTo(int x, int y) {
        originX = x;
        originY = y;
        setPosition(x, y, originZ);
    }

    public void paint(GraphicsContext g) {
        int x = originX - bounds.width();
        int y = originY - bounds.height();
        g.translate(x, y);
        paintScreen(g);
        g.translate(-x, -y);
    }
}
