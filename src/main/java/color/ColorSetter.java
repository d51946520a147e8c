/*
 * Interface for anything that takes a GameColor through its setColor call.
 */
package color;

public interface ColorSetter {

    void setColor(GameColor color);
}
