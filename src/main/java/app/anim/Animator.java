package app.anim;

/** A holder of animation data of a kind (27: the lane routes). */
public class Animator {
    public final int kind;

    public Animator(int kind) {
        this.kind = kind;
    }
}
