/*
 * A text painter for help text whose behavior depends on which constructor built it. The
 * one-argument form paints in the danger color, sets variant 1 and fails during construction when
 * the help-screen feature is absent. The two-argument form paints in the primary color with
 * variant 0. Only variant 1 reacts to events, recoloring itself from each color change with a
 * remap when either alternate renderer is enabled.
 */
package app.prisabex.screens;

import color.ColorChangeEvent;
import color.Colors;
import color.GameColor;
import events.Event;
import feature.Features;
import feature.ScreenFeatures;
import font.GuiFont;
import features.GraphicsFeatures;
import menu.DefaultTitleScreen;
import painting.TextLayout;
import painting.TextMetrics;
import painting.TextPainter;

public final class HelpScreen extends TextPainter {

    public final int variant;

    public HelpScreen(
            GuiFont guiFontManager) {

        super(new TextLayout(new TextMetrics(),
                guiFontManager), Colors.instance.danger);

        variant = 1;

        TextMetrics metrics = new TextMetrics();

        final DefaultTitleScreen titleScreen = DefaultTitleScreen.instance;

        // The Exception thrown inside is caught and handed to rethrow unchanged, so callers
        // receive it even though this constructor declares no checked exceptions.
        try {
            if (!Features.instance.isFeature(ScreenFeatures.instance.helpScreen)) {
                throw new Exception("Help Screen Init Failure");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public HelpScreen(
            GuiFont guiFontManager, int variant) {

        super(new TextLayout(new TextMetrics(),
                guiFontManager), Colors.instance.primary);

        // Instances built here have variant 0, so onEvent does nothing for them.
        this.variant = 0;

        TextMetrics metrics = new TextMetrics();

        final TitleScreen titleScreen = TitleScreen.instance;
    }

    @Override
    public final void onEvent(Event event) {

        switch (variant) {
            case 1: {
                // In this variant every event must be a ColorChangeEvent, or the cast throws.
                GameColor color = ((ColorChangeEvent) event).color;
                final Features features = Features.instance;
                final GraphicsFeatures graphicsFeatures = GraphicsFeatures.instance;
                // With either renderer enabled, background is swapped for altBackground and dim
                // for bright, while other colors pass through. Colors are matched by identity, not
                // by value.
                if (features.isEnabled(graphicsFeatures.primaryRenderer) || features.isEnabled(graphicsFeatures.secondaryRenderer)) {
                    Colors colors = Colors.instance;
                    if (color == colors.background) {
                        color = colors.altBackground;
                    } else if (color == colors.dim) {
                        color = colors.bright;
                    }
                }
                this.applyColor(color);
                return;
            }
            default:
                return;
        }

    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing at runtime, so the original throwable leaves
        // unchanged and this method never returns normally.
        throw (T) thrown;
    }
}
