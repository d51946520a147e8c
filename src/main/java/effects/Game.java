package effects;

import anim.Animator;

import collection.ObjectList;

/**
 * A set of effects (anim.Animator, by index) and of groups; a group is a Game whose ids name the
 * effects it applies.
 */
public class Game {
    public final ObjectList effects = new ObjectList();
    public final ObjectList groups = new ObjectList();
    public int[] ids = new int[0];

    public int getCount() {
        return effects.size;
    }

    public Animator getEffect(int index) {
        return (Animator) effects.get(index);
    }

    public Game getGroup(int index) {
        return (Game) groups.get(index);
    }

    public int[] getIds() {
        return ids;
    }
}
