package game.racer;

/** The line under the results: whether the player qualified for the next track. */
public final class ResultTexts {
    public static final Object qualifiedText = "Qualified";
    public static final Object notQualifiedText = "Not Qualified";
}
