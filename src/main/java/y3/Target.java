package y3;

/**
 * Another name of x3.Target, the runner's shots.
 */
public class Target extends x3.Target {

    public static final Target instance = new Target();
}
