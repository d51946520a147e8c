package game;

/**
 * Who plays the demo: counts the demo levels it has shown.
 */
public class DemoPlayer {

    public int levels;
}
