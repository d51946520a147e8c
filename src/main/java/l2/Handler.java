package l2;

import app.prisabex.core.Update;

import graphics.draw.SpriteDrawer;

import s1.GridCell;

/**
 * A key's action on a runner, chosen by code: 13 move left, 14 move right, 17 jump, 0 press left,
 * 1 press right, 12 a touched cell.
 */
public class Handler extends SpriteDrawer {

    public Handler(s2.Handler owner, int code) {
        super(owner, code);
    }

    @Override
    public void handle(Object update, Object cell) throws Exception {
        final s2.Handler runner = (s2.Handler) owner;
        switch (code) {
            case 13:
                runner.onMoveLeft();
                break;
            case 14:
                runner.onMoveRight();
                break;
            case 17:
                runner.onPlayerTick();
                break;
            case 0:
                runner.onPressLeft((Update) update);
                break;
            case 1:
                runner.onPressRight((Update) update);
                break;
            case 12:
                runner.onCell((Update) update, (GridCell) cell);
                break;
            default:
                break;
        }
    }
}
