/*
 * One shared key object whose primary key is the string primary.
 */
package clock;

public final class Keys {
    public static final Keys instance = new Keys();
    public final Object primary = "primary";
}
