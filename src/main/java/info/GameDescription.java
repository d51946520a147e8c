package info;

/**
 * What describes a game to the launcher: platform.AppInfo.
 */
public interface GameDescription {
}
