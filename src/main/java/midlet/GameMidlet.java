package midlet;

import context.AppContext;

/**
 * A midlet that runs game canvases.
 */
public interface GameMidlet {

    default AppContext getContext() {
        return new AppContext(this);
    }
}
