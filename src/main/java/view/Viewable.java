/*
 * A screen that paints itself, has a title and takes a settable viewport.
 */
package view;

public interface Viewable {
    app.view.Viewport getViewport();
    void setViewport(app.view.Viewport viewport);
    String getTitle();
    void paintScreen(platform.GraphicsContext g);
}
