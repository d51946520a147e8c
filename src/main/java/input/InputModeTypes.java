/*
 * Shared holder of input mode names; standard is the string Standard.
 */
package input;

public final class InputModeTypes {
    public static final InputModeTypes INSTANCE = new InputModeTypes();
    public final Object standard = "Standard";
}
