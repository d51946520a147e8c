package timing;

/** The game's time now in ms (currentTime, also now); the game loop calls update once a frame. */
public class GameClock {
    public static final GameClock INSTANCE = new GameClock();
    public static final GameClock instance = INSTANCE;

    public long currentTime = System.currentTimeMillis();
    public long now = currentTime;

    public void update() {
        currentTime = now = System.currentTimeMillis();
    }
}
