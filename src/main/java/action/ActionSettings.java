/*
 * Holds only one shared instance, with no fields or behaviour.
 */
package action;

public final class ActionSettings {

    public static final ActionSettings instance = new ActionSettings();
}
