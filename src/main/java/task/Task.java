package task;

/** A unit of work: run it, or execute it (the same). */
public abstract class Task implements Runnable {
    public abstract void run();

    public void execute() {
        run();
    }
}
