package strings;

/** The text table of the app (the strings of res/values). */
public class Strings {
    public static final Strings instance = new Strings();
    public static final Strings INSTANCE = instance;
}
