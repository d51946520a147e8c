package items;

import app.widget.Element;

import platform.GraphicsContext;

import race.Racer;

import store.BaseStore;

import vector.anim.CharWriter;

/**
 * A race item let loose on the track, at x, y: the missile or mine taken from its pool (pooled). A
 * missile flies on by dx, dy a frame for frames frames, a mine (frames below 0) lies where it was
 * laid. The first car other than the one that let it loose that it reaches is hit through the car's
 * own health; the item is then done and leaves the race.
 */
public class TrackItem extends Element {

    public final Object pooled;
    public final racing.RaceGame car;
    public final CharWriter writer;
    public int x;
    public int y;
    public final int dx;
    public final int dy;
    public int frames;

    public TrackItem(Object pooled, racing.RaceGame car, CharWriter writer, int x, int y, int dx,
            int dy, int frames) {
        super(new geom.Bounds(new geometry.Point(), 20, 20), new ownership.Owner());
        this.pooled = pooled;
        this.car = car;
        this.writer = writer;
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
        this.frames = frames;
    }

    @Override
    public void paint(GraphicsContext g) {
        writer.draw(g, x - 10, y - 10);
    }

    /** One frame of the item; true once it is done. */
    public boolean step(BaseStore store) {
        x += dx;
        y += dy;
        for (int i = 0; i < store.racers.length; i++) {
            final Racer other = store.racers[i];
            if (other != car && ItemProcessor.reaches(other, x, y)) {
                other.health.damage(other.health.getHealth());
                return true;
            }
        }
        return --frames == 0;
    }
}
