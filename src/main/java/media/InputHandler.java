package media;

/**
 * Takes the inputs of a frame.
 */
public interface InputHandler {

    void onInput(collection.ObjectList inputs);
}
