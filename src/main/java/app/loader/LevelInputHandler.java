package app.loader;

import app.input.KeyInputHandler;

import f1.InputDevice;

/**
 * The start's input and loading stages of one game; mode 0 animator and direction, 1 layers and
 * touch targets, else the path generator.
 */
public class LevelInputHandler extends KeyInputHandler {

    public final int mode;

    public LevelInputHandler(int mode, InputDevice[] handlers) {
        super(handlers);
        this.mode = mode;
        p.Animator.inputHandler = this;
    }
}
