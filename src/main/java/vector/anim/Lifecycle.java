package vector.anim;

/**
 * A cached renderer factory; create, getImage and getInstance each hand out a renderer.
 */
public interface Lifecycle extends images.Image {

    CharWriter createRenderer();

    default CharWriter create() {
        return createRenderer();
    }

    default CharWriter getImage() {
        return createRenderer();
    }

    default CharWriter toSprite(Object owner) {
        return createRenderer();
    }

    default CharWriter getInstance() {
        return createRenderer();
    }
}
