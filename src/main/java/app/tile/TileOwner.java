/*
 * Accessors for a primary TileMap. getTileMap and setTileMap are default aliases that delegate to
 * them.
 */
package app.tile;

public interface TileOwner {
    TileMap getPrimary();
    void setPrimary(TileMap map);

    default TileMap getTileMap() {
        return getPrimary();
    }

    default void setTileMap(TileMap map) {
        setPrimary(map);
    }
}
