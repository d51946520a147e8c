package controls;

/** Between races, hands the keys pressed this frame to the game's intermission input (queue). */
public final class ScoresProcessor extends app.util.ValueHolder {
    public final app.view.SoundQueue queue;

    public ScoresProcessor(app.view.SoundQueue queue) {
        super(queue);
        this.queue = queue;
    }

    public void process() {
        queue.onInput(((core.BaseGame) queue.target).keyState.pressed);
    }
}
