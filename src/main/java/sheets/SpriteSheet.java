package sheets;

/** The sheet that frame sizes are registered against. */
public class SpriteSheet implements range.RangeSource {
}
