/*
 * Runs one GameScene action per key code for a played ship. handle casts owner to GameScene and
 * update to LayerManager, and codes 0 and 7 also pass cell as an InputEvent. Several codes share
 * an action in pairs: 0/7, 2/9, 5/11, 6/12, 8/16 and 10/17.
 */
package handlers;

import app.prisabex.core.LayerManager;

import game.level.GameScene;

import graphics.draw.SpriteDrawer;

import input.InputEvent;

/**
 * A key's action on a played ship, chosen by code.
 */
public class SceneKeyHandler extends SpriteDrawer {

    public SceneKeyHandler(GameScene owner, int code) {
        super(owner, code);
    }

    @Override
    public void handle(Object update, Object cell) throws Exception {
        final GameScene scene = (GameScene) owner;
        // This cast runs before the switch, so update must be a LayerManager, or null, even for an
        // ignored code.
        final LayerManager layerManager = (LayerManager) update;
        switch (code) {
            case 0:
            case 7:
                scene.onInputEvent(layerManager, (InputEvent) cell);
                break;
            case 1:
                scene.updateWeaponState(layerManager);
                break;
            case 2:
            case 9:
                scene.fireShot(layerManager);
                break;
            case 3:
                scene.fireSecondary(layerManager);
                break;
            case 4:
                scene.fireTertiary(layerManager);
                break;
            case 5:
            case 11:
                scene.moveDefault();
                break;
            case 6:
            case 12:
                scene.turnLeft();
                break;
            case 8:
            case 16:
                scene.turnRight();
                break;
            case 10:
            case 17:
                scene.rotateLeftFast();
                break;
            case 13:
                scene.stopMoving();
                break;
            case 14:
                scene.dodge();
                break;
            case 15:
                scene.onFireRelease(layerManager);
                break;
            // Codes 0 to 17 are all handled, so only a code outside that range is ignored.
            default:
                break;
        }
    }
}
