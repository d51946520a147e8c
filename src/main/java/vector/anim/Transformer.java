/*
 * Maps one renderer to another; ImageCache wraps factories as transformers.
 */
package vector.anim;

public interface Transformer {

    CharWriter transform(CharWriter input);
}
