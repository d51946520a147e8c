package modes;

/** A kind of game: a race, a demo race or the special (track player) race. */
public final class GameType {
    public final String name;

    public GameType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
