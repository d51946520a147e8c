/*
 * Stateless control type with one shared DEFAULT instance.
 */
package config;

public final class ControlType {

    public static final ControlType DEFAULT = new ControlType();
}
