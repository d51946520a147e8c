/*
 * Exposes ui.ViewUtil's progress bar as the loading screens' single instance.
 */
package loading;

public final class LoadingScreens {

    public static final ProgressBar instance = ui.ViewUtil.progressBar;
}
