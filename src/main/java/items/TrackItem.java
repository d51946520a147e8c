package items;

import app.widget.Element;

import platform.GraphicsContext;

import race.Racer;

import store.BaseStore;

import vector.anim.CharWriter;

/**
 * A race item let loose on the track, at x, y: a missile flies on by dx, dy a frame for frames
 * frames, a mine (frames below 0) lies where it was laid. The first car other than the one that let
 * it loose that it reaches is hit through the car's own health; the item is then done and back in
 * its pool.
 */
public class TrackItem extends Element implements layer.Entity {

    public racing.RaceGame car;
    public CharWriter writer;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int frames;

    public TrackItem() {
        super(new geom.Bounds(new geometry.Point(), 20, 20), new ownership.Owner());
    }

    public TrackItem launch(racing.RaceGame car, CharWriter writer, int x, int y, int dx, int dy,
            int frames) {
        this.car = car;
        this.writer = writer;
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
        this.frames = frames;
        return this;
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
