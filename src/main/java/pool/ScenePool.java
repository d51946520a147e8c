/*
 * Empty subclass of i2.ShapeFactory, adding no members of its own.
 */
package pool;

public class ScenePool extends i2.ShapeFactory {
}
