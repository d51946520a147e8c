/*
 * Shared settings instance whose levelRange holds min 1 and max 11.
 */
package config;

public final class GameConfiguration {

    public static final GameConfiguration instance = new GameConfiguration();

    public final Range levelRange = new Range(1, 11);
}
