package app;

/** The one loading progress every loader reports to (ui.ViewUtil.progressBar). */
public final class LoadingView extends progress.LoggingTimer {
}
