/*
 * Each renderer request builds a renderer from every part and wraps them all in a Composite. In
 * kind 1 the Composite keeps its own index. In kind 0 its length and position follow the first
 * part when that part has frames, and seek passes the index on to every part that has frames.
 */
package vector.anim;

import platform.GraphicsContext;

/**
 * Kind 0 draws every part's renderer, one over another, with the first part's frames; kind 1
 * draws one part at a time, the frame cursor choosing which.
 */
public class CompositeRendererFactory implements RendererFactory {

    public final RendererFactory[] parts;
    public final int kind;

    public CompositeRendererFactory(RendererFactory[] parts, int kind) {
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public CharWriter createRenderer() {
        CharWriter[] renderers = new CharWriter[parts.length];
        for (int i = 0; i < parts.length; i++) {
            renderers[i] = parts[i].createRenderer();
        }
        return new Composite(renderers, kind);
    }

    private static final class Composite extends BaseShape implements Indexed {

        private final CharWriter[] renderers;
        private final int kind;
        private int index;

        Composite(CharWriter[] renderers, int kind) {
            this.renderers = renderers;
            this.kind = kind;
        }

        @Override
        public void draw(GraphicsContext g, int x, int y) {
            if (kind == 1) {
                // Kind 1 draws only the part that the index selects.
                renderers[index].draw(g, x, y);
                return;
            }
            for (CharWriter renderer : renderers) {
                renderer.draw(g, x, y);
            }
        }

        private Indexed first() {
            // Null when there are no parts or when the first part has no frames.
            return renderers.length > 0 && renderers[0] instanceof Indexed ? (Indexed) renderers[0] : null;
        }

        @Override
        public int getLength() {
            return kind == 1 ? renderers.length : first() != null ? first().getLength() : 1;
        }

        @Override
        public int getIndex() {
            return kind == 1 || first() == null ? index : first().getIndex();
        }

        /** Kind 1 shows part index; kind 0 moves every part that has frames. */
        @Override
        public void seek(int index) {
            this.index = index % getLength();
            if (kind != 1) {
                // Each part with frames wraps by its own length: seek(5) over parts of 4 and 6
                // frames sets 1 and 5.
                for (CharWriter renderer : renderers) {
                    if (renderer instanceof Indexed) {
                        ((Indexed) renderer).seek(index % ((Indexed) renderer).getLength());
                    }
                }
            }
        }

        @Override
        public void step() {
            // In kind 0, a 4-frame first part at 3 seeks 4, which wraps that part to 0.
            seek(getIndex() + 1);
        }

        @Override
        public int getSize() {
            return getLength();
        }

        @Override
        public void reset() {
            // Clears the kind 1 index and resets every part, with or without frames.
            index = 0;
            for (CharWriter renderer : renderers) {
                renderer.reset();
            }
        }
    }
}
