package anim;

import app.widget.Element;

import graphics.sprite.Sprite;

import input.Direction;

import state.Intermission;

/**
 * Union base by kind: 3 key-pad animators (onDirection, onDown, onLeft, onRight), registry
 * listeners (attach, detach, onRemoved: a registry calls them as elements come and go) and effects
 * (apply). Every member does nothing here.
 */
public class Animator {

    public final int kind;
    public final int value;

    public Animator(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public void onDirection(Direction direction) {
    }

    public void onDown() {
    }

    public void onLeft() {
    }

    public void onRight() {
    }

    public void attach(Element element) {
    }

    public void detach(Element element) {
    }

    public void onRemoved(Element element, boolean removed) {
    }

    /**
     * An effect on a sprite; returns the mask handed to the next effect.
     */
    public int apply(Sprite sprite, Intermission intermission, String collection, int mask) {
        return mask;
    }
}
