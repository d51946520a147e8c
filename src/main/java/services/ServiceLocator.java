package services;

import loading.ResourceLoader;

import u0.CommandServer;

/**
 * The shared services: the gesture resource loader and the touch command server.
 */
public final class ServiceLocator {

    public static final ServiceLocator instance = new ServiceLocator();
    public static final ServiceLocator holder = instance;

    public final ResourceLoader service = new ResourceLoader();
    public CommandServer commandServer = new CommandServer();

    public ServiceLocator get() {
        return this;
    }

    /**
     * A fresh command server: the touch buttons are bound again.
     */
    public void init() {
        commandServer = new CommandServer();
    }
}
