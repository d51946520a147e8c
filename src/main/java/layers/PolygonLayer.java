/*
 * An abstract element for a ship part. onUpdate and paint delegate to updateState and draw, which
 * subclasses must supply. setPosition also copies left and top into the public x and y fields.
 */
package layers;

import app.prisabex.core.LayerManager;
import app.widget.Element;

import geometry.Point;
import geometry.Polygon;

import ownership.Owner;

import parts.Part;

import platform.GraphicsContext;

import position.ViewPosition;

import updates.Updatable;

import vector.Vector3D;

/**
 * A ship part laid over its ship, covering the area it is given (x, y: its corner). Once a frame
 * it updates its state.
 */
public abstract class PolygonLayer extends Element implements Part, Updatable {

    public final Polygon[] polygons;
    public final ViewPosition view;
    public Object handler;
    public int x;
    public int y;

    public PolygonLayer(Polygon[] polygons, Vector3D area, ViewPosition view) {
        // The area becomes the bounds only when it is a geom.Bounds; any other Vector3D is
        // replaced by zero-size bounds at a default Point.
        super(area instanceof geom.Bounds ? (geom.Bounds) area : new geom.Bounds(new Point(), 0, 0), new Owner());
        this.polygons = polygons;
        this.view = view;
    }

    @Override
    public void setPosition(int left, int top, int depth) {
        // The superclass sets the element's own position first; the copies in x and y follow it.
        super.setPosition(left, top, depth);
        this.x = left;
        this.y = top;
    }

    public abstract void updateState(LayerManager layerManager);

    public abstract void draw(GraphicsContext graphics);

    @Override
    public void onUpdate(LayerManager layerManager) {
        updateState(layerManager);
    }

    @Override
    public void paint(GraphicsContext graphics) {
        draw(graphics);
    }
}
