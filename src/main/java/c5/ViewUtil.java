/*
 * Exposes ui.ViewUtil's progress bar as the static field progress.
 */
package c5;

public final class ViewUtil {

    public static final loading.ProgressBar progress = ui.ViewUtil.progressBar;
}
