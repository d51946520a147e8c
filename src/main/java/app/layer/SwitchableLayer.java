/*
 * Holds several shapes and passes painting, size queries, setValue, reset and release to the one
 * that selector.value indexes, so only one layer acts at a time.
 */
package app.layer;

import platform.GraphicsContext;
import util.Counter;
import vector.anim.BaseShape;

public final class SwitchableLayer extends BaseShape {

    public BaseShape[] layers;
    
    public Counter selector;
    
    public SwitchableLayer(BaseShape[] layers) {
        this.layers = layers;
        // The selector is built from the layer count, and every method below indexes layers with
        // selector.value, so that value has to stay between zero and length minus one.
        selector = new Counter(layers.length);
    }
    
    @Override
    public final void paint(GraphicsContext g, int x, int y) {
        layers[selector.value].paint(g, x, y);
    }

    @Override
    public final int getHeight() {
        return layers[selector.value].getHeight();
    }

    @Override
    public final int getWidth() {
        return layers[selector.value].getWidth();
    }

    @Override
    public final void setValue(int value) {
        layers[selector.value].setValue(value);
    }

    @Override
    public final void reset() {
        layers[selector.value].reset();
    }

    @Override
    public final void release() {
        layers[selector.value].release();
    }
}
