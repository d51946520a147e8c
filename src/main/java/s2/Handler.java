package s2;

import app.prisabex.core.Update;

import s1.GridCell;

/**
 * The moves a key handler asks of the player it drives.
 */
public interface Handler {

    void onPlayerTick();

    void onMoveLeft();

    void onMoveRight();

    void onPressLeft(Update update);

    void onPressRight(Update update);

    void onCell(Update update, GridCell cell) throws Exception;

    int getKind();
}
