package core;

/** The cell grid of a tile map. */
public class GameMap {
    public final app.sprite.CellGrid grid;

    public GameMap(app.sprite.CellGrid grid) {
        this.grid = grid;
    }
}
