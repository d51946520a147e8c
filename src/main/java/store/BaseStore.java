package store;

import collection.ObjectList;

/**
 * The state of one race: the level it runs (settings, gameInfo), the track map built for it, the
 * cars (vehicles, racers) and the view onto the track (viewX, viewY) that paint applies.
 */
public class BaseStore extends race.RaceLayerManager implements level.LevelProvider {
    public final modes.Settings settings;
    public tracks.TrackLayout map;
    public racing.Vehicle[] vehicles = new racing.Vehicle[0];
    public int repeatCount;
    public int vehicleIndex;
    public int viewX;
    public int viewY;
    public track.TrackLevel level;

    public BaseStore(Object kind, Object index, app.screen.ScreenContext config) {
        super(((Integer) kind).intValue(), ((Integer) index).intValue());
        modes.GameTypes types = modes.GameTypes.INSTANCE;
        modes.GameType type = config.mode == null ? types.race : types.demo;
        settings = new modes.Settings(config.level, type);
        gameInfo = new session.GameInfo(type, config.mode, null, 9, config.level);
    }

    public void flip() {
    }

    /** Empties the race: no cars, no racers, vehicle names count from 1 again. */
    public void clearRace() {
        ((ObjectList) primary).clear();
        racers = new race.Racer[0];
        racerCount = humanRacerCount = vehicleIndex = 0;
        level = null;
        settings.level = gameInfo.currentLevel;
    }

    public void advance() {
        vehicleIndex++;
    }

    public void addVehicle(racing.Vehicle vehicle) {
        register((app.widget.Element) vehicle);
        race.Racer[] grown = new race.Racer[racerCount + 1];
        System.arraycopy(racers, 0, grown, 0, racerCount);
        grown[racerCount++] = (race.Racer) vehicle;
        racers = grown;
        if (vehicle instanceof race.HumanRacer) {
            humanRacerCount++;
        }
    }

    /** Adds the elements of another store (an effect's) to this one. */
    public void emit(BaseStore other) {
        ObjectList elements = (ObjectList) other.primary;
        for (int i = 0; i < elements.size; i++) {
            register((app.widget.Element) elements.items[i]);
        }
    }

    public level.Level getLevel() {
        if (map != null && (level == null || level.map != map)) {
            level = new track.TrackLevel(this, map);
        }
        return level;
    }

    /** Centres the view on x, y, kept inside the map. */
    public void follow(int x, int y, int width, int height) {
        int mapWidth = map.grid.columns * map.info.cellSize.width;
        int mapHeight = map.grid.rows * map.info.cellSize.height;
        viewX = Math.max(0, Math.min(x - width / 2, mapWidth - width));
        viewY = Math.max(0, Math.min(y - height / 2, mapHeight - height));
    }

    public void paint(platform.GraphicsContext g) {
        g.translate(-viewX, -viewY);
        super.paint(g);
        g.translate(viewX, viewY);
    }
}
