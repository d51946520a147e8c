/*
 * A named game mode whose toString returns just its name.
 */
package info;

public class GameMode {

    public final String name;

    public GameMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
