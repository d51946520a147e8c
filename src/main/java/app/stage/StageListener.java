/*
 * An empty marker interface that declares no methods to implement.
 */
package app.stage;

public interface StageListener {
}
