package input;

/**
 * The colour of a beam kind.
 */
public final class InputMapper {

    public static final InputMapper INSTANCE = new InputMapper();

    public Object map(int kind) {
        return color.ColorMapper.INSTANCE.get(kind * 100);
    }
}
