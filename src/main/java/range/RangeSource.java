package range;

/** What frame sizes are registered against (sheets.SpriteSheet). */
public interface RangeSource {
}
