package input;

import game.level.GameScene;

import layer.InputProcessor;

import random.RandomSource;

import screen.Screen;

/**
 * The demo's pilot: it presses the played ship's keys (thrust, turns, fire) as a player would.
 */
public class InputAdapter {

    public final InputProcessor processor;
    public int frames;

    public InputAdapter(InputProcessor processor) {
        this.processor = processor;
        processor.adapter = this;
    }

    public void think(GameScene scene) {
        if (++frames % 6 == 0) {
            final int turn = RandomSource.instance.nextInt(4);
            scene.inputEvents.add(new InputEvent(1, turn == 0 ? Screen.LEFT : turn == 1 ? Screen.RIGHT : Screen.UP));
        }
        if (frames % 10 == 0) {
            scene.inputEvents.add(new InputEvent(1, 48));
        }
    }
}
