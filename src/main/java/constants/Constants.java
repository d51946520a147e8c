/*
 * Holds one shared integer constant, zero, read through the INSTANCE singleton.
 */
package constants;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public final int defaultValue = 0;
}
