package layout;

/**
 * The runner's engine as level tables carry it (under TileMap.SIZE_KEY).
 */
public class AreaSize extends k1.Engine {

    public AreaSize(final s0.Counter levelCounter) {
        super(levelCounter);
    }
}
