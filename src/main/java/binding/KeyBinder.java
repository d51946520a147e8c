package binding;

import core.BaseHandler;

/** Binds every key without a handler to one that does nothing. */
public final class KeyBinder {
    public static void bindAll(BaseHandler[] handlers) {
        for (int i = 0; i < handlers.length; i++) {
            if (handlers[i] == null) {
                handlers[i] = NONE;
            }
        }
    }

    private static final BaseHandler NONE = new BaseHandler(null) {
        public void handle(store.BaseStore store, grid.GridCell cell) {
        }
    };
}
