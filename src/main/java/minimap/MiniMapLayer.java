/*
 * Draws the level's cell grid as a small map: each nonzero cell becomes a 4-by-4 pixel square,
 * offset from the component's position, in the level's foreground colour.
 */
package minimap;

import platform.GraphicsContext;

/** The track drawn small at a corner (position), a dot per cell. */
public final class MiniMapLayer extends app.widget.Component {
    public final level.Level level;

    public MiniMapLayer(level.Level level, geometry.Point3 position) {
        super(0, 0);
        this.level = level;
        setPosition(position.x, position.y, position.z);
    }

    public void paint(GraphicsContext g) {
        // The level is cast to track.TrackLevel, so only track levels can be painted.
        app.sprite.CellGrid grid = ((track.TrackLevel) level).map.map.grid;
        g.setColor(level.foregroundColor.rgb);
        for (int row = 0; row < grid.rows; row++) {
            for (int column = 0; column < grid.columns; column++) {
                if (grid.cells[row][column] != 0) {
                    // The cell at row 2, column 3 fills the square at posX + 12, posY + 8.
                    g.fillRect(posX + column * 4, posY + row * 4, 4, 4);
                }
            }
        }
    }
}
