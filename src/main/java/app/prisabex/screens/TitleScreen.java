/*
 * Provides one shared title painter, built when the class loads, that paints the title resource
 * layers using the background and primary colors.
 */
package app.prisabex.screens;

import vector.anim.Drawable;
import color.Colors;
import resources.TitleResources;
import title.TitlePainter;

public final class TitleScreen extends TitlePainter implements Drawable {

    public static TitleScreen instance = new TitleScreen();

    public TitleScreen() {

        super(TitleResources.instance.layers, Colors.instance.background,
                Colors.instance.primary);

    }
}
