package feature;

/** Another name of the game feature keys (features.GameFeatures). */
public class GameFlags extends features.GameFeatures {
}
