package f1;

/**
 * One stage of the game's start (resource loaders): run does its work, here the given stages one
 * after another.
 */
public class InputDevice {

    public final InputDevice[] stages;

    public InputDevice() {
        this(new InputDevice[0]);
    }

    public InputDevice(InputDevice[] stages) {
        this.stages = stages;
    }

    public void run() {
        for (int index = 0; index < stages.length; index++) {
            stages[index].run();
        }
    }
}
