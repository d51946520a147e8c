package shot;

/**
 * What a shot knows of the one that fired it.
 */
public interface ShotInfo {
}
