/*
 * Screen update host that holds one tile map for the RunnerLevel it carries. The TileOwner
 * accessors and getPrimary/setPrimary read and write the same tileMap field, so either pair sees
 * the other's changes.
 */
package app.game;

/**
 * Host for a {@link RunnerLevel} that keeps the current tile map.
 */
public final class LevelHost extends app.prisabex.core.Update implements app.tile.TileOwner {

    public static final int TYPE;
    public app.tile.TileMap tileMap;
    public RunnerLevel level;

    static {
        TYPE = 0;
    }

    public LevelHost(s0.Counter counter) {
        super(d5.App.instance.screen, d5.App.instance.renderer, counter);
    }

    @Override
    public final app.tile.TileMap getTileMap() { return tileMap; }

    @Override
    public final void setTileMap(app.tile.TileMap tiles) { this.tileMap = tiles; }

    public final app.tile.TileMap getPrimary() { return tileMap; }

    public final void setPrimary(app.tile.TileMap tiles) { this.tileMap = tiles; }
}
