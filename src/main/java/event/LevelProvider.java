/*
 * Lets callers read a level number from any object that implements it.
 */
package event;

public interface LevelProvider {

    int getLevel();
}
