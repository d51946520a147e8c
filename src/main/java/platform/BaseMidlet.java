package platform;

import midlet.Application;

/**
 * What a midlet holder accepts; the lifecycle is in app.midlet.Midlet.
 */
public abstract class BaseMidlet extends Application {
}
