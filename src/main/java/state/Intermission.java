package state;

/** A stage between parts of a game (a load step, a pause); done once it has finished. */
public class Intermission {
    public boolean done;
}
