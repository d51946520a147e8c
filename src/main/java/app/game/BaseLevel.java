package app.game;

import app.health.Health;
import app.prisabex.core.Region;
import app.prisabex.core.Update;
import app.tile.TileOwner;

import java.util.Hashtable;

import vector.anim.RendererFactory;
import vector.anim.Transformer;

/**
 * An enemy placed on the tile map: it stays where the map put it while the map scrolls, fires its
 * weapon whenever it is ready, and its level has ended once its health is gone.
 */
public class BaseLevel extends GameScreen {

    public final Hashtable dispatchTable;
    public final t0.Setup setup;
    public final Object scrollSettings = new v0.ScrollSettings();
    public boolean levelEnded;

    public BaseLevel(final k1.Engine engine, final Hashtable dispatchTable, final p3.Timing timing, final Health health,
        final RendererFactory rendererFactory, final Transformer transformer, final b5.Vector position, final t0.Setup setup)
        throws Exception {
        super(engine, timing, health, n1.Profiles.instance.enemies, rendererFactory, transformer, position);
        this.dispatchTable = dispatchTable;
        this.setup = setup;
    }

    @Override
    public void updateFrame(final Update update) throws Exception {
        levelEnded = !health.isAlive();
        if (!levelEnded) {
            renderOverlay(update);
        }
    }

    @Override
    public void move() {
        final Region region = ((TileOwner) context.getHost()).getTileMap().region;
        setPosition(startX - region.scrollX, posY, posZ);
    }
}
