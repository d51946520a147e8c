/*
 * Builds the scene element chosen by a fixed integer type. Cases 0 to 11 each fetch a SpawnConfig
 * from ElementFactory.current for the given params and pass it, with the position, to one level or
 * zone class. Case 12 and every other value first set the layer count in params, read the area
 * size from params and build a BonusLevel or StartLevel placed 14 units lower.
 */
package game.level;

import java.util.Hashtable;

import app.game.BonusLevel;
import app.game.StartLevel;
import app.tile.TileMap;
import app.widget.Element;
import app.widget.ElementBuilder;
import app.widget.ElementFactory;
import config.SpawnConfig;
import config.Sym;
import layout.AreaSize;
import numbers.Curve;

public final class StageFactory implements ElementBuilder {
    /**
     * The selector is fixed at construction, so every build call on one instance makes the same
     * kind of element.
     */
    public final int type;
    
    public StageFactory(int type) {
        this.type = type;
    }

    @Override
    public Element build(Hashtable params, int x, int y, int z) throws Exception {
        switch (type) {
            case 0: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new StageOne(params, loader, x, y);
            }
            case 1: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new StageTwo(params, loader, x, y);
            }
            case 2: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new StageThree(params, loader, x, y);
            }
            case 3: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new StageFour(params, loader, x, y);
            }
            case 4: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new StageFive(params, loader, x, y);
            }
            case 5: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new ZoneOneScreen(params, loader, x, y);
            }
            case 6: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new ZoneTwoScreen(params, loader, x, y);
            }
            case 7: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new ZoneThreeScreen(params, loader, x, y);
            }
            case 8: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new ZoneFourScreen(params, loader, x, y);
            }
            case 9: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new HardLevelScene(params, loader, x, y);
            }
            case 10: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new NormalLevelScene(params, loader, x, y);
            }
            case 11: {
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                return new ExtraStage(params, loader, x, y);
            }
            case 12: {
                // The layer count is put before getDescriptor so the lookup sees it.
                // TileMap.SIZE_KEY must already be in params, or size comes back null.
                params.put(Sym.layerCountKey, Curve.instance.getInteger(1));
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                AreaSize size = (AreaSize) params.get(TileMap.SIZE_KEY);
                // y + 14 moves the bonus level below the requested position; cases 0 to 11 use y
                // as given.
                return new BonusLevel(params, size, loader, x, y + 14);
            }
            // Any type outside 0 to 12, negatives included, lands here and builds a StartLevel the
            // same way case 12 builds a BonusLevel.
            default: {
                params.put(Sym.layerCountKey, Curve.instance.getInteger(1));
                SpawnConfig loader = ElementFactory.current.getDescriptor(params);
                AreaSize size = (AreaSize) params.get(TileMap.SIZE_KEY);
                return new StartLevel(params, size, loader, x, y + 14);
            }
        }
    }
}
