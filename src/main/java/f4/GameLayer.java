package f4;

/**
 * A game layer as the shot that it fires sees it (layer.GameLayer is one).
 */
public interface GameLayer extends shot.ShotInfo {
}
