package animation;

import app.widget.Element;

/**
 * A registry listener (kind, value): attach, detach and onRemoved of a registry reach onAppend,
 * onRemove and onRemoveResult. process runs the handlers of held keys.
 */
public class Animator extends anim.Animator {

    public Animator(int kind, int value) {
        super(kind, value);
    }

    public Animator(int kind) {
        this(kind, 0);
    }

    /** Runs the handler of each key held. */
    public static void process(app.prisabex.core.LayerManager manager, keysets.KeyHandlerSet keys) throws Exception {
        for (int i = 0; i < keys.events.length; i++) {
            if (keys.events[i] != null) {
                keys.handlers[i].handle(manager, keys.events[i]);
            }
        }
    }

    public void onAppend(Element element) {
    }

    public void onRemove(Element element) {
    }

    public void onRemoveResult(Element element, boolean valid) {
    }

    @Override
    public void attach(Element element) {
        onAppend(element);
    }

    @Override
    public void detach(Element element) {
        onRemove(element);
    }

    @Override
    public void onRemoved(Element element, boolean removed) {
        onRemoveResult(element, removed);
    }
}
