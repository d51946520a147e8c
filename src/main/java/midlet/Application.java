package midlet;

/**
 * The application object a context is registered for; only its identity is used.
 */
public abstract class Application {
}
