/*
 * Checks that the title sprite loaded by the scene resource loader takes the colour of a
 * colour-change event. The event is fired while the sprite is a listener. The sprite is then
 * removed and painted, and the painted pixels must include the danger colour.
 */
package game.racer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.loader.SceneResourceLoader;
import color.ColorChangeEvent;
import color.ColorChangeEventHandler;
import color.ColorChangeListener;
import graphics.Image;
import vector.anim.BaseShape;
import vector.anim.ImageCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleTintTest {

    /** The racer's early loader puts a title that DemoRacerGame tints: it is drawn in the colour last changed to. */
    @Test
    public void racerTitleIsDrawnInTheChangedColour() {
        // Running the loader is what makes the title sprite's factory available in the image
        // cache.
        new SceneResourceLoader(8).run();
        Object title = ImageCache.instance.getFactory("/title_sprite_100_by_100.png").getInstance();
        ColorChangeEventHandler.getInstance().addListener((ColorChangeListener) title);
        ColorChangeEvent event = new ColorChangeEvent(this);
        event.color = color.Colors.instance.danger;
        ColorChangeEventHandler.getInstance().fire(event);
        // The listener is removed before painting. The tint set by the event must still be in
        // effect afterwards.
        ColorChangeEventHandler.getInstance().removeListener((ColorChangeListener) title);
        Image image = Image.create(240, 160);
        ((BaseShape) title).paint(image.graphics, 10, 10);
        int tinted = 0;
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 160; y++) {
                // 0xFFFF2020 is the pixel value the danger colour paints as; `GraphicsContextTest`
                // expects the same value.
                tinted += image.bitmap.getPixel(x, y) == 0xFFFF2020 ? 1 : 0;
            }
        }
        // Only one or more tinted pixels is required, not a full tinted title.
        assertTrue(tinted > 0);
    }
}
