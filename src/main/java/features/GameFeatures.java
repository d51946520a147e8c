/*
 * Names five game features without registering any of them, and returns three of them through
 * positional getters. FeatureSet matches features by name, so registering any Feature with the
 * same name, such as "Weapons", turns that key on.
 */
package features;

/** Game feature keys; all start off. A game turns on getFirst, getSecond and getThird. */
public class GameFeatures {
    public static final GameFeatures INSTANCE = new GameFeatures();
    public static final GameFeatures instance = INSTANCE;

    public final Feature weapons = new Feature("Weapons");
    public final Feature speedBoost = new Feature("Speed Boost");
    public final Feature extraLives = new Feature("Extra Lives");
    public final Feature levelSkip = new Feature("Level Skip");
    public final Feature applyAll = new Feature("Apply All Effects");

    public Feature getFirst() {
        return weapons;
    }

    public Feature getSecond() {
        return speedBoost;
    }

    public Feature getThird() {
        return extraLives;
    }
}
