/*
 * Bundles many small roles in one class: each constructor sets the type tag and fills the untyped
 * value and store fields, and each method casts those fields to the objects its own constructor
 * put there. The largest path is build. It resets the race state and picks a track layout from the
 * level. It then clears and refills the engine layer by visiting every grid cell, prepares cached
 * paths, lays out four start points, and creates the player and three rivals, registering each
 * with the state in turn. Other roles rotate or shift point lists, index arrays by a counter,
 * filter stack items into selectables, and place layout elements around an origin.
 */
package app.race;

import android.util.Log;

import app.angle.Angle;
import app.angle.AngleIndex;
import angle.AngleTable;

import behavior.BehaviorType;
import behavior.VehicleBehavior;

import cache.SharedCache;

import cars.RivalVehicle;
import cars.TrackPlayerVehicle;
import cars.VehicleGroups;

import util.Counter;
import collection.ObjectList;

import colors.Color;
import colors.ColorPalette;

import directions.Direction;

import app.widget.Element;
import app.widget.ElementCallback;
import app.widget.ElementFactory;

import engine.Engine;

import features.FeatureSet;
import features.GameFeatures;

import filter.Filter;

import geometry.Coord;
import geometry.Point;
import geometry.Range;

import groups.LayerGroup;

import host.HostView;

import vector.anim.RendererFactory;
import vector.anim.ImageCache;

import items.StackItem;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import layout.Friction;
import layout.PlacedLayout;
import layout.PlacementTypes;
import layout.TileSet;

import logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;

import mapping.CellHistories;
import mapping.CellVisitor;
import mapping.PlacementType;

import maths.MathUtil;

import app.midlet.Midlet;

import modes.GameType;
import modes.GameTypes;
import modes.Settings;

import motion.Velocity;

import numbers.IntegerCache;

import options.GameOptions;
import options.RangeOption;

import paint.Tint;

import racing.BasicPlayerVehicle;
import racing.PlayerVehicle;
import racing.TrackState;
import racing.Vehicle;

import app.glinfo.RendererCheck;

import route.Path;
import route.PathCache;

import displayinfo.DisplayInfo;

import selection.Selectable;
import selection.SelectableItem;

import session.Session;

import sprites.EarlyRivalSprite;
import sprites.FirstRivalSprite;
import sprites.LateRivalSprite;
import sprites.PlayerSprite;
import sprites.SecondRivalSprite;
import sprites.SpriteResource;

import app.tile.CellGrid;
import tiles.CellHistory;
import app.tile.TileMap;

import tracks.TrackLayout;

/**
 * An instance's role is fixed by the constructor that made it; calling a method meant for another
 * role makes its casts of value or store fail with ClassCastException at run time.
 */
public class TrackController implements ElementCallback {
    /**
     * Set once per constructor; the int constructor takes any caller value, while the others use
     * fixed tags such as 3 for a placer, 4 for a motion pair, 8 for a race builder, 9 for
     * counter-indexed arrays and 11 for point lists.
     */
    public final int type;
    /**
     * Role-specific primary object, such as a TrackState, AngleTable, Filter, Velocity or colour
     * array; methods cast it without checking.
     */
    public Object value;
    /**
     * Role-specific companion object, such as a point list, Counter, Direction, Friction or
     * bounding Point; transformPoints and shiftPoints replace it with a new list rather than
     * editing it.
     */
    public Object store;

    /**
     * Type 0: value starts as an empty string and store as an empty list.
     */
    public TrackController() {
        this.type = 0;
        SharedCache sharedCache = SharedCache.INSTANCE;
        this.value = "";
        this.store = new ObjectList();
    }

    /**
     * Type 3 placer: place hands each created element to this callback and uses the point as the
     * bounds that a layout is centred against.
     */
    public TrackController(ElementCallback callback, Point point) {
        this.type = 3;
        this.value = callback;
        this.store = point;
    }
    /**
     * Type 10 selector: createSelectables evaluates the filter on each stack item and reuses the
     * list as scratch space, clearing it at the start of each call.
     */
    public TrackController(Filter filter) {
        this.type = 10;
        this.store = new ObjectList();
        this.value = filter;
    }
    /**
     * Type 8 race builder: build reads and updates the state, and passes the Direction made here
     * into every TrackLayout it creates.
     */
    public TrackController(TrackState state) {
        this.type = 8;
        this.value = state;
        this.store = new Direction(6);
    }

    /**
     * A race's builder is type 8 over its layer manager (a TrackState); install builds the race
     * for the game, which hosts the cars through its host view.
     */
    public TrackController(race.RaceLayerManager manager) {
        // The cast is checked at run time, so a manager that is not a TrackState fails here with
        // ClassCastException before any field is set.
        this((TrackState) manager);
    }

    public final void install(game.racer.RaceGame game) throws Exception {
        // Needs an instance built over a TrackState; any exception from build, such as one for an
        // unknown level, reaches the caller unchanged.
        build(game.hostView);
    }
    /**
     * Rotates every point in store about the origin with the fixed-point sine and cosine tables of
     * the AngleTable in value: x' = (x cos - y sin) / 10000 and y' = (y cos + x sin) / 10000. With
     * a table entry of sin 10000 and cos 0, the point (3, 4) becomes ((0 - 40000) / 10000, (0 +
     * 30000) / 10000) = (-4, 3). Products are formed in long and narrowed to int before the
     * division, which truncates toward zero.
     */
    public final void transformPoints(AngleIndex angle) {
        // The index selects one entry from both tables, so it must lie within their length or the
        // array access throws.
        short index = angle.value;
        // Results go into a fresh list and the old list is left as it was, so anything else
        // holding it still sees the unrotated points.
        ObjectList result = new ObjectList();
        Range range = Range.INSTANCE;
        int n = ((ObjectList)store).count;
        for (int i = 0; i < n; i++) {
            Object o = ((ObjectList)store).objects[i];
            // points with an x of 1000 separate the segments and are kept as they are
            if (((Point)o).getX() == 1000) {
                result.add(o);
                continue;
            }
            // sinY is y times sin, which is subtracted from x times cos to form the new x.
            long sinY = ((Point)o).getY() * ((AngleTable)this.value).sin[index];
            long px = ((Point)o).getX();
            long cos = ((AngleTable)this.value).cos[index];
            long sinX = ((Point)o).getX() * ((AngleTable)this.value).sin[index];
            // rotatedY adds y times cos to x times sin, giving the new y before scaling.
            long rotatedY = ((Point)o).getY() * ((AngleTable)this.value).cos[index] + sinX;
            Point p = range.point((int)(px * cos - sinY) / 10000, (int)rotatedY / 10000);
            result.add(p);
        }
        // Because store is replaced, a later call rotates the already rotated points instead of
        // starting again from the original coordinates.
        this.store = result;
    }

    /**
     * Translates every non-separator point by (dx, dy) into a new list; for example (10, 20)
     * shifted by (5, -3) becomes (15, 17). Any point whose x is 1000 counts as a separator and is
     * copied unmoved, whatever its y.
     */
    public final void shiftPoints(int dx, int dy) {
        ObjectList result = new ObjectList();
        int n = ((ObjectList)store).count;
        Range range = Range.INSTANCE;
        for (int i = 0; i < n; i++) {
            Object o = ((ObjectList)store).objects[i];
            if (((Point)o).getX() == 1000) {
                result.add(o);
                continue;
            }
            int px = ((Point)o).getX();
            int py = ((Point)o).getY();
            Point p = range.point(px + dx, py + dy);
            result.add(p);
        }
        // As with transformPoints, store is replaced, so shifts and rotations take effect in the
        // order they are called.
        this.store = result;
    }
    /**
     * Used by the type 5 host-view role: value holds the HostView, and the type 3 placer created
     * in that constructor calls back here, so each placed element is appended to the host view's
     * element list.
     */
    @Override
    public void onElement(Element elem) {
        ((HostView)value).elements.add(elem);
    }

    /**
     * Builds the race for the current level on the given host view. Order matters here. The state
     * is reset before the level is read, and the engine layer is refilled before paths and start
     * points are read from it. Each vehicle is created before the state is advanced and the
     * vehicle added, and only then is the next rival's name taken from vehicleIndex. Throws for a
     * level outside 1 to 9 or when a grid cell fails to visit.
     */
    public final void build(HostView hostView) throws Exception {
        // The LogLock class object is the monitor for every log call in this method, so each
        // format-and-log pair runs without interleaving with other code that synchronizes on the
        // same class.
        Class<LogLock> lock = LogLock.class;
        StringBuffer buffer = new StringBuffer();
        buffer.append("Build Info: ");
        buffer.append("GeographicMapCellHistory Size: ");
        // The history size is read before the history is cleared further down, so it reflects what
        // the previous build left behind.
        buffer.append(CellHistories.history.cells.count);
        buffer.append(" PathFactory Size: ");
        buffer.append(PathCache.INSTANCE.paths.size());
        String buildInfo = buffer.toString();
        // formatter is assigned inside the first synchronized block and reused by the second.
        LogFormatter formatter;
        synchronized (lock) {
            formatter = LogFormatter.INSTANCE;
            Log.i("org.tallezo", formatter.format("build", buildInfo, null));
        }
        ((TrackState) value).reset();
        TrackState state = (TrackState) value;
        // The level is read after the reset and boxed through IntegerCache so it can be logged and
        // passed to TrackLayout as an Integer.
        Integer trackId = IntegerCache.INSTANCE.get(state.settings.level);
        Direction direction = (Direction) store;
        String creating = "Creating Track: " + trackId;
        synchronized (lock) {
            Log.i("org.tallezo", formatter.format("getInstance", creating, null));
        }
        // Each level from 1 to 9 maps to its own third TrackLayout argument; for example level 3
        // builds TrackLayout(3, direction, 4). Any other level, including 0 or a negative one,
        // throws with the level in the message before anything is cleared.
        TrackLayout track;
        if (trackId.intValue() == 1) {
            track = new TrackLayout(trackId, direction, 1);
        } else if (trackId.intValue() == 2) {
            track = new TrackLayout(trackId, direction, 7);
        } else if (trackId.intValue() == 3) {
            track = new TrackLayout(trackId, direction, 4);
        } else if (trackId.intValue() == 4) {
            track = new TrackLayout(trackId, direction, 2);
        } else if (trackId.intValue() == 5) {
            track = new TrackLayout(trackId, direction, 8);
        } else if (trackId.intValue() == 6) {
            track = new TrackLayout(trackId, direction, 5);
        } else if (trackId.intValue() == 7) {
            track = new TrackLayout(trackId, direction, 0);
        } else if (trackId.intValue() == 8) {
            track = new TrackLayout(trackId, direction, 6);
        } else {
            if (trackId.intValue() != 9) {
                throw new Exception("Error Getting Race Track Map: " + trackId);
            }
            track = new TrackLayout(trackId, direction, 3);
        }
        // The layout becomes both the state's map and its primary, and its info is published on
        // Session for code that reads it statically.
        state.map = track;
        state.setPrimary(track);
        Session.trackInfo = track.info;
        Engine engine = Engine.INSTANCE;
        // The layout's raw cell data goes to the visitor together with the engine and its layer.
        int[][] cells = track.layer.data;
        DebugLog.log("Start", engine, "getInstance");
        // The engine layer and the cell history are emptied and the history index rewound to 0 so
        // nothing from a previous track survives; the visitor then rebuilds them from this track's
        // grid.
        engine.layer.clear();
        CellHistory history = CellHistories.history;
        history.cells.clear();
        history.pathCells.clear();
        history.index = 0;
        CellGrid grid = track.grid;
        CellVisitor visitor = new CellVisitor(engine, cells, track, engine.layer);
        TileSet tileSet = grid.tileSet;
        int columns = grid.columns;
        int rows = grid.rows;
        int column = 0;
        int row = 0;
        // Cells are visited column by column: every row of column 0, then every row of column 1,
        // and so on. With 2 columns and 3 rows the order is (0,0), (0,1), (0,2), (1,0), (1,1),
        // (1,2). A grid with zero columns or rows visits nothing.
        while (column < columns) {
            while (row < rows) {
                // A failing visit logs its position as [row][column] and rethrows the same
                // exception, aborting the whole build with the engine layer only partly filled.
                try {
                    visitor.visit(tileSet, grid.getCell(column, row));
                    row++;
                } catch (Exception e) {
                    String position = "[" + row + "][" + column + "]";
                    synchronized (lock) {
                        Log.i("org.tallezo", LogFormatter.INSTANCE.format("visit", position, e));
                    }
                    throw e;
                }
            }
            column++;
            // row is declared outside the outer loop, so it must go back to 0 before the next
            // column starts.
            row = 0;
        }
        // pathGroup is the engine layer the visitor just filled; the start-point code below needs
        // its first item to be a Path.
        LayerGroup pathGroup = engine.layer;
        TrackLayout map = state.map;
        try {
            PathCache pathCache = PathCache.INSTANCE;
            Integer mapId = map.info.id;
            // Converted paths are cached per map id. On a miss, each raw Coord list is turned into
            // a list of grid cells, the result is stored under the map id, and the raw entry is
            // removed. A later build of the same map therefore finds the cached list and skips the
            // conversion. Map id 5, for example, reads its raw lists under key 405.
            ObjectList paths = (ObjectList) pathCache.paths.get(mapId);
            if (paths == null) {
                paths = new ObjectList();
                IntegerCache integers = IntegerCache.INSTANCE;
                CellGrid mapGrid = map.grid;
                // the raw cell paths are stored 400 above the map id
                int rawKey = mapId.intValue() + 400;
                ObjectList rawPaths = (ObjectList) pathCache.paths.get(integers.get(rawKey));
                // When the raw entry is also absent, rawPaths is null and the NullPointerException
                // here falls to the catch below, which only logs.
                int pathCount = rawPaths.count;
                for (int pathIndex = 0; pathIndex < pathCount; pathIndex++) {
                    ObjectList rawPath = (ObjectList) rawPaths.get(pathIndex);
                    ObjectList path = new ObjectList();
                    int coordCount = rawPath.count;
                    for (int coordIndex = 0; coordIndex < coordCount; coordIndex++) {
                        Coord coord = (Coord) rawPath.get(coordIndex);
                        path.add(mapGrid.getCell(coord.column, coord.row));
                    }
                    paths.add(path);
                }
                pathCache.paths.put(mapId, paths);
                pathCache.paths.remove(integers.get(rawKey));
            }
            String cached = "Using Cached Path(s): " + paths;
            synchronized (lock) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("getInstance", cached, null));
            }
        } catch (Exception e) {
            synchronized (lock) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("getInstance", "Exception", e));
            }
            new ObjectList();
        }
        Point[] startPoints = new Point[4];
        // Subtraction binds tighter than the shift, so this is (cell width - 25) / 2 for
        // non-negative widths; a 65-wide cell gives 20.
        int offsetX = track.info.cellSize.width - 25 >> 1;
        // items.get(0) must be a Path with a head; an empty layer or another kind of first item
        // throws here, outside the try above, and ends the build.
        Point firstPathPoint = ((Path) pathGroup.items.get(0)).head.position;
        int pathX = firstPathPoint.x;
        int pathY = firstPathPoint.y + track.info.verticalOffset;
        Point base = Range.point(pathX, pathY);
        int startX = base.x + offsetX;
        int baseY = base.y;
        // startY lies two thirds of a cell height below the adjusted path point; for example a
        // base of (100, 200) with a cell 65 wide and 60 high gives startX 120 and startY 240.
        int startY = track.info.cellSize.height * 2 / 3 + baseY;
        // The build-info buffer is emptied and reused for the start-point message.
        buffer.delete(0, buffer.length());
        String startInfo = buffer.append("Start Points ").append("x: ").append(startX).append(" ").append("y: ").append(startY)
                .toString();
        LogFormatter startFormatter;
        synchronized (lock) {
            startFormatter = LogFormatter.INSTANCE;
            Log.i("org.tallezo", startFormatter.format("build", startInfo, null));
        }
        // The four start points form a 2 by 2 grid. Slot 0 is at (startX, startY), slot 1 is 25 to
        // the right, slot 2 is 25 right and 40 down, and slot 3 is 40 down. With the example above
        // they are (120, 240), (145, 240), (145, 280) and (120, 280). Slot 0 goes to the player
        // and slots 1 to 3 to the rivals in creation order.
        startPoints[0] = Range.point(startX, startY);
        int rightX = startX + 25;
        startPoints[1] = Range.point(rightX, startY);
        int backY = startY + 40;
        startPoints[2] = Range.point(rightX, backY);
        startPoints[3] = Range.point(startX, backY);
        Vehicle[] vehicles = new Vehicle[4];
        ImageCache imageCache = ImageCache.INSTANCE;
        // gameType is read from the state's settings after the reset; only the special type takes
        // a different branch.
        GameType gameType = ((TrackState) value).settings.gameType;
        Point playerStart = startPoints[0];
        int playerX = playerStart.getX();
        int playerY = playerStart.getY();
        GameTypes gameTypes = GameTypes.INSTANCE;
        // The player sprite's image key is looked up once here and used by whichever branch runs.
        SpriteResource playerSprite = PlayerSprite.RESOURCE;
        int multiplier;
        // The player's limits are multiplied by 200 when RendererCheck reports support and by 1
        // otherwise; the rival limits further down do not use this multiplier.
        if (RendererCheck.INSTANCE.supported) {
            multiplier = 200;
        } else {
            multiplier = 1;
        }
        GameType specialType = gameTypes.specialType;
        PlayerVehicle player;
        // For every type other than the special one, both player limits grow linearly with the
        // option level above its minimum. At level 3 with minimum 1, the speed is 3 × 2800 = 8400
        // and the acceleration 3 × 2500 = 7500, each then times the multiplier.
        if (gameType != specialType) {
            GameOptions gameOptions = GameOptions.INSTANCE;
            RangeOption speed = gameOptions.speedOption;
            int maxSpeed = (speed.current.intValue() - speed.minimum.intValue() + 1) * 2800 * multiplier;
            RangeOption accelerationOption = gameOptions.speedOption;
            int maxAcceleration = (accelerationOption.current.intValue() - accelerationOption.minimum.intValue() + 1) * 2500 * multiplier;
            Velocity velocity = new Velocity(maxSpeed, maxAcceleration);
            Friction friction = new Friction();
            // The player gets a type 4 motion instance holding its own Velocity and a new
            // Friction; each rival below follows the same pattern.
            TrackController motion = new TrackController(velocity, friction);
            Color color = ColorPalette.INSTANCE.playerColor;
            RendererFactory image = imageCache.get(playerSprite.imageKey);
            player = new BasicPlayerVehicle(playerX, playerY, image, pathGroup, motion, hostView, color);
        } else {
            if (gameType != specialType) {
                throw new Exception("Unknown Game Type: " + gameType);
            }
            // The special type builds a TrackPlayerVehicle instead. Its limits come from
            // MathUtil.scale of the option bounds, times (difficulty + 1) × 2; a difficulty value
            // of 1 gives 4 × scaled × multiplier.
            Color color = ColorPalette.INSTANCE.playerColor;
            LayerGroup group = VehicleGroups.INSTANCE.playerGroup;
            GameOptions gameOptions = GameOptions.INSTANCE;
            RangeOption speed = gameOptions.speedOption;
            int currentSpeed = speed.current;
            int scaledSpeed = MathUtil.scale(speed.minimum, currentSpeed, 1, 570);
            int maxSpeed = (gameOptions.difficultyOption.value.intValue() + 1) * 2 * scaledSpeed * multiplier;
            RangeOption accelerationOption = gameOptions.speedOption;
            int currentAcceleration = accelerationOption.current;
            int scaledAcceleration = MathUtil.scale(accelerationOption.minimum, currentAcceleration, 1, 520);
            int maxAcceleration = (gameOptions.difficultyOption.value.intValue() + 1) * 2 * scaledAcceleration * multiplier;
            Velocity velocity = new Velocity(maxSpeed, maxAcceleration);
            Friction friction = new Friction();
            TrackController motion = new TrackController(velocity, friction);
            RendererFactory image = imageCache.get(playerSprite.imageKey);
            player = new TrackPlayerVehicle(color, group, motion, hostView, image, pathGroup, playerX, playerY);
        }
        // repeatCount is incremented on each non-special build and set to 0 by a special one.
        TrackState game = (TrackState) value;
        Settings settings = game.settings;
        if (settings.gameType != gameTypes.specialType) {
            game.repeatCount++;
        } else {
            game.repeatCount = 0;
        }
        // The player always takes slot 0 and is registered first; every vehicle is registered with
        // advance followed by addVehicle.
        vehicles[0] = player;
        game.advance();
        ((TrackState) value).addVehicle(player);
        int level = ((TrackState) value).settings.level;
        GameOptions raceOptions = GameOptions.INSTANCE;
        // Rival strength scales with difficulty and level: speedAdditive = (difficulty + 1) ×
        // level, five times larger when the speedBoost feature is on. With difficulty 2 and level
        // 4 it is 12, or 60 when boosted.
        int speedAdditive = (raceOptions.difficultyOption.value.intValue() + 1) * level;
        if (FeatureSet.INSTANCE.isEnabled(GameFeatures.INSTANCE.speedBoost)) {
            speedAdditive *= 5;
        }
        // With a speed option level of 3 and an additive of 12, acceleration is 3 × 72 × 12 = 2592
        // and topSpeed is 3 × 85 = 255. The acceleration is shared by all three rivals, while each
        // rival adds its own bonus to topSpeed.
        RangeOption speedOption = raceOptions.speedOption;
        int speedLevel = speedOption.current.intValue() - speedOption.minimum.intValue() + 1;
        int acceleration = speedLevel * 72 * speedAdditive;
        int topSpeed = speedLevel * 85;
        String additive = "Speed Additive: " + speedAdditive;
        synchronized (lock) {
            Log.i("org.tallezo", startFormatter.format("build", additive, null));
        }
        ColorPalette palette = ColorPalette.INSTANCE;
        SpriteResource firstSprite = FirstRivalSprite.RESOURCE;
        // The rival's name is one more than the state's vehicleIndex, read before this rival is
        // advanced and added.
        String firstName = Integer.toString(((TrackState) value).vehicleIndex + 1);
        Color firstColor = palette.firstRivalColor;
        LayerGroup firstGroup = VehicleGroups.INSTANCE.firstGroup;
        // First rival: (topSpeed + 50) × additive, which is (255 + 50) × 12 = 3660 in the running
        // example.
        Velocity firstVelocity = new Velocity((topSpeed + 50) * speedAdditive, acceleration);
        Friction firstFriction = new Friction();
        TrackController firstMotion = new TrackController(firstVelocity, firstFriction);
        RendererFactory firstImage = imageCache.get(firstSprite.imageKey);
        // The sprite's secondary image is also loaded into the cache; the vehicle itself receives
        // the primary image.
        imageCache.load(firstSprite.secondaryKey);
        int firstX = startPoints[1].getX();
        int firstY = startPoints[1].getY();
        RivalVehicle firstRival = new RivalVehicle(firstName, firstColor, firstGroup, firstMotion, firstImage, hostView, pathGroup, firstX, firstY);
        vehicles[1] = firstRival;
        ((TrackState) value).advance();
        ((TrackState) value).addVehicle(firstRival);
        SpriteResource secondSprite = SecondRivalSprite.RESOURCE;
        String secondName = Integer.toString(((TrackState) value).vehicleIndex + 1);
        Color secondColor = palette.secondRivalColor;
        LayerGroup secondGroup = VehicleGroups.INSTANCE.secondGroup;
        // Second rival: (topSpeed + 60) × additive, which is 3780 in the running example.
        Velocity secondVelocity = new Velocity((topSpeed + 60) * speedAdditive, acceleration);
        Friction secondFriction = new Friction();
        TrackController secondMotion = new TrackController(secondVelocity, secondFriction);
        RendererFactory secondImage = imageCache.get(secondSprite.imageKey);
        imageCache.load(secondSprite.secondaryKey);
        int secondX = startPoints[2].getX();
        int secondY = startPoints[2].getY();
        RivalVehicle secondRival = new RivalVehicle(secondName, secondColor, secondGroup, secondMotion, secondImage, hostView, pathGroup, secondX, secondY);
        vehicles[2] = secondRival;
        ((TrackState) value).advance();
        ((TrackState) value).addVehicle(secondRival);
        RivalVehicle thirdRival;
        // Levels above 6 get the late sprite and colour with a bonus of 80, and other levels get
        // the early ones with 70; in the running example that is 4020 or 3900. Either way the
        // third rival fills slot 3, and the whole array is stored on the state only after all four
        // vehicles are registered.
        if (((TrackState) value).settings.level > 6) {
            SpriteResource thirdSprite = LateRivalSprite.RESOURCE;
            String thirdName = Integer.toString(((TrackState) value).vehicleIndex + 1);
            Color thirdColor = palette.lateRivalColor;
            LayerGroup thirdGroup = VehicleGroups.INSTANCE.thirdGroup;
            // Unlike the first two rivals, whose bonus is added inline, this raises topSpeed
            // itself before it is multiplied.
            topSpeed += 80;
            Velocity thirdVelocity = new Velocity(topSpeed * speedAdditive, acceleration);
            Friction thirdFriction = new Friction();
            TrackController thirdMotion = new TrackController(thirdVelocity, thirdFriction);
            RendererFactory thirdImage = imageCache.get(thirdSprite.imageKey);
            imageCache.load(thirdSprite.secondaryKey);
            int thirdX = startPoints[3].getX();
            int thirdY = startPoints[3].getY();
            thirdRival = new RivalVehicle(thirdName, thirdColor, thirdGroup, thirdMotion, thirdImage, hostView, pathGroup, thirdX, thirdY);
            vehicles[3] = thirdRival;
        } else {
            SpriteResource thirdSprite = EarlyRivalSprite.RESOURCE;
            String thirdName = Integer.toString(((TrackState) value).vehicleIndex + 1);
            Color thirdColor = palette.earlyRivalColor;
            LayerGroup thirdGroup = VehicleGroups.INSTANCE.thirdGroup;
            topSpeed += 70;
            Velocity thirdVelocity = new Velocity(topSpeed * speedAdditive, acceleration);
            Friction thirdFriction = new Friction();
            TrackController thirdMotion = new TrackController(thirdVelocity, thirdFriction);
            RendererFactory thirdImage = imageCache.get(thirdSprite.imageKey);
            imageCache.load(thirdSprite.secondaryKey);
            int thirdX = startPoints[3].getX();
            int thirdY = startPoints[3].getY();
            thirdRival = new RivalVehicle(thirdName, thirdColor, thirdGroup, thirdMotion, thirdImage, hostView, pathGroup, thirdX, thirdY);
            vehicles[3] = thirdRival;
        }
        ((TrackState) value).advance();
        ((TrackState) value).addVehicle(thirdRival);
        ((TrackState) value).vehicles = vehicles;
    }

    /**
     * Type 9 over colours: returns the colour at the counter's index. The cast needs a Color[], so
     * calling this on the image-array form throws ClassCastException.
     */
    public final Color currentColor() {
        return ((Color[]) value)[((Counter) store).index];
    }

    /**
     * Type 10: rebuilds the selectables from the stack, keeping stack order. A display counts as
     * large when its extent along its orientation is at least 800: size[1] when vertical, size[0]
     * otherwise. Large displays, or stacks of at most 3 items, admit levels below 7; otherwise
     * only levels below 3 pass. For example, a horizontal display 720 wide with a stack of 5 items
     * keeps only items of level 0 to 2 that also pass the filter.
     */
    public final Selectable[] createSelectables(Stack stack, Color color, Color selectedColor) {
        int size = stack.size();
        ((ObjectList) store).clear();
        DisplayInfo display = DisplayInfo.INSTANCE;
        boolean vertical = display.isVertical();
        int index = 0;
        boolean large = !((!vertical || display.size[1] < 800) && (display.isVertical() || display.size[0] < 800));
        int maxLevel = 3;
        if (large || size <= 3) {
            maxLevel = 7;
        }
        for (int i = 0; i < size; i++) {
            StackItem item = (StackItem) stack.elementAt(i);
            // The level is checked first, so the filter never sees items at or above the limit;
            // its result is unboxed to boolean, so it must return a non-null Boolean.
            if (item.level < maxLevel && (Boolean) ((Filter) value).evaluate(item)) {
                SharedCache sharedCache = SharedCache.INSTANCE;
                SelectableItem selectable = new SelectableItem(item, color, selectedColor);
                ((ObjectList) store).add(selectable);
            }
        }
        // The array is copied from the list's backing objects up to count; an empty stack, or one
        // where nothing passes, gives an empty array.
        int count = ((ObjectList) store).count;
        Selectable[] selectables = new Selectable[count];
        for (; index < count; index++) {
            selectables[index] = (Selectable) ((ObjectList) store).objects[index];
        }
        return selectables;
    }

    /**
     * Returns the item at the counter's current index, then increments the counter. The method is
     * synchronized, so two callers cannot both read the same index before either increments. It
     * needs a Counter in value and an Object[] in store.
     */
    public final synchronized Object next() {
        Object[] items = (Object[]) store;
        Counter counter = (Counter) value;
        Object item = items[counter.index];
        counter.increment();
        return item;
    }

    /**
     * Type 3: positions a layout against the bounds Point in store and creates each of its
     * elements. Centred layouts start at ((boundsX - width) / 2, (boundsY - height) / 2); for
     * bounds of 480 × 800 and a 200 × 100 layout that is (140, 350). Layouts placed above share
     * that x but take y = -height, here (140, -100), so their bottom edge sits at y 0. Any other
     * placement type throws before anything is created.
     */
    public void place(PlacedLayout layout) throws Exception {
        PlacementType placementType = layout.getPlacementType();
        PlacementTypes placementTypes = PlacementTypes.INSTANCE;
        int x;
        int y;
        if (placementType == placementTypes.centered) {
            int width = layout.getWidth();
            int height = layout.getHeight();
            x = (((Point) store).getX() - width) / 2;
            y = (((Point) store).getY() - height) / 2;
        } else {
            if (placementType != placementTypes.above) {
                throw new Exception("PlacementType Not Recognized");
            }
            int width = layout.getWidth();
            int height = layout.getHeight();
            x = (((Point) store).getX() - width) / 2;
            y = -height;
        }
        // Each element key is an offset from this origin in x, y and z.
        Point origin = Range.point(x, y);
        ElementFactory factory = ElementFactory.INSTANCE;
        Hashtable elements = layout.getElements();
        // Hashtable enumeration order is unspecified, so elements reach the callback in no
        // guaranteed order.
        Enumeration keys = elements.keys();
        while (keys.hasMoreElements()) {
            Point key = (Point) keys.nextElement();
            Hashtable properties = (Hashtable) elements.get(key);
            int keyX = key.getX();
            int elementX = origin.x + keyX;
            int keyY = key.getY();
            int elementY = origin.y + keyY;
            int keyZ = key.getZ();
            Element element = factory.create(properties, elementX, elementY, origin.z + keyZ);
            ((ElementCallback) value).onElement(element);
        }
    }

    /**
     * Stores the text in value for every type; type 1 takes the same path as the rest.
     */
    public final void setValue(String text) {
        switch (type) {
            case 1:
                value = text;
                return;
            default:
                value = text;
                return;
        }
    }

    /**
     * Makes an instance with the given tag. For any type other than 12, value and store receive
     * fixed int[][] tables of two-element rows that include {1000, 1000} rows, the same x the
     * point methods keep as separators. For type 12 both fields stay null.
     */
    public TrackController(int type) {
        this.type = type;
        if (type != 12) {
            value = new int[][]{{27, 11}, {40, 11}, {1000, 1000}, {24, 25}, {1, 25}, {1000, 1000}, {77, 11}, {92, 11},
                    {1000, 1000}, {17, 6}, {1, 6}, {1000, 1000}, {43, 11}, {43, 25}, {1000, 1000}, {92, 25}, {77, 25},
                    {1000, 1000}, {56, 18}, {43, 18}, {1000, 1000}, {1, 6}, {1, 2}, {1000, 1000}, {92, 11}, {92, 25},
                    {1000, 1000}, {56, 11}, {56, 18}, {1000, 1000}, {27, 17}, {36, 17}, {1000, 1000}, {47, 14},
                    {52, 14}, {1000, 1000}, {59, 11}, {74, 11}, {1000, 1000}, {43, 11}, {56, 11}, {1000, 1000}, {1, 24},
                    {17, 6}, {1000, 1000}, {80, 23}, {89, 23}, {1000, 1000}, {89, 13}, {80, 23}, {1000, 1000}, {67, 11},
                    {67, 25}, {1000, 1000}, {52, 15}, {47, 15}, {1000, 1000}, {27, 25}, {40, 25}, {1000, 1000}, {24, 2},
                    {7, 21}, {1000, 1000}, {7, 21}, {24, 21}, {1000, 1000}, {77, 25}, {77, 12}, {1000, 1000}, {80, 13},
                    {89, 13}, {1000, 1000}, {1, 2}, {24, 2}, {1000, 1000}, {27, 25}, {27, 11}, {1000, 1000}, {24, 21},
                    {24, 25}, {1000, 1000}};
            store = new int[][]{{1, 1}, {20, 9}, {1000, 1000}, {61, 14}, {71, 20}, {1000, 1000}, {20, 9}, {20, 12},
                    {1000, 1000}, {27, 14}, {20, 31}, {1000, 1000}, {44, 18}, {42, 14}, {1000, 1000}, {37, 31},
                    {41, 31}, {44, 28}, {1000, 1000}, {54, 23}, {55, 23}, {1000, 1000}, {23, 24}, {30, 24},
                    {1000, 1000}, {71, 20}, {71, 22}, {1000, 1000}, {48, 14}, {53, 23}, {1000, 1000}, {1, 1}, {1, 31},
                    {1000, 1000}, {37, 14}, {35, 18}, {1000, 1000}, {20, 12}, {7, 17}, {1000, 1000}, {66, 24}, {62, 24},
                    {1000, 1000}, {35, 18}, {35, 26}, {1000, 1000}, {35, 26}, {37, 31}, {1000, 1000}, {6, 17}, {14, 31},
                    {1000, 1000}, {53, 23}, {49, 31}, {1000, 1000}, {7, 17}, {1, 17}, {1000, 1000}, {56, 14}, {48, 14},
                    {1000, 1000}, {49, 31}, {56, 31}, {1000, 1000}, {61, 14}, {61, 31}, {1000, 1000}, {71, 22},
                    {66, 24}, {1000, 1000}, {27, 14}, {32, 31}, {1000, 1000}, {42, 14}, {37, 14}, {1000, 1000},
                    {66, 24}, {69, 31}, {1000, 1000}};
        }
    }

    /**
     * Type 6: value and store each receive ten fixed tables of two-element int rows, with {1000,
     * 1000} rows between runs.
     */
    public TrackController(MathUtil mathUtil) {
        type = 6;
        value = new int[][][]{{{29, 2}, {35, 19}, {35, 2}, {1000, 1000}, {15, 13}, {15, 19}, {1000, 1000}, {50, 12},
                {56, 12}, {1000, 1000}, {53, 2}, {49, 19}, {1000, 1000}, {42, 2}, {38, 8}, {1000, 1000}, {23, 2},
                {18, 19}, {1000, 1000}, {63, 2}, {66, 8}, {1000, 1000}, {20, 12}, {25, 12}, {1000, 1000}, {9, 13},
                {15, 13}, {1000, 1000}, {63, 2}, {60, 8}, {1000, 1000}, {53, 2}, {57, 19}, {1000, 1000}, {60, 8},
                {60, 13}, {66, 13}, {66, 19}, {60, 19}, {1000, 1000}, {29, 19}, {29, 2}, {1000, 1000}, {15, 19},
                {9, 19}, {1000, 1000}, {42, 2}, {46, 8}, {1000, 1000}, {12, 2}, {9, 8}, {1000, 1000}, {15, 8}, {12, 2},
                {1000, 1000}, {9, 8}, {9, 13}, {1000, 1000}, {23, 2}, {26, 19}, {1000, 1000}, {42, 2}, {42, 19},
                {1000, 1000}},
                {{53, 2}, {49, 19}, {1000, 1000}, {21, 12}, {26, 12}, {1000, 1000}, {8, 13}, {14, 13}, {1000, 1000},
                {30, 19}, {30, 2}, {1000, 1000}, {41, 2}, {41, 19}, {1000, 1000}, {24, 1}, {19, 18}, {1000, 1000},
                {9, 9}, {9, 14}, {1000, 1000}, {15, 8}, {12, 2}, {1000, 1000}, {22, 2}, {25, 19}, {1000, 1000}, {42, 2},
                {38, 8}, {1000, 1000}, {49, 12}, {55, 12}, {1000, 1000}, {14, 13}, {14, 19}, {1000, 1000}, {11, 2},
                {8, 8}, {1000, 1000}, {28, 2}, {34, 19}, {34, 2}, {1000, 1000}, {62, 1}, {59, 7}, {1000, 1000}, {43, 2},
                {47, 8}, {1000, 1000}, {53, 2}, {57, 19}, {1000, 1000}, {15, 19}, {9, 19}, {1000, 1000}, {63, 2},
                {66, 8}, {1000, 1000}, {61, 8}, {61, 13}, {67, 13}, {67, 19}, {61, 19}, {1000, 1000}},
                {{28, 21}, {28, 4}, {1000, 1000}, {13, 1}, {10, 7}, {1000, 1000}, {25, 1}, {20, 18}, {1000, 1000},
                {12, 14}, {12, 20}, {1000, 1000}, {63, 4}, {66, 10}, {1000, 1000}, {53, 1}, {57, 18}, {1000, 1000},
                {22, 2}, {25, 19}, {1000, 1000}, {15, 8}, {12, 2}, {1000, 1000}, {28, 3}, {34, 20}, {34, 3},
                {1000, 1000}, {59, 8}, {59, 13}, {65, 13}, {65, 19}, {59, 19}, {1000, 1000}, {19, 13}, {24, 13},
                {1000, 1000}, {44, 2}, {48, 8}, {1000, 1000}, {48, 12}, {54, 12}, {1000, 1000}, {16, 20}, {10, 20},
                {1000, 1000}, {39, 1}, {39, 18}, {1000, 1000}, {8, 13}, {14, 13}, {1000, 1000}, {62, 1}, {59, 7},
                {1000, 1000}, {7, 9}, {7, 14}, {1000, 1000}, {42, 2}, {38, 8}, {1000, 1000}, {51, 0}, {47, 17},
                {1000, 1000}},
                {{52, 1}, {56, 18}, {1000, 1000}, {25, 1}, {20, 18}, {1000, 1000}, {16, 20}, {10, 20}, {1000, 1000},
                {54, 3}, {50, 20}, {1000, 1000}, {5, 12}, {5, 17}, {1000, 1000}, {14, 3}, {11, 9}, {1000, 1000},
                {62, 3}, {59, 9}, {1000, 1000}, {38, 2}, {38, 19}, {1000, 1000}, {63, 1}, {66, 7}, {1000, 1000},
                {15, 9}, {12, 3}, {1000, 1000}, {25, 5}, {28, 22}, {1000, 1000}, {18, 11}, {23, 11}, {1000, 1000},
                {59, 8}, {59, 13}, {65, 13}, {65, 19}, {59, 19}, {1000, 1000}, {47, 2}, {51, 8}, {1000, 1000}, {6, 14},
                {12, 14}, {1000, 1000}, {27, 18}, {27, 1}, {1000, 1000}, {50, 14}, {56, 14}, {1000, 1000}, {45, 2},
                {41, 8}, {1000, 1000}, {14, 13}, {14, 19}, {1000, 1000}, {25, 2}, {31, 19}, {31, 2}, {1000, 1000}},
                {{17, 8}, {22, 8}, {1000, 1000}, {18, 22}, {12, 22}, {1000, 1000}, {49, 4}, {53, 10}, {1000, 1000},
                {19, 9}, {16, 3}, {1000, 1000}, {45, 6}, {41, 12}, {1000, 1000}, {22, 1}, {25, 18}, {1000, 1000},
                {63, 11}, {63, 16}, {69, 16}, {69, 22}, {63, 22}, {1000, 1000}, {22, -1}, {28, 16}, {28, -1},
                {1000, 1000}, {51, 14}, {57, 14}, {1000, 1000}, {51, 2}, {47, 19}, {1000, 1000}, {24, 18}, {24, 1},
                {1000, 1000}, {17, -1}, {14, 5}, {1000, 1000}, {56, 3}, {60, 20}, {1000, 1000}, {13, 12}, {13, 18},
                {1000, 1000}, {25, 5}, {20, 22}, {1000, 1000}, {59, 0}, {62, 6}, {1000, 1000}, {38, 2}, {38, 19},
                {1000, 1000}, {5, 13}, {5, 18}, {1000, 1000}, {10, 16}, {16, 16}, {1000, 1000}, {59, 7}, {56, 13},
                {1000, 1000}},
                {{64, 6}, {61, 12}, {1000, 1000}, {15, 4}, {12, -2}, {1000, 1000}, {19, 19}, {19, 2}, {1000, 1000},
                {44, 1}, {40, 7}, {1000, 1000}, {16, 26}, {10, 26}, {1000, 1000}, {61, 4}, {64, 10}, {1000, 1000},
                {52, -2}, {48, 15}, {1000, 1000}, {20, 11}, {25, 11}, {1000, 1000}, {16, 15}, {16, 21}, {1000, 1000},
                {62, 11}, {62, 16}, {68, 16}, {68, 22}, {62, 22}, {1000, 1000}, {17, 0}, {14, 6}, {1000, 1000}, {46, 8},
                {50, 14}, {1000, 1000}, {18, 3}, {24, 20}, {24, 3}, {1000, 1000}, {23, 10}, {18, 27}, {1000, 1000},
                {38, 5}, {38, 22}, {1000, 1000}, {2, 17}, {2, 22}, {1000, 1000}, {10, 21}, {16, 21}, {1000, 1000},
                {53, 7}, {57, 24}, {1000, 1000}, {24, 4}, {27, 21}, {1000, 1000}, {53, 18}, {59, 18}, {1000, 1000}},
                {{21, 7}, {24, 24}, {1000, 1000}, {25, 8}, {20, 25}, {1000, 1000}, {41, 8}, {45, 14}, {1000, 1000},
                {58, 6}, {61, 12}, {1000, 1000}, {41, 5}, {37, 11}, {1000, 1000}, {59, 21}, {65, 21}, {1000, 1000},
                {52, 4}, {56, 21}, {1000, 1000}, {23, -2}, {29, 15}, {29, -2}, {1000, 1000}, {-4, 11}, {-4, 16},
                {1000, 1000}, {16, 19}, {16, 2}, {1000, 1000}, {65, 9}, {65, 14}, {71, 14}, {71, 20}, {65, 20},
                {1000, 1000}, {64, 10}, {61, 16}, {1000, 1000}, {14, 4}, {11, -2}, {1000, 1000}, {11, 17}, {17, 17},
                {1000, 1000}, {38, 3}, {38, 20}, {1000, 1000}, {48, -8}, {44, 9}, {1000, 1000}, {22, 15}, {22, 21},
                {1000, 1000}, {22, 16}, {27, 16}, {1000, 1000}, {18, -3}, {15, 3}, {1000, 1000}, {14, 23}, {8, 23},
                {1000, 1000}},
                {{17, 20}, {23, 20}, {1000, 1000}, {51, 8}, {54, 14}, {1000, 1000}, {21, 7}, {24, 24}, {1000, 1000},
                {20, 22}, {25, 22}, {1000, 1000}, {16, -5}, {13, 1}, {1000, 1000}, {44, 7}, {40, 13}, {1000, 1000},
                {-8, 14}, {-8, 19}, {1000, 1000}, {8, 9}, {5, 3}, {1000, 1000}, {24, -2}, {30, 15}, {30, -2},
                {1000, 1000}, {22, 4}, {17, 21}, {1000, 1000}, {38, 10}, {38, 27}, {1000, 1000}, {16, 16}, {10, 16},
                {1000, 1000}, {54, -1}, {58, 16}, {1000, 1000}, {40, 7}, {44, 13}, {1000, 1000}, {23, 19}, {23, 2},
                {1000, 1000}, {43, -8}, {39, 9}, {1000, 1000}, {66, 21}, {72, 21}, {1000, 1000}, {65, 5}, {65, 10},
                {71, 10}, {71, 16}, {65, 16}, {1000, 1000}, {61, 4}, {58, 10}, {1000, 1000}, {20, 13}, {20, 19},
                {1000, 1000}},
                {{22, 15}, {27, 15}, {1000, 1000}, {13, 25}, {19, 25}, {1000, 1000}, {36, -8}, {32, 9}, {1000, 1000},
                {65, 3}, {65, 8}, {71, 8}, {71, 14}, {65, 14}, {1000, 1000}, {60, -7}, {64, 10}, {1000, 1000}, {24, 2},
                {27, 19}, {1000, 1000}, {23, 16}, {17, 16}, {1000, 1000}, {48, 13}, {51, 19}, {1000, 1000}, {39, 0},
                {35, 6}, {1000, 1000}, {35, 6}, {35, 23}, {1000, 1000}, {71, 15}, {77, 15}, {1000, 1000}, {18, -10},
                {24, 7}, {24, -10}, {1000, 1000}, {14, -13}, {11, -7}, {1000, 1000}, {12, 16}, {9, 10}, {1000, 1000},
                {64, -4}, {61, 2}, {1000, 1000}, {21, 23}, {21, 6}, {1000, 1000}, {-6, 6}, {-6, 11}, {1000, 1000},
                {33, 5}, {37, 11}, {1000, 1000}, {22, 4}, {17, 21}, {1000, 1000}, {17, 9}, {17, 15}, {1000, 1000}},
                {{44, -3}, {40, 14}, {1000, 1000}, {10, 31}, {16, 31}, {1000, 1000}, {75, 19}, {81, 19}, {1000, 1000},
                {17, -21}, {14, -15}, {1000, 1000}, {30, -2}, {26, 4}, {1000, 1000}, {21, 28}, {21, 11}, {1000, 1000},
                {70, 7}, {70, 12}, {76, 12}, {76, 18}, {70, 18}, {1000, 1000}, {66, -12}, {70, 5}, {1000, 1000},
                {23, 11}, {26, 28}, {1000, 1000}, {42, 6}, {46, 12}, {1000, 1000}, {17, 6}, {17, 12}, {1000, 1000},
                {17, 17}, {14, 11}, {1000, 1000}, {-5, -1}, {-5, 4}, {1000, 1000}, {64, -11}, {61, -5}, {1000, 1000},
                {42, -2}, {42, 15}, {1000, 1000}, {53, 22}, {56, 28}, {1000, 1000}, {16, -10}, {22, 7}, {22, -10},
                {1000, 1000}, {30, -1}, {25, 16}, {1000, 1000}, {22, 18}, {27, 18}, {1000, 1000}, {23, 11}, {17, 11},
                {1000, 1000}}};
        store = new int[][][]{{{63, 2}, {60, 17}, {58, 10}, {56, 17}, {53, 2}, {1000, 1000}, {28, 7}, {26, 9}, {1000, 1000},
                {19, 7}, {16, 2}, {1000, 1000}, {24, 9}, {27, 17}, {1000, 1000}, {1, 2}, {4, 17}, {1000, 1000}, {68, 2},
                {65, 17}, {1000, 1000}, {76, 9}, {79, 17}, {1000, 1000}, {26, 9}, {22, 9}, {1000, 1000}, {19, 7},
                {19, 16}, {1000, 1000}, {80, 4}, {78, 2}, {1000, 1000}, {78, 2}, {74, 2}, {1000, 1000}, {40, 7},
                {43, 2}, {46, 7}, {46, 14}, {44, 17}, {1000, 1000}, {6, 10}, {8, 17}, {1000, 1000}, {66, 12}, {70, 12},
                {1000, 1000}, {13, 17}, {19, 17}, {1000, 1000}, {31, 2}, {31, 17}, {1000, 1000}, {22, 2}, {22, 17},
                {1000, 1000}, {16, 2}, {13, 7}, {1000, 1000}, {71, 17}, {68, 2}, {1000, 1000}, {13, 8}, {13, 16},
                {1000, 1000}, {80, 4}, {80, 7}, {1000, 1000}, {4, 17}, {6, 10}, {1000, 1000}, {31, 17}, {37, 17},
                {1000, 1000}, {74, 2}, {74, 17}, {1000, 1000}, {78, 9}, {75, 9}, {1000, 1000}, {44, 17}, {40, 17},
                {1000, 1000}, {80, 7}, {78, 9}, {1000, 1000}, {40, 17}, {40, 7}, {1000, 1000}, {22, 2}, {26, 2},
                {1000, 1000}, {26, 2}, {28, 4}, {1000, 1000}, {8, 17}, {11, 2}, {1000, 1000}, {28, 4}, {28, 7},
                {1000, 1000}},
                {{41, 6}, {44, 1}, {47, 6}, {47, 13}, {45, 16}, {1000, 1000}, {19, 8}, {16, 3}, {1000, 1000}, {6, 9},
                {8, 16}, {1000, 1000}, {67, 13}, {71, 13}, {1000, 1000}, {8, 18}, {11, 3}, {1000, 1000}, {27, 9},
                {23, 9}, {1000, 1000}, {63, 2}, {60, 17}, {58, 10}, {56, 17}, {53, 2}, {1000, 1000}, {22, 2}, {22, 17},
                {1000, 1000}, {75, 1}, {75, 16}, {1000, 1000}, {2, 3}, {5, 18}, {1000, 1000}, {70, 16}, {67, 1},
                {1000, 1000}, {14, 8}, {14, 16}, {1000, 1000}, {21, 2}, {25, 2}, {1000, 1000}, {69, 2}, {66, 17},
                {1000, 1000}, {75, 10}, {78, 18}, {1000, 1000}, {17, 2}, {14, 7}, {1000, 1000}, {5, 17}, {7, 10},
                {1000, 1000}, {40, 18}, {40, 8}, {1000, 1000}, {24, 9}, {27, 17}, {1000, 1000}, {31, 18}, {37, 18},
                {1000, 1000}, {13, 17}, {19, 17}, {1000, 1000}, {26, 1}, {28, 3}, {1000, 1000}, {28, 6}, {26, 8},
                {1000, 1000}, {78, 2}, {74, 2}, {1000, 1000}, {80, 5}, {78, 3}, {1000, 1000}, {30, 2}, {30, 17},
                {1000, 1000}, {77, 9}, {74, 9}, {1000, 1000}, {19, 8}, {19, 17}, {1000, 1000}, {79, 3}, {79, 6},
                {1000, 1000}, {44, 16}, {40, 16}, {1000, 1000}, {27, 4}, {27, 7}, {1000, 1000}, {79, 6}, {77, 8},
                {1000, 1000}},
                {{78, 9}, {75, 9}, {1000, 1000}, {67, 3}, {64, 18}, {1000, 1000}, {29, 7}, {27, 9}, {1000, 1000},
                {21, 3}, {25, 3}, {1000, 1000}, {20, 10}, {20, 19}, {1000, 1000}, {2, 3}, {5, 18}, {1000, 1000},
                {61, 2}, {58, 17}, {56, 10}, {54, 17}, {51, 2}, {1000, 1000}, {80, 2}, {80, 5}, {1000, 1000}, {69, 15},
                {66, 0}, {1000, 1000}, {4, 7}, {6, 14}, {1000, 1000}, {44, 18}, {40, 18}, {1000, 1000}, {13, 16},
                {19, 16}, {1000, 1000}, {39, 8}, {42, 3}, {45, 8}, {45, 15}, {43, 18}, {1000, 1000}, {78, 4}, {76, 6},
                {1000, 1000}, {29, 4}, {29, 7}, {1000, 1000}, {23, 8}, {26, 16}, {1000, 1000}, {78, 1}, {74, 1},
                {1000, 1000}, {24, 2}, {24, 17}, {1000, 1000}, {65, 13}, {69, 13}, {1000, 1000}, {13, 6}, {13, 14},
                {1000, 1000}, {15, 0}, {12, 5}, {1000, 1000}, {73, 9}, {76, 17}, {1000, 1000}, {28, 1}, {28, 16},
                {1000, 1000}, {8, 18}, {11, 3}, {1000, 1000}, {73, 1}, {73, 16}, {1000, 1000}, {33, 18}, {39, 18},
                {1000, 1000}, {40, 18}, {40, 8}, {1000, 1000}, {79, 4}, {77, 2}, {1000, 1000}, {27, 8}, {23, 8},
                {1000, 1000}, {26, 2}, {28, 4}, {1000, 1000}, {4, 19}, {6, 12}, {1000, 1000}, {18, 8}, {15, 3},
                {1000, 1000}},
                {{75, 4}, {73, 6}, {1000, 1000}, {83, 2}, {83, 5}, {1000, 1000}, {58, 3}, {55, 18}, {53, 11}, {51, 18},
                {48, 3}, {1000, 1000}, {29, 5}, {31, 7}, {1000, 1000}, {69, 5}, {66, 20}, {1000, 1000}, {10, 9},
                {10, 17}, {1000, 1000}, {28, 8}, {26, 10}, {1000, 1000}, {21, 7}, {24, 15}, {1000, 1000}, {21, 6},
                {18, 1}, {1000, 1000}, {26, 4}, {26, 19}, {1000, 1000}, {71, 6}, {74, 14}, {1000, 1000}, {73, 1},
                {73, 16}, {1000, 1000}, {26, 11}, {22, 11}, {1000, 1000}, {16, 14}, {22, 14}, {1000, 1000}, {81, 3},
                {77, 3}, {1000, 1000}, {67, 12}, {71, 12}, {1000, 1000}, {39, 5}, {42, 0}, {45, 5}, {45, 12}, {43, 15},
                {1000, 1000}, {78, 8}, {75, 8}, {1000, 1000}, {2, 0}, {5, 15}, {1000, 1000}, {31, 16}, {37, 16},
                {1000, 1000}, {45, 18}, {41, 18}, {1000, 1000}, {37, 19}, {37, 9}, {1000, 1000}, {13, 1}, {10, 6},
                {1000, 1000}, {22, 0}, {26, 0}, {1000, 1000}, {67, 17}, {64, 2}, {1000, 1000}, {19, 10}, {19, 19},
                {1000, 1000}, {24, 2}, {24, 17}, {1000, 1000}, {29, 5}, {29, 8}, {1000, 1000}, {1, 7}, {3, 14},
                {1000, 1000}, {78, 2}, {76, 0}, {1000, 1000}, {7, 15}, {10, 0}, {1000, 1000}, {6, 19}, {8, 12},
                {1000, 1000}},
                {{29, 11}, {25, 11}, {1000, 1000}, {21, 10}, {21, 19}, {1000, 1000}, {8, 7}, {8, 15}, {1000, 1000},
                {29, 4}, {31, 6}, {1000, 1000}, {29, 7}, {29, 10}, {1000, 1000}, {56, -1}, {53, 14}, {51, 7}, {49, 14},
                {46, -1}, {1000, 1000}, {33, 17}, {39, 17}, {1000, 1000}, {78, 1}, {76, -1}, {1000, 1000}, {68, 8},
                {72, 8}, {1000, 1000}, {16, 16}, {22, 16}, {1000, 1000}, {82, 4}, {78, 4}, {1000, 1000}, {19, 0},
                {23, 0}, {1000, 1000}, {26, 7}, {24, 9}, {1000, 1000}, {42, 18}, {38, 18}, {1000, 1000}, {21, 3},
                {21, 18}, {1000, 1000}, {6, -3}, {9, 12}, {1000, 1000}, {6, 16}, {9, 1}, {1000, 1000}, {25, 7},
                {28, 15}, {1000, 1000}, {79, 4}, {79, 7}, {1000, 1000}, {72, 3}, {72, 18}, {1000, 1000}, {69, 6},
                {66, 21}, {1000, 1000}, {68, 14}, {65, -1}, {1000, 1000}, {73, 2}, {71, 4}, {1000, 1000}, {1, 10},
                {3, 17}, {1000, 1000}, {9, 23}, {11, 16}, {1000, 1000}, {36, 21}, {36, 11}, {1000, 1000}, {74, 5},
                {71, 5}, {1000, 1000}, {75, 8}, {78, 16}, {1000, 1000}, {24, 8}, {21, 3}, {1000, 1000}, {25, 7},
                {25, 22}, {1000, 1000}, {10, 2}, {7, 7}, {1000, 1000}, {41, 3}, {44, -2}, {47, 3}, {47, 10}, {45, 13},
                {1000, 1000}},
                {{11, 12}, {11, 20}, {1000, 1000}, {78, 6}, {81, 14}, {1000, 1000}, {72, 19}, {69, 4}, {1000, 1000},
                {29, 15}, {25, 15}, {1000, 1000}, {79, 0}, {79, 3}, {1000, 1000}, {24, 2}, {24, 17}, {1000, 1000},
                {53, -2}, {50, 13}, {48, 6}, {46, 13}, {43, -2}, {1000, 1000}, {76, 4}, {74, 6}, {1000, 1000}, {35, 20},
                {35, 10}, {1000, 1000}, {1, -3}, {4, 12}, {1000, 1000}, {73, 4}, {70, 19}, {1000, 1000}, {19, 2},
                {23, 2}, {1000, 1000}, {9, -2}, {6, 3}, {1000, 1000}, {22, 13}, {19, 8}, {1000, 1000}, {18, 5},
                {18, 14}, {1000, 1000}, {70, 0}, {70, 15}, {1000, 1000}, {22, 11}, {20, 13}, {1000, 1000}, {64, 13},
                {68, 13}, {1000, 1000}, {9, 12}, {12, -3}, {1000, 1000}, {29, 4}, {31, 6}, {1000, 1000}, {15, 20},
                {21, 20}, {1000, 1000}, {24, 5}, {27, 13}, {1000, 1000}, {25, 11}, {25, 26}, {1000, 1000}, {-1, 11},
                {1, 18}, {1000, 1000}, {86, -1}, {82, -1}, {1000, 1000}, {40, 15}, {36, 15}, {1000, 1000}, {77, 1},
                {74, 1}, {1000, 1000}, {75, 1}, {73, -1}, {1000, 1000}, {6, 18}, {8, 11}, {1000, 1000}, {39, 3},
                {42, -2}, {45, 3}, {45, 10}, {43, 13}, {1000, 1000}, {36, 15}, {42, 15}, {1000, 1000}, {25, 9},
                {25, 12}, {1000, 1000}},
                {{5, -7}, {8, 8}, {1000, 1000}, {36, 22}, {36, 12}, {1000, 1000}, {27, 8}, {24, 3}, {1000, 1000},
                {35, 11}, {31, 11}, {1000, 1000}, {58, 10}, {62, 10}, {1000, 1000}, {73, 10}, {76, 18}, {1000, 1000},
                {26, 19}, {22, 19}, {1000, 1000}, {22, 15}, {20, 17}, {1000, 1000}, {81, 3}, {79, 5}, {1000, 1000},
                {20, 9}, {23, 17}, {1000, 1000}, {68, 13}, {65, -2}, {1000, 1000}, {41, 10}, {47, 10}, {1000, 1000},
                {42, 7}, {45, 2}, {48, 7}, {48, 14}, {46, 17}, {1000, 1000}, {83, -2}, {83, 1}, {1000, 1000}, {21, 6},
                {21, 21}, {1000, 1000}, {4, 14}, {7, -1}, {1000, 1000}, {14, 0}, {11, 5}, {1000, 1000}, {86, -4},
                {82, -4}, {1000, 1000}, {47, -7}, {44, 8}, {42, 1}, {40, 8}, {37, -7}, {1000, 1000}, {6, 18}, {6, 26},
                {1000, 1000}, {17, 14}, {23, 14}, {1000, 1000}, {15, 1}, {19, 1}, {1000, 1000}, {25, 7}, {25, 22},
                {1000, 1000}, {23, 15}, {23, 18}, {1000, 1000}, {-3, 6}, {-1, 13}, {1000, 1000}, {14, 0}, {14, 9},
                {1000, 1000}, {12, 23}, {14, 16}, {1000, 1000}, {26, 2}, {28, 4}, {1000, 1000}, {81, 1}, {79, -1},
                {1000, 1000}, {72, 1}, {69, 1}, {1000, 1000}, {70, 5}, {67, 20}, {1000, 1000}, {72, 6}, {72, 21},
                {1000, 1000}},
                {{14, 7}, {17, 15}, {1000, 1000}, {47, -9}, {44, 6}, {42, -1}, {40, 6}, {37, -9}, {1000, 1000}, {64, 9},
                {61, 24}, {1000, 1000}, {76, -3}, {76, 0}, {1000, 1000}, {84, 3}, {82, 5}, {1000, 1000}, {26, 2},
                {28, 4}, {1000, 1000}, {68, 13}, {65, -2}, {1000, 1000}, {66, 1}, {63, 1}, {1000, 1000}, {54, 11},
                {58, 11}, {1000, 1000}, {10, 18}, {10, 26}, {1000, 1000}, {42, 12}, {45, 7}, {48, 12}, {48, 19},
                {46, 22}, {1000, 1000}, {29, 18}, {29, 8}, {1000, 1000}, {34, 8}, {31, 3}, {1000, 1000}, {0, -9},
                {3, 6}, {1000, 1000}, {93, 1}, {89, 1}, {1000, 1000}, {66, 11}, {69, 19}, {1000, 1000}, {78, 10},
                {78, 25}, {1000, 1000}, {19, 24}, {21, 17}, {1000, 1000}, {4, 21}, {7, 6}, {1000, 1000}, {31, 7},
                {31, 22}, {1000, 1000}, {17, 15}, {17, 18}, {1000, 1000}, {18, 8}, {18, 23}, {1000, 1000}, {33, 14},
                {29, 14}, {1000, 1000}, {25, 14}, {21, 14}, {1000, 1000}, {15, 0}, {12, 5}, {1000, 1000}, {13, 10},
                {19, 10}, {1000, 1000}, {9, -1}, {13, -1}, {1000, 1000}, {23, 12}, {21, 14}, {1000, 1000}, {77, -3},
                {75, -5}, {1000, 1000}, {45, 6}, {51, 6}, {1000, 1000}, {14, -5}, {14, 4}, {1000, 1000}, {4, 6},
                {6, 13}, {1000, 1000}},
                {{37, 15}, {37, 30}, {1000, 1000}, {53, -13}, {50, 2}, {48, -5}, {46, 2}, {43, -13}, {1000, 1000},
                {21, 7}, {21, 10}, {1000, 1000}, {57, 8}, {61, 8}, {1000, 1000}, {60, 12}, {57, 27}, {1000, 1000},
                {90, -6}, {86, -6}, {1000, 1000}, {11, 8}, {17, 8}, {1000, 1000}, {26, 17}, {22, 17}, {1000, 1000},
                {29, 8}, {27, 10}, {1000, 1000}, {68, 6}, {65, 6}, {1000, 1000}, {30, 1}, {27, -4}, {1000, 1000},
                {12, 29}, {15, 14}, {1000, 1000}, {12, 1}, {12, 10}, {1000, 1000}, {15, 17}, {15, 25}, {1000, 1000},
                {20, 22}, {22, 15}, {1000, 1000}, {42, 10}, {48, 10}, {1000, 1000}, {-3, 8}, {-1, 15}, {1000, 1000},
                {65, 14}, {62, -1}, {1000, 1000}, {79, 17}, {79, 32}, {1000, 1000}, {79, 9}, {77, 11}, {1000, 1000},
                {71, 5}, {69, 3}, {1000, 1000}, {46, 12}, {49, 7}, {52, 12}, {52, 19}, {50, 22}, {1000, 1000}, {19, 8},
                {19, 23}, {1000, 1000}, {9, 3}, {13, 3}, {1000, 1000}, {66, 12}, {69, 20}, {1000, 1000}, {28, 6},
                {30, 8}, {1000, 1000}, {-2, -11}, {1, 4}, {1000, 1000}, {29, 19}, {25, 19}, {1000, 1000}, {22, 16},
                {22, 6}, {1000, 1000}, {83, 2}, {83, 5}, {1000, 1000}, {18, 5}, {15, 10}, {1000, 1000}, {16, 8},
                {19, 16}, {1000, 1000}},
                {{30, 15}, {30, 18}, {1000, 1000}, {98, 2}, {94, 2}, {1000, 1000}, {31, 2}, {28, -3}, {1000, 1000},
                {15, 29}, {18, 14}, {1000, 1000}, {50, 12}, {54, 12}, {1000, 1000}, {8, 7}, {11, 15}, {1000, 1000},
                {65, 6}, {68, 14}, {1000, 1000}, {15, 26}, {15, 34}, {1000, 1000}, {50, -12}, {47, 3}, {45, -4},
                {43, 3}, {40, -12}, {1000, 1000}, {63, 14}, {60, 29}, {1000, 1000}, {21, 4}, {23, 6}, {1000, 1000},
                {32, 12}, {30, 14}, {1000, 1000}, {77, 5}, {75, 7}, {1000, 1000}, {40, 19}, {40, 34}, {1000, 1000},
                {12, 16}, {18, 16}, {1000, 1000}, {3, -4}, {3, 5}, {1000, 1000}, {76, -7}, {76, -4}, {1000, 1000},
                {45, 1}, {51, 1}, {1000, 1000}, {20, 19}, {16, 19}, {1000, 1000}, {10, 3}, {14, 3}, {1000, 1000},
                {6, 6}, {8, 13}, {1000, 1000}, {54, 11}, {57, 6}, {60, 11}, {60, 18}, {58, 21}, {1000, 1000}, {25, 24},
                {27, 17}, {1000, 1000}, {28, 4}, {28, 19}, {1000, 1000}, {72, 0}, {69, 0}, {1000, 1000}, {11, 13},
                {8, 18}, {1000, 1000}, {70, 0}, {68, -2}, {1000, 1000}, {72, 11}, {72, 26}, {1000, 1000}, {-9, -13},
                {-6, 2}, {1000, 1000}, {21, 14}, {21, 4}, {1000, 1000}, {66, 11}, {63, -4}, {1000, 1000}, {21, 11},
                {17, 11}, {1000, 1000}}};
    }

    /**
     * Type 16: value is null and store starts as an empty Vector.
     */
    public TrackController(Object source) {
        type = 16;
        value = null;
        store = new Vector<>();
    }

    /**
     * Type 1: the text goes into value through setValue and the angle into store.
     */
    public TrackController(String text, Angle angle) {
        type = 1;
        setValue(text);
        store = angle;
    }

    /**
     * Type 2: as type 1, but with a Tint in store.
     */
    public TrackController(String text, Tint tint) {
        type = 2;
        setValue(text);
        store = tint;
    }

    /**
     * Type 5: value is the host view. store is a type 3 placer whose callback is this instance and
     * whose bounds are the display's width and height. Placing a layout through store therefore
     * feeds every element into onElement and onto the host view.
     */
    public TrackController(HostView hostView) {
        type = 5;
        value = hostView;
        DisplayInfo display = DisplayInfo.INSTANCE;
        int[] size = display.size;
        int width = size[0];
        int height = size[1];
        Point point = Range.point(width, height);
        store = new TrackController(this, point);
    }

    /**
     * Type 17: a game canvas; it is its own placer (store), which puts a level table's objects
     * into the canvas's world.
     */
    public TrackController(canvas.GameCanvas canvas) {
        type = 17;
        value = canvas;
        store = this;
    }

    /**
     * Casts value to AbstractGameCanvas and hands its world and the table source to LevelBuilder;
     * a value that is not such a canvas throws ClassCastException here.
     */
    public void placeObjects(app.prisabex.core.TableSource source) throws Exception {
        levels.LevelBuilder.place(((game.AbstractGameCanvas) value).world, source);
    }

    /**
     * Type 3: a loader hands its level table on to placeObjects.
     */
    public void load(app.prisabex.core.TableSource source) throws Exception {
        placeObjects(source);
    }

    /**
     * Type 9 over images: the counter is sized to the image count, as for colours.
     */
    public TrackController(graphics.Image[] images) {
        type = 9;
        value = images;
        store = new Counter(images.length);
    }

    /**
     * Type 9: the colour or image at the counter's index.
     */
    public final render.SpriteState currentTrack() {
        return (render.SpriteState) ((Object[]) value)[((Counter) store).index];
    }

    /**
     * Type 15: keeps the midlet in value; store stays null.
     */
    public TrackController(Midlet midlet) {
        type = 15;
        value = midlet;
    }

    /**
     * Type 4 motion: the limits and friction a vehicle moves with, built once for each car in
     * build.
     */
    public TrackController(Velocity velocity, Friction friction) {
        type = 4;
        value = velocity;
        store = friction;
    }

    /**
     * Type 11: the shared AngleTable supplies the sine and cosine tables for transformPoints, and
     * the given list stays in store until the first transform or shift replaces it.
     */
    public TrackController(ObjectList points) {
        type = 11;
        value = AngleTable.INSTANCE;
        store = points;
    }

    /**
     * Type 14: value wraps the vehicle in a VehicleBehavior and store starts at the default
     * behaviour type.
     */
    public TrackController(Vehicle vehicle) {
        type = 14;
        store = BehaviorType.DEFAULT;
        value = new VehicleBehavior(vehicle);
    }

    /**
     * Type 9 over colours: the counter is sized to the colour count, and currentColor reads the
     * entry at its index.
     */
    public TrackController(Color[] colors) {
        type = 9;
        value = colors;
        int length = colors.length;
        store = new Counter(length);
    }

    /**
     * Type 13: value is an int array with one zero-initialized slot per history, matching store
     * index for index.
     */
    public TrackController(CellHistory[] histories) {
        type = 13;
        store = histories;
        value = new int[histories.length];
    }

    /**
     * store must be a MenuHandler; show, run and stop all act on its owner.
     */
    public void show() {
        ((ui.DisplayManager.MenuHandler) store).owner.show();
    }

    /**
     * run makes the same call as show, so starting and showing are one action.
     */
    public void run() {
        show();
    }

    /**
     * stop reaches the same owner as show through the MenuHandler in store.
     */
    public void stop() {
        ((ui.DisplayManager.MenuHandler) store).owner.stop();
    }
}
