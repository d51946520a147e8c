package vector.anim;

import collection.ObjectList;
import app.layout.LayoutInfo;
import sheets.SpriteFrame;

/**
 * The loaded renderer factories and frame sizes, by key. entries holds key, value pairs; a later
 * put under a key wins. Load tasks put; the games get.
 */
public final class ImageCache {

    public static final ImageCache instance = new ImageCache();
    public static final ImageCache INSTANCE = instance;

    public final ObjectList entries = new ObjectList();
    public final ObjectList frames = new ObjectList();

    public void put(String key, Object value) {
        entries.add(key);
        entries.add(value);
    }

    public void putFrame(String key, Object frame) {
        frames.add(key);
        frames.add(frame);
    }

    private static Object find(ObjectList list, String key) {
        for (int i = list.size - 2; i >= 0; i -= 2) {
            if (key.equals(list.items[i])) {
                return list.items[i + 1];
            }
        }
        throw new IllegalArgumentException("Not loaded: " + key);
    }

    public Object getObject(String key) {
        return find(entries, key);
    }

    public RendererFactory get(String key) {
        return (RendererFactory) getObject(key);
    }

    public RendererFactory getFactory(String key) {
        return get(key);
    }

    public RendererFactory getAnimationFactory(String key) {
        return get(key);
    }

    public RendererFactory getImage(String key) {
        return get(key);
    }

    public RendererFactory load(String key) {
        return get(key);
    }

    /** The transformer put under key; for a factory, one that hands out its renderers. */
    public Transformer getTransformer(String key) {
        Object value = getObject(key);
        if (value instanceof Transformer) {
            return (Transformer) value;
        }
        RendererFactory factory = (RendererFactory) value;
        return input -> factory.createRenderer();
    }

    public Transformer getBounds(String key) {
        return getTransformer(key);
    }

    /** The frame size registered under key. */
    public SpriteFrame getFrame(int x, int y, String key) {
        return (SpriteFrame) find(frames, key);
    }

    public Transformer getFrames(String key) {
        return getTransformer(key);
    }

    /** Where a sprite of key starts, with its frame size. */
    public b5.Vector getPosition(int x, int y, String key) {
        int[] size = getSize(key);
        return new b5.Vector(x, y, size[0], size[1]);
    }

    public LayoutInfo getLayout(int x, int y, String key) {
        int[] size = getSize(key);
        return new LayoutInfo(x, y, size[0], size[1]);
    }

    public LayoutInfo getSizedAnimation(int x, int y, String key) {
        return getLayout(x, y, key);
    }

    public LayoutInfo getLevelImages(int x, int y, String key) {
        return getLayout(x, y, key);
    }

    /** The frame size registered for key, else its sprite sheet's frame size, else 0 by 0. */
    private int[] getSize(String key) {
        for (int i = frames.size - 2; i >= 0; i -= 2) {
            if (key.equals(frames.items[i])) {
                SpriteFrame frame = (SpriteFrame) frames.items[i + 1];
                return new int[] {frame.width, frame.height};
            }
        }
        for (int i = entries.size - 2; i >= 0; i -= 2) {
            if (key.equals(entries.items[i]) && entries.items[i + 1] instanceof sprites.SpriteSheet) {
                sprites.SpriteSheet sheet = (sprites.SpriteSheet) entries.items[i + 1];
                return new int[] {sheet.frameWidth, sheet.frameHeight};
            }
        }
        return new int[2];
    }

    /** Resets every renderer put as itself (FixedRendererFactory), so its animation starts over. */
    public void reset() {
        for (int i = 1; i < entries.size; i += 2) {
            if (entries.items[i] instanceof FixedRendererFactory) {
                ((FixedRendererFactory) entries.items[i]).renderer.reset();
            }
        }
    }

    public void clear() {
        entries.clear();
        frames.clear();
    }
}
