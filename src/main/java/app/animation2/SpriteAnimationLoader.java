/*
 * Registers renderer factories, sprite sheets and icon sprites under string keys through the
 * inherited add, fetching images from a ResourceManager and advancing a shared progress counter on
 * a 120-step progress bar after each group. loadStage routes to loadAnimations, which returns at
 * once when the inherited loaded flag is set. Otherwise it registers explosion sheets, two colour
 * sets of car frames and pickup icons, builds four FrameAnimation objects, calls loadSpriteSet for
 * five car sprite sets, and ends with the base stage load. loadSpriteSet depends on those
 * animations existing, since it hands them to each Drivetrain.
 */
package app.animation2;

import animation.FrameAnimation;

import app.glinfo.OpenGlFeatures;

import boost.BoostColors;

import cars.CarImages;

import features.Features;
import features.GraphicsFeatures;

import game.entities.MineImages;

import geometry.Range;
import geometry.Region;

import graphics.Image;

import icons.IconSprite;

import loader.AnimationLoaderBase;

import mines.MineColors;

import palette.Colors;

import racing.Drivetrain;
import racing.RaceImages;

import resource.loader.LoadPriority;

import resources.ResourceManager;
import resources.Resources;

import sprites.ImageSprite;
import sprites.SpriteSheet;

import loading.ProgressBar;
import ui.ViewUtil;

import vector.anim.CompositeRendererFactory;
import vector.anim.FixedRendererFactory;
import vector.anim.ImageCache;
import vector.anim.ImageRendererFactory;
import vector.anim.NullRendererFactory;
import vector.anim.PaintedRendererFactory;
import vector.anim.RendererFactory;
import vector.anim.SimpleRendererFactory;

import vehicles.FifthCarSprites;
import vehicles.FirstCarSprites;
import vehicles.FourthCarSprites;
import vehicles.SecondCarSprites;
import vehicles.SpriteSet;
import vehicles.ThirdCarSprites;

public class SpriteAnimationLoader extends AnimationLoaderBase
{
    /**
     * Next value shown on the progress bar; loadAnimations resets it and loadSpriteSet keeps
     * incrementing it, seven steps per set.
     */
    public int progress;

    /**
     * Assigned in loadAnimations before the sprite sets load; loadSpriteSet passes all four into
     * each Drivetrain in the order B, A, D, C.
     */
    public FrameAnimation animSetA;
    public FrameAnimation animSetB;
    public FrameAnimation animSetC;
    public FrameAnimation animSetD;

    public SpriteAnimationLoader()
    {
        super("Game Image Array Animations");
    }

    /**
     * The int's value is never read; choosing this overload only selects the OpenGL name.
     */
    public SpriteAnimationLoader(final int ignore)
    {
        super("OpenGL Image Animations");
    }

    @Override
    public boolean isLoaded()
    {
        // True only when both the image and image array graphics features are enabled and the
        // OpenGL feature is not active.
        return Features.instance.isEnabled(GraphicsFeatures.instance.imageGraphics)
        && Features.instance.isEnabled(GraphicsFeatures.instance.imageArrayGraphics)
        && !Features.instance.isActive(OpenGlFeatures.instance.openGl);
    }

    @Override
    public void loadStage(final int stage)
    {
        this.loadAnimations(Resources.manager, stage);
    }

    @Override
    public final boolean handlesType(final int type)
    {
        // Claims the LoadPriority type in addition to whatever types the base class handles.
        if (type == LoadPriority.INSTANCE.type.id) {
            return true;
        }

        return super.handlesType(type);
    }

    /**
     * Registers one car sprite set: the base image, four part keys sharing one factory, the
     * overlay image and a null placeholder. It finishes with a FixedRendererFactory under the
     * set's name, holding a Drivetrain built from image cache lookups of the image and part keys.
     * It must run after animSetA to animSetD are assigned, or the Drivetrain receives null
     * animations.
     */
    public final void loadSpriteSet(
            final ResourceManager rm,
            final SpriteSet spriteSet,
            final String title)
    {
        ProgressBar progressBar = ViewUtil.progressBar;
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.imageKey, new ImageRendererFactory(rm.getImage(spriteSet.name)));
        // One factory instance is shared by the four part keys
        SimpleRendererFactory partFactory = new SimpleRendererFactory();
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.partKey2, partFactory);
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.partKey1, partFactory);
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.partKey4, partFactory);
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.partKey3, partFactory);
        progressBar.update(120, this.progress++, title);
        final Image bitmap = rm.getImage(spriteSet.overlayPath);
        this.add(spriteSet.overlayPath, new ImageRendererFactory(bitmap));
        progressBar.update(120, this.progress++, title);
        this.add(spriteSet.placeholderKey, NullRendererFactory.INSTANCE);
        final ImageCache cache = ImageCache.instance;
        // Part keys go to Drivetrain in the order 1, 2, 3, 4, although they were registered in the
        // order 2, 1, 4, 3.
        this.add(spriteSet.name, new FixedRendererFactory(
                new Drivetrain(
                        cache.get(spriteSet.imageKey),
                        cache.get(spriteSet.partKey1),
                        cache.get(spriteSet.partKey2),
                        cache.get(spriteSet.partKey3),
                        cache.get(spriteSet.partKey4),
                        this.animSetB, this.animSetA,
                        this.animSetD, this.animSetC)));
    }

    public final void loadAnimations(final ResourceManager rm, final int stage)
    {
        // Repeat calls return here, so nothing is registered again and progress is not reset.
        if (loaded) {
            return;
        }

        final Colors colors = Colors.instance;

        final String title = this.toString() + " Loading: ";

        this.progress = 1;

        ProgressBar progressBar = ViewUtil.progressBar;
        // progress is set to 2 because the next update shows step 1 directly. With 18 more updates
        // in this method and 7 per sprite set, the final update shows 55 of 120.
        this.progress = 2;
        progressBar.update(120, 1, title);

        // The region uses the first car set's name as its key, the same name loadSpriteSet later
        // uses for that set's FixedRendererFactory.
        this.addRegion(
                FirstCarSprites.sprites.name,
                new Region(
                    Range.instance.value,
                        20,
                        20
                        ));
        progressBar.update(120, this.progress++, title);

        String path = RaceImages.instance.path;
        this.add(
                path, new ImageSprite(rm.getImage(path)));
        progressBar.update(120, this.progress++, title);

        // All three explosion images are fetched before any sheet is registered; each SpriteSheet
        // gets a frame width and height matching the size in its path.
        Image img60 = rm.getImage("/explosion_sprite_60_by_60.png");
        Image img30 = rm.getImage("/explosion_sprite_30_by_30.png");
        Image img15 = rm.getImage("/explosion_sprite_15_by_15.png");

        this.add("/explosion_sprite_60_by_60.png", new SpriteSheet(img60, 60, 60));
        progressBar.update(120, this.progress++, title);

        this.add("/explosion_sprite_30_by_30.png", new SpriteSheet(img30, 30, 30));
        progressBar.update(120, this.progress++, title);

        this.add("/explosion_sprite_15_by_15.png", new SpriteSheet(img15, 15, 15));
        progressBar.update(120, this.progress++, title);

        // The same five registrations run for the primary colour and then for the secondary
        // colour.
        CarImages carImages = CarImages.forColor(colors.primary);
        String load = carImages.firstFrame;
        this.add(load, new ImageRendererFactory(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        load = carImages.secondFrame;
        this.add(load, new ImageRendererFactory(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        // The composite looks up the two frame factories just added and casts them, so both frames
        // must be registered first.
        this.add(carImages.key, new CompositeRendererFactory(new RendererFactory[]{
                (RendererFactory) get(carImages.firstFrame),
                (RendererFactory) get(carImages.secondFrame)}, 1));
        progressBar.update(120, this.progress++, title);

        load = carImages.spriteImage;
        this.add(load, new IconSprite(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        load = carImages.iconImage;
        this.add(load, new IconSprite(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        carImages = CarImages.forColor(colors.secondary);
        load = carImages.firstFrame;
        this.add(load, new ImageRendererFactory(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        load = carImages.secondFrame;
        this.add(load, new ImageRendererFactory(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        this.add(carImages.key, new CompositeRendererFactory(new RendererFactory[]{
                (RendererFactory) get(carImages.firstFrame),
                (RendererFactory) get(carImages.secondFrame)}, 1));
        progressBar.update(120, this.progress++, title);

        load = carImages.spriteImage;
        this.add(load, new IconSprite(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        load = carImages.iconImage;
        this.add(load, new IconSprite(rm.getImage(load)));
        progressBar.update(120, this.progress++, title);

        // The mine sprite is a painted factory built from colours rather than a loaded image; the
        // single drop icon sprite below is shared by two keys.
        this.add(MineImages.INSTANCE.key, new PaintedRendererFactory(MineColors.fill, colors.accent, 0));
        String mineDrop = "/mine_drop_icon_20_by_20.png";
        IconSprite mineIcon = new IconSprite(rm.getImage(mineDrop));
        this.add("/mine_drop_20_by_20.png", mineIcon);
        this.add(mineDrop, mineIcon);
        progressBar.update(120, this.progress++, title);

        String noxDrop = "/nitrous_oxide_drop_20_by_20.png";
        this.add(noxDrop, new IconSprite(rm.getImage(noxDrop)));
        String noxIcon = "/nitrous_oxide_drop_icon_20_by_20.png";
        this.add(noxIcon, new IconSprite(rm.getImage(noxIcon)));
        progressBar.update(120, this.progress++, title);

        String boostDrop = "live_boost_drop_20_by_20.png";
        String boostIcon = "live_boost_drop_icon_20_by_20.png";
        // One painted factory instance serves both the boost drop key and the boost icon key.
        PaintedRendererFactory boost = new PaintedRendererFactory(BoostColors.fill, colors.primary, 0);
        this.add(boostDrop, boost);
        this.add(boostIcon, boost);
        progressBar.update(120, this.progress++, title);

        // These must exist before the loadSpriteSet calls below, which pass them into each
        // Drivetrain.
        this.animSetA = new FrameAnimation();
        this.animSetB = new FrameAnimation();
        this.animSetC = new FrameAnimation();
        this.animSetD = new FrameAnimation();

        this.loadSpriteSet(rm, FirstCarSprites.sprites, title);
        this.loadSpriteSet(rm, SecondCarSprites.sprites, title);
        this.loadSpriteSet(rm, ThirdCarSprites.sprites, title);
        this.loadSpriteSet(rm, FourthCarSprites.sprites, title);
        this.loadSpriteSet(rm, FifthCarSprites.sprites, title);
        progressBar.update(120, this.progress++, title);

        // Preloads the start light image
        rm.getImage("/startlightsprite.png");

        // The base stage load runs last, after every key above is registered.
        super.loadStage(stage);
    }
}
