/*
 * The display Layer type, made available in the world package.
 */
package world;

public class Layer extends display.Layer {
}
