/*
 * Carries one int kind that is fixed at construction; MediaLoader.load keeps the most recent task.
 */
package mediainit;

public class MediaInitTask {

    public final int kind;

    public MediaInitTask(int kind) {
        this.kind = kind;
    }
}
