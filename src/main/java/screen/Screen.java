package screen;

import java.util.Vector;

import platform.GraphicsContext;
import ui.Command;
import ui.CommandRunner;

/**
 * A displayable: what a display shows. The display's loop thread calls process and then paint once
 * a frame while it is current; keys arrive as game actions (UP ... GAME_D), touch in view pixels.
 */
public abstract class Screen {

    public static final int UP = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 5;
    public static final int DOWN = 6;
    public static final int FIRE = 8;
    public static final int GAME_A = 9;
    public static final int GAME_B = 10;
    public static final int GAME_C = 11;
    public static final int GAME_D = 12;

    public CommandRunner commandRunner;
    public final Vector commands = new Vector();
    public int width;
    public int height;

    public void addCommand(Command command) {
        if (!commands.contains(command)) {
            commands.addElement(command);
        }
    }

    public void process() throws Exception {
    }

    public void paint(GraphicsContext graphics) {
    }

    public void keyPressed(int key) {
    }

    public void keyReleased(int key) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
