/*
 * Maps a key code to one LevelScreen call on the owner, with codes grouped so several keys share
 * an action. Only codes 0 and 7 use both handle arguments, as Scene and InputEvent; codes 12, 2
 * and 9 use just the Scene.
 */
package graphics.draw;

import action.Action;

import app.prisabex.core.Scene;

import game.level.LevelScreen;

import input.InputEvent;

/**
 * A key's action on its owner, chosen by code. For a ship screen: 17, 10 thrust; 11, 5 reverse;
 * 14, 8 turn right; 13, 6 turn left; 0, 7 fire weapon 0; 12, 2, 9 fire weapon 1.
 */
public class SpriteDrawer extends Action {

    public final Object owner;
    public final int code;

    public SpriteDrawer(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void handle(Object update, Object cell) throws Exception {
        // The cast runs before the switch, so owner must be a LevelScreen even for an ignored
        // code.
        final LevelScreen screen = (LevelScreen) owner;
        switch (code) {
            case 17:
            case 10:
                screen.toggleAnimFrame();
                break;
            case 11:
            case 5:
                screen.refreshIcons();
                break;
            case 14:
            case 8:
                screen.resumePlayer();
                break;
            case 13:
            case 6:
                screen.pausePlayer();
                break;
            case 0:
            case 7:
                // The arguments are cast only in these branches, so other codes accept any update
                // and cell.
                screen.processSpecial((Scene) update, (InputEvent) cell);
                break;
            case 12:
            case 2:
            case 9:
                screen.processOverlay((Scene) update);
                break;
            // Any other code, such as 1 or 3, is ignored.
            default:
                break;
        }
    }
}
