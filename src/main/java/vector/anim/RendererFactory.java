package vector.anim;

/**
 * Produces a {@link CharWriter} renderer.
 */
public interface RendererFactory extends Lifecycle {

	/**
	 * Can return a fresh or a shared instance; FixedRendererFactory always returns the same one.
	 */
	public CharWriter createRenderer();
}
