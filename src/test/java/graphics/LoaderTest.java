/*
 * Checks that running the scene resource loaders fills the shared image cache with factories whose
 * shapes have the expected frame counts, draw visible pixels and change when stepped. It runs
 * under Robolectric with native graphics, so drawing produces real pixels.
 */
package graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.loader.SceneResourceLoader;
import characters.FirstCharacter;
import vector.anim.BaseShape;
import vector.anim.ImageCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoaderTest {

    @Test
    public void runnerLoadersRegisterImagesThatDrawAndStep() {
        // Reset before the loaders run, so the test starts from an unloaded level whatever earlier
        // tests left in this singleton.
        state.LevelState.INSTANCE.loaded = false;
        new SceneResourceLoader(7).run();
        new SceneResourceLoader(6).run();
        BaseShape explosion = (BaseShape) ImageCache.instance.get("/explosion_sprite_60_by_60.png").create();
        assertEquals(4, explosion.getFrameCount());
        Image image = Image.create(60, 60);
        explosion.draw(image.graphics, 0, 0);
        // The centre of the 60 by 60 image must be non-zero after the first draw and must differ
        // once nextFrame has moved the frame index from 0 to 1.
        int first = image.bitmap.getPixel(30, 30);
        assertTrue(first != 0);
        explosion.nextFrame();
        explosion.draw(image.graphics, 0, 0);
        assertEquals(1, explosion.getFrame());
        assertTrue(image.bitmap.getPixel(30, 30) != first);
        BaseShape legs = (BaseShape) ImageCache.instance.get(FirstCharacter.INSTANCE.bubbleImageKey).create();
        assertEquals(20, legs.getFrameCount());
        assertTrue(ImageCache.instance.get(FirstCharacter.INSTANCE.glyphKey).create() instanceof BaseShape);
    }
}
