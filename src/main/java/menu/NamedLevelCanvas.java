package menu;

/**
 * A level canvas that shows the level's name.
 */
public abstract class NamedLevelCanvas extends canvas.GameCanvas {

    public String title = "";
    public String subtitle = "";
}
