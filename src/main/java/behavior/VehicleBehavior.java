package behavior;

import app.tile.Tile;
import collection.ObjectList;
import race.Racer;
import store.BaseStore;

/**
 * Drives a car along a lane of its map (app.map.path.PathRegistry): it turns towards the next tile
 * of the lane and accelerates while facing it. Rivals are driven so, and in a demo race every car.
 * A tile change (report), or the target tile reached, moves the target on past the tile reached.
 */
public class VehicleBehavior extends cell.CellInfo {
    public final Racer car;
    public ObjectList lane;
    public int target;

    public VehicleBehavior(racing.Vehicle vehicle) {
        car = (Racer) vehicle;
    }

    public boolean drives(BaseStore store) {
        return car instanceof cars.RivalVehicle || store.gameInfo.gameType == modes.GameTypes.INSTANCE.demo;
    }

    public void drive(BaseStore store) {
        if (car.finished || !drives(store)) {
            return;
        }
        if (lane == null) {
            ObjectList lanes = (ObjectList) app.map.path.PathRegistry.shared.paths.get(car.trackState.table.index);
            int index = 0;
            while (index < store.racerCount && store.racers[index] != car) {
                index++;
            }
            lane = (ObjectList) lanes.get(index % lanes.size);
            target = nearest() + 1;
        }
        Tile next = (Tile) lane.get(target % lane.size);
        app.sprite.CellGrid grid = car.trackState.map.grid;
        int dx = next.x * grid.cellWidth + grid.cellWidth / 2 - car.originX - car.offsetX;
        int dy = next.y * grid.cellHeight + grid.cellHeight / 2 - car.originY - car.offsetY;
        // A car already on its target tile (it may start on it) makes the next one its target.
        if (Math.abs(dx) < grid.cellWidth / 2 && Math.abs(dy) < grid.cellHeight / 2) {
            target = (target + 1) % lane.size;
        }
        // A car faces away from its angle (degrees, y up): facing dx, dy means the angle of -dx, -dy.
        int wanted = (int) Math.round(Math.toDegrees(Math.atan2(dy, -dx)));
        int turn = ((wanted - car.transmission.getPosition().angle) % 360 + 540) % 360 - 180;
        int step = ((racing.Drivetrain) car.transmission).primaryGear.getPosition().step.increment;
        if (turn > step / 2) {
            car.transmission.shiftUp();
        } else if (turn < -step / 2) {
            car.transmission.shiftDown();
        }
        if (Math.abs(turn) < 60) {
            car.accelerate();
        }
    }

    /** The lane index of the lane tile closest to the car. */
    private int nearest() {
        app.sprite.CellGrid grid = car.trackState.map.grid;
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < lane.size; i++) {
            Tile tile = (Tile) lane.get(i);
            long dx = tile.x * grid.cellWidth - car.originX;
            long dy = tile.y * grid.cellHeight - car.originY;
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = i;
            }
        }
        return best;
    }

    /** The car is on a new tile: a lane tile a little ahead becomes passed. */
    public void onTile() {
        if (lane == null) {
            return;
        }
        for (int ahead = 0; ahead < 3; ahead++) {
            if (lane.get((target + ahead) % lane.size) == tile) {
                target = (target + ahead + 1) % lane.size;
                return;
            }
        }
    }
}
