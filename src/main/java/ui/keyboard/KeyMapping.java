package ui.keyboard;

import features.Feature;

/**
 * The flags and keys a game maps, each known by name; KeyState and the feature set tell whether
 * one is on.
 */
public final class KeyMapping {

    public static final KeyMapping instance = new KeyMapping();

    public final Feature id = new Feature("Key Mapping");
    public final Feature accelerate = new Feature("Accelerate Key");
    public final Feature brake = new Feature("Brake Key");
    public final Feature extraLives = new Feature("Extra Lives");
    public final Feature leftButton = new Feature("Score Overlay");
    public final Feature rightButton = new Feature("Health Overlay");
    public final Feature touchScreen = new Feature("Touch Screen");
    public final Feature touchPointer = new Feature("Touch Pointer");

    /**
     * Whether mapped keys (and their sounds) are on: always.
     */
    public boolean isEnabled() {
        return true;
    }
}
