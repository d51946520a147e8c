/*
 * An empty marker interface that declares no methods to implement.
 */
package app.menu;

public interface ContextListener {
}
