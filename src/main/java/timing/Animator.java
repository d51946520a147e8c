package timing;

/** A token of two numbers; holders compare it by reference. */
public class Animator {

    public final int first;
    public final int second;

    public Animator(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
