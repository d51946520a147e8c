/*
 * Exposes ui.ViewUtil's progress bar as a LoadingView through one static field.
 */
package app;

public final class ViewUtil {

    public static final LoadingView loadingView = (LoadingView) ui.ViewUtil.progressBar;
}
