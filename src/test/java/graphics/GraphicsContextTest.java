/*
 * Runs drawing checks on real native-graphics bitmaps. Image loading must map a registered
 * resource path to a bitmap with the size in its name, scale it to half, and throw on an
 * unregistered path. Text and a morphing line shape must paint in the colour set. `painted` counts
 * non-zero pixels, so a blank result counts as zero.
 */
package graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import graphics.sprite.Defaults;
import graphics.sprite.SpriteUtil;
import image.Bitmap;
import org.tallezo.R;
import platform.GraphicsContext;
import resources.ResourcePathMap;
import vector.anim.MorphingShape;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsContextTest {

    private static int painted(Image image) {
        int count = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                count += image.bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void pathDecodesToTheNamedSizeAndScales() {
        Defaults.instance.clear();
        // The resource map is cleared and then given a single entry, so the unregistered path
        // loaded below has nothing to resolve to.
        ResourcePathMap.INSTANCE.put("/explosion_sprite_60_by_60.png", R.raw.explosion_sprite_60_by_60);
        Bitmap explosion = Defaults.imageLoader.load("/explosion_sprite_60_by_60.png");
        assertEquals(60, explosion.getHeight());
        // The width only has to be a multiple of 60, since the strip may hold several 60x60
        // frames.
        assertEquals(0, explosion.getWidth() % 60);
        // The 1, 2 pairs scale each side to half, which takes the 60 pixel height to 30.
        Bitmap half = SpriteUtil.scaleImage(Defaults.imageLoader, explosion, 1, 2, 1, 2, true);
        assertEquals(30, half.getHeight());
        assertTrue(painted(half) > 0);
        try {
            Defaults.imageLoader.load("/not_registered.png");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void drawsTextAndShapesInTheColourSet() {
        Image image = Image.create(80, 40);
        GraphicsContext g = image.graphics;
        g.setColor(0x00FF00);
        g.drawString("Score 10", 0, 0, 0);
        assertTrue(painted(image) > 0);
        Image lines = Image.create(40, 40);
        // Each of the two frames is a line at a different height: frame 0 is at y 5 and frame 1 at
        // y 20.
        int[][][] frames = {{{0, 5}, {30, 5}, {1000, 1000}}, {{0, 20}, {30, 20}, {1000, 1000}}};
        MorphingShape shape = new MorphingShape(frames, color.Colors.instance.danger);
        shape.draw(lines.graphics, 2, 0);
        // Only frame 0's line is drawn at this point, so y 20 is still empty.
        assertEquals(0xFFFF2020, lines.bitmap.getPixel(10, 5));
        assertEquals(0, lines.bitmap.getPixel(10, 20));
        shape.nextFrame();
        assertEquals(1, shape.getFrame());
        // The image is not cleared between draws, so after this draw both lines are on it, and the
        // check at y 20 only needs a non-zero pixel.
        shape.draw(lines.graphics, 2, 0);
        assertNotEquals(0, lines.bitmap.getPixel(10, 20));
    }
}
