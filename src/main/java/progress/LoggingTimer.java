/*
 * Empty subclass of loading.ProgressBar, adding no members of its own.
 */
package progress;

public class LoggingTimer extends loading.ProgressBar {
}
