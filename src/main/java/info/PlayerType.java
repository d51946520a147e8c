/*
 * A stateless player type with one shared instance, single.
 */
package info;

public class PlayerType {

    public static final PlayerType single = new PlayerType();
}
