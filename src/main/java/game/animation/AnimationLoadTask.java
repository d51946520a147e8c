/*
 * Builds and registers the animation renderers for one asset group, picked by a variant number
 * from 0 to 12: title art, explosions, ship headings, pickup drops, HUD icons, character images,
 * road tiles or touch buttons. The loader framework enters through loadAssets, which forwards to
 * loadResources with the default image loader. loadResources loads bitmaps, wraps them or vector
 * shapes in renderer factories, and stores each factory under a path key with putAnimation,
 * reporting numbered steps on the loading view held in ViewUtil. It then hands control back to the
 * superclass loadAssets. isLocked and isValidId give each variant its own feature conditions and
 * accepted priority ids, and registerSprites sets up sprite-sheet frames that some variants need
 * before they build renderers.
 */
package game.animation;

import app.LoadingView;
import app.ViewUtil;
import app.glyphs.GlyphTableOne;
import app.glyphs.GlyphTableThree;
import app.glyphs.GlyphTableTwo;
import app.levels.TileMapOne;
import app.levels.TileMapTwo;
import app.registry.Registry;
import bitmap.ButtonImageFactory;
import bitmap.FrameStripFactory;
import bitmap.ImageFactory;
import bitmap.OverlayImageFactory;
import bitmap.TintedFrameStripFactory;
import blast.BlastShape;
import buttons.EighthTouchButton;
import buttons.FifthTouchButton;
import buttons.FirstTouchButton;
import buttons.FourthTouchButton;
import buttons.NinthTouchButton;
import buttons.SecondTouchButton;
import buttons.SeventhTouchButton;
import buttons.SixthTouchButton;
import buttons.ThirdTouchButton;
import buttons.TouchButtonKeys;
import characters.FirstCharacter;
import characters.SecondCharacter;
import characters.SmallCharacter;
import characters.ThirdCharacter;
import settings.DeviceKeys;
import drops.DropHighlight;
import explosion.ExplosionData;
import features.FeatureFlags;
import features.FeatureKeys;
import game.Game;
import game.entities.MineImages;
import game.level.TableHelpers;
import glyph.GlyphSet;
import graphics.sprite.Defaults;
import graphics.sprite.ImageLoader;
import graphics.sprite.SpriteUtil;
import icons.LifeIconShape;
import image.Bitmap;
import images.ImageLibrary;
import life.LifeShape;
import mine.MineShape;
import minibuttons.MiniPrisaBexButton;
import app.config.Options;
import outline.ShapeData;
import game.racer.TintedLayer;
import painting.TitlePainter;
import palette.Palette;
import palette.PaletteColor;
import render.RenderMode;
import resource.loader.LoadPriority;
import app.config.Settings;
import shapes.ShipShapes;
import sheets.Range;
import sheets.SpriteFrame;
import sheets.SpriteSheet;
import ship.AssetKey;
import ship.ExhaustAsset;
import ship.ShipSprites;
import spritekeys.EighthSprite;
import spritekeys.EleventhSprite;
import spritekeys.FifthSprite;
import spritekeys.FirstSprite;
import spritekeys.FourthSprite;
import spritekeys.NinthSprite;
import spritekeys.SecondSprite;
import spritekeys.SeventhSprite;
import spritekeys.SixthSprite;
import spritekeys.TenthSprite;
import spritekeys.ThirdSprite;
import spritekeys.TwelfthSprite;
import sprites.ArcSprite;
import task.LoadTask;
import title.LogLock;
import vector.anim.BaseShape;
import vector.anim.BeamRendererFactory;
import vector.anim.BlankRendererFactory;
import vector.anim.CompositeRendererFactory;
import vector.anim.EmptyRendererFactory;
import vector.anim.FixedRendererFactory;
import vector.anim.FrameBuilderSource;
import vector.anim.FrameShape;
import vector.anim.GlyphRendererFactory;
import vector.anim.ImageCache;
import vector.anim.MorphingShape;
import vector.anim.PaintedRendererFactory;
import vector.anim.RendererFactory;
import vector.anim.VectorFrameBuilder;
import vectors.VectorLibrary;

/**
 * putAnimation, getAnimation, putSpriteFrame and the loaded flag are not declared here, so they
 * come from LoadTask or its ancestors; every branch below reads or writes through them.
 */
public class AnimationLoadTask extends LoadTask
{
	/**
	 * Selects the branch taken in every switch of this class, including registerSprites. Because
	 * it is public and not final, changing it after construction changes what is loaded and
	 * checked, but not the label passed to the superclass.
	 */
	public int variant;

	/**
	 * Derives the label from the variant, so a task built this way is named by labelOf; any number
	 * outside 0 to 12 gets the variant-0 label.
	 */
	public AnimationLoadTask(int var)
	{
		super(labelOf(var));
		this.variant = var;
    }

	/**
	 * Lets the caller supply its own label; the variant still alone decides loading and checks, so
	 * the label and the behaviour need not match.
	 */
	public AnimationLoadTask(int var, String label)
	{
		super(label);
		this.variant = var;
	}

    // Display name for each animation variant.
    private static String labelOf(int var) {
        // The default repeats the variant-0 text, while the other switches send an unknown variant
        // to their own default branches, which handle touch buttons or character frames rather
        // than early image assets.
        switch (var) {
            case 0:  return "Early Image Animations";
            case 1:  return "Game Image Animations";
            case 2:  return "Image Animations";
            case 3:  return "Early Image Array Animations";
            case 4:  return "Image Array Animations";
            case 5:  return "MiniPrisaBex TouchButton Animations";
			case 6:  return "Vector Animations";
			case 7:  return "Early Vector Animations";
			case 8:  return "Game Vector Animations";
			case 9:  return "Early Sprite Animations";
			case 10: return "Game Sprite Animations";
			case 11: return "Sprite Animations";
			case 12: return "TouchButton Animations";
            default: return "Early Image Animations";
        }
    }
	
	/**
	 * Returns true only when the feature conditions of the current variant hold and the
	 * noAnimations option is not set; that option is checked in every branch, so setting it makes
	 * this return false for every variant.
	 */
	@Override
	public boolean isLocked()
	{
		switch(variant)
		{
			// Variants 0 to 2 need both bitmap graphics and image animations enabled.
			case 0:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.imageAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 1:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.imageAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 2:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.imageAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			// Variants 3 and 4 swap the image-animation key for the image-array one; the rest of
			// the condition matches 0 to 2.
			case 3:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.imageArrayAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 4:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.imageArrayAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			// The MiniPrisaBex button variant depends on no graphics feature, only on the
			// noAnimations option.
			case 5:return !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			// Vector variants 6 to 8 need vector graphics on and the noVectorAnimations feature
			// off; note the negation on that second check.
			case 6:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.vectorGraphics) && !FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.noVectorAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 7:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.vectorGraphics) && !FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.noVectorAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 8:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.vectorGraphics) && !FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.noVectorAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			// Sprite variants 9 to 11 need bitmap graphics and sprite animations both enabled.
			case 9:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.spriteAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 10:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.spriteAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			case 11:return FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.bitmapGraphics) && FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.spriteAnimations) && !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
			// Variant 12 and any unknown variant behave like variant 5, gated only by the
			// noAnimations option.
			default: return !FeatureFlags.INSTANCE.isSet(Options.INSTANCE.noAnimations);
		}
	}

	/**
	 * loadResources calls super.loadAssets itself at the end of each branch, and that call binds
	 * to the superclass method rather than this override, so there is no recursion back into this
	 * method.
	 */
	@Override
    public void loadAssets(int priority)
    {
		// Every case makes the same call, so each variant loads through the default image loader
		// and passes priority on unchanged.
		switch(variant)
		{
			case 0:loadResources(Defaults.imageLoader, priority);break;
			case 1:loadResources(Defaults.imageLoader, priority);break;
			case 2:loadResources(Defaults.imageLoader, priority);break;
			case 3:loadResources(Defaults.imageLoader, priority);break;
			case 4:loadResources(Defaults.imageLoader, priority);break;
			case 5:loadResources(Defaults.imageLoader, priority);break;
			case 6:loadResources(Defaults.imageLoader, priority);break;
			case 7:loadResources(Defaults.imageLoader, priority);break;
			case 8:loadResources(Defaults.imageLoader, priority);break;
			case 9:loadResources(Defaults.imageLoader, priority);break;
			case 10:loadResources(Defaults.imageLoader, priority);break;
			case 11:loadResources(Defaults.imageLoader, priority);break;
			default:loadResources(Defaults.imageLoader, priority);break;
		}
    }
	

	/**
	 * Each variant accepts one extra id, or a range of ids, on top of whatever the superclass
	 * accepts; any other id is decided by super.isValidId. Being final, this acceptance rule
	 * cannot be changed in a subclass.
	 */
	@Override
    public final boolean isValidId(int id)
    {
		switch(variant)
		{
			// Early variants 0, 3, 7 and 9 add only the loadEarly value; for example, if loadEarly
			// were 1, id 1 returns true without asking the superclass.
			case 0: return id!=LoadPriority.INSTANCE.loadEarly.value ? super.isValidId(id) : true;
			case 1: return id!=LoadPriority.INSTANCE.loadGame.value ? super.isValidId(id) : true;
			// Range variants 2, 4 and 11 accept every id from 1 up to maxLevel minus one; with
			// maxLevel 10, ids 1 to 9 return true, while 0, negatives and 10 or more go to the
			// superclass.
			case 2: return (id<=0 || id>=LoadPriority.INSTANCE.maxLevel.value) ? super.isValidId(id) : true;
			case 3: return id!=LoadPriority.INSTANCE.loadEarly.value ? super.isValidId(id) : true;
			case 4: return (id<=0 || id>=LoadPriority.INSTANCE.maxLevel.value) ? super.isValidId(id) : true;
			// Touch-button variants 5 and 12, and any unknown variant through the default, add
			// only the loadTouch value.
			case 5: return id!=LoadPriority.INSTANCE.loadTouch.value ? super.isValidId(id) : true;
			// Variant 6 accepts almost every positive id: from 1 up to Integer.MAX_VALUE minus
			// 101. The bound is a constant subtraction, so nothing overflows.
			case 6: return (id<=0 || id>=Integer.MAX_VALUE-100) ? super.isValidId(id) : true;
			case 7: return id!=LoadPriority.INSTANCE.loadEarly.value ? super.isValidId(id) : true;
			case 8: return id!=LoadPriority.INSTANCE.loadGame.value ? super.isValidId(id) : true;
			case 9: return id!=LoadPriority.INSTANCE.loadEarly.value ? super.isValidId(id) : true;
			case 10: return id!=LoadPriority.INSTANCE.loadGame.value ? super.isValidId(id) : true;
			case 11: return (id<=0 || id>=LoadPriority.INSTANCE.maxLevel.value) ? super.isValidId(id) : true;
			default: return id!=LoadPriority.INSTANCE.loadTouch.value ? super.isValidId(id) : true;
		}
    }
	
	/**
	 * Called from loadResources in variants 1, 8 and 10 before their renderers are built. It
	 * writes either sprite frames or table loaders for fixed keys, using the shared sheet in
	 * Range.
	 */
	public final void registerSprites()
	{
		switch(variant)
		{
		// Although written first, this default runs only when the variant matches neither 8 nor 1,
		// since Java tries the case labels before falling back to default; variant 10 lands here.
		default:
		{
			// The three full-size characters share a 36 by 60 frame on the sheet, and the small
			// character uses 18 by 18.
			Range range = Range.INSTANCE;
			putSpriteFrame(ThirdCharacter.INSTANCE.imageKey, new SpriteFrame(range.sheet, 36, 60));
			putSpriteFrame(SecondCharacter.INSTANCE.imageKey, new SpriteFrame(range.sheet, 36, 60));
			putSpriteFrame(FirstCharacter.INSTANCE.imageKey, new SpriteFrame(range.sheet, 36, 60));
			putSpriteFrame(SmallCharacter.INSTANCE.imageKey, new SpriteFrame(range.sheet, 18, 18));
		}
		break;
		// Vector game variant 8 registers thirteen square loaders; the two numbers passed per key
		// are equal in every call here, for example 60 and 60 for ThirdSprite.
		case 8:
		{
				SpriteSheet sheet = Range.INSTANCE.sheet;
				TableHelpers.registerLoader(sheet, 7,7, this, FirstSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, SecondSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, SeventhSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, EighthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 20,20, this, ShipSprites.INSTANCE.attractKey);
				TableHelpers.registerLoader(sheet, 20,20, this, FifthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, TenthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, EleventhSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 11,11, this, TwelfthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 21, 21, this, FourthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, SixthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 25,25, this, NinthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 60,60, this, ThirdSprite.INSTANCE.key);
		}
		break;
		// Variant 1 registers the same thirteen keys, but with its own sizes for most of them, for
		// example 14 instead of 12 for SecondSprite and 52 instead of 60 for ThirdSprite.
		case 1:
		{
				SpriteSheet sheet = Range.INSTANCE.sheet;
				TableHelpers.registerLoader(sheet, 7,7, this, FirstSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 14,14, this, SecondSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, SeventhSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, EighthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 18,18, this, ShipSprites.INSTANCE.attractKey);
				TableHelpers.registerLoader(sheet, 12,12, this, TenthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 12,12, this, EleventhSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 14,14, this, TwelfthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 32,32, this, FifthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 37,37, this, FourthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 38,38, this, SixthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 40,40, this, NinthSprite.INSTANCE.key);
				TableHelpers.registerLoader(sheet, 52,52, this, ThirdSprite.INSTANCE.key);
		}
		break;
		}
	}
	
	/**
	 * Builds the renderers for the current variant. Most branches skip all work once loaded is
	 * set, but variants 2 and 6 run their Registry step before that check. Each branch ends by
	 * calling super.loadAssets with the same priority.
	 */
	public final void loadResources(ImageLoader imageLoader, int priority)
    {
		switch(variant)
		{
			case 0:
			{
				// Guards against building the same renderers twice when the task is asked again
				// after loading.
				if(!loaded)
				{
					// The first showProgress argument is 10 when the priority equals loadEarly and
					// 140 otherwise; variants 3, 7 and 9 use the same test with 120, 100 and 120
					// as the fallback.
					int delay = priority==LoadPriority.INSTANCE.loadEarly.value ? 10 : 140;
					// Every branch prefixes its progress text with this task's toString, so
					// messages from different variants can be told apart.
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					
					loadingView.showProgress(delay,1,debugPrefix);
					// The title painter from LogLock is wrapped in a fixed factory and stored
					// under the title sprite path, the same key that variants 3, 7 and 9 fill with
					// their own title renderer.
					TitlePainter titlePainter = LogLock.createTitle();
					putAnimation("/title_sprite_100_by_100.png", new FixedRendererFactory(titlePainter));
					loadingView.showProgress(delay,2,debugPrefix);
					
					// The superclass step runs only after the title renderer has been stored.
					super.loadAssets(priority);
				}
			}
			break;
			// Bitmap game variant: loads explosion, exhaust and eight ship images, scales
			// explosions to the device, and builds drop and HUD renderers, reporting steps 1 to
			// 26.
			case 1:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					int delay = 140;
					loadingView.showProgress(delay,1,debugPrefix);
					// All source bitmaps are loaded up front, before any factory is built, so the
					// later steps only scale and wrap images that are already in memory.
					Bitmap explosion_a = imageLoader.load("/explosion_sprite_60_by_60.png");
					AssetKey exhaustKey = ExhaustAsset.key;
					Bitmap exhaustAsset = imageLoader.load(exhaustKey.path);
					ShipSprites miniSprites = ShipSprites.INSTANCE;
					Bitmap attract = imageLoader.load(miniSprites.attractKey);
					Bitmap n = imageLoader.load(miniSprites.northKey);
					Bitmap ne = imageLoader.load(miniSprites.northEastKey);
					Bitmap e = imageLoader.load(miniSprites.eastKey);
					Bitmap se = imageLoader.load(miniSprites.southEastKey);
					Bitmap s = imageLoader.load(miniSprites.southKey);
					Bitmap sw = imageLoader.load(miniSprites.southWestKey);
					Bitmap w = imageLoader.load(miniSprites.westKey);
					
					loadingView.showProgress(delay,2,debugPrefix);
					// Frames must be registered before the factories below are stored; for variant
					// 1 this reaches the case 1 branch of registerSprites.
					registerSprites();
					
					
					loadingView.showProgress(delay,3,debugPrefix);
					// The device scale value plus one multiplies the base sizes; a scale value of
					// 1 gives increased_scale 2.
					int scale_factor = DeviceKeys.current.scale.value;
					int increased_scale = 1+scale_factor;
					int explosion_size_a = 60*increased_scale;
					int explosion_size_b = explosion_size_a/2;
					// With increased_scale 2, explosion_size_a is 60 times 2 = 120 and the frame
					// side is 120 / 2 = 60; a scale value of 0 gives 30.
					putAnimation("/explosion_sprite_60_by_60.png", new FrameStripFactory(explosion_a, explosion_size_b,explosion_size_b));
					
					loadingView.showProgress(delay,4,debugPrefix);
					// The 60-pixel strip is scaled by the ratios 1/2 for the 30 key, and the frame
					// side is halved again by the shift: with increased_scale 2, 120 / 2 >> 1 =
					// 30.
					Bitmap explosion_b = SpriteUtil.scaleImage(imageLoader, explosion_a, 1, 2, 1, 2, true);
					explosion_size_b = explosion_size_a/2>>1;
					putAnimation("/explosion_sprite_30_by_30.png", new FrameStripFactory(explosion_b, explosion_size_b,explosion_size_b));

					loadingView.showProgress(delay,5,debugPrefix);
					Bitmap explosion_c = SpriteUtil.scaleImage(imageLoader, explosion_a, 1, 3, 1, 3, true);
					// The third strip is scaled by 1/3, and its frame side is 120 / 2 / 3 = 20
					// with increased_scale 2, or 10 with increased_scale 1, using integer
					// division.
					explosion_size_b = explosion_size_a/2/3;
					putAnimation("/explosion_sprite_15_by_15.png", new FrameStripFactory(explosion_c, explosion_size_b,explosion_size_b));
					
					loadingView.showProgress(delay,6,debugPrefix);
					// The exhaust frame starts from a base of 40 rather than 60: with
					// increased_scale 2, 40 * 2 / 2 = 40.
					explosion_size_b = 40*increased_scale/2;
					
					Palette colorPack = Palette.INSTANCE;
					// The exhaust strip is tinted with these four palette colours in this order,
					// so reordering the array changes which tint each frame set receives.
					PaletteColor[] tints = {colorPack.exhaustColor, colorPack.secondary, colorPack.accent, colorPack.primary};
					putAnimation(exhaustKey.path, new TintedFrameStripFactory(exhaustAsset, tints, explosion_size_b,explosion_size_b));
					
					loadingView.showProgress(delay,7,debugPrefix);
					// A new AssetKey is built here only to read back its path; variant 8 uses
					// MineImages.INSTANCE.path directly for the same key.
					AssetKey mineKey = new AssetKey(MineImages.INSTANCE.path);
					PaintedRendererFactory mine_drop_icon = new PaintedRendererFactory(MineShape.frames, colorPack.mineColor,0);
					putAnimation(mineKey.path, mine_drop_icon);
					
					// This one highlight factory fills slot 1 of every two-element composite
					// below, so all drop and weapon icons share a single highlight instance.
					FixedRendererFactory mine_drop_active = new FixedRendererFactory(new DropHighlight());
					RendererFactory[] mine_drop =  new RendererFactory[2];
					mine_drop[0] = mine_drop_icon;
					mine_drop[1] = mine_drop_active;
					// The same composite is stored under both mine drop paths, so both keys return
					// the same factory object.
					CompositeRendererFactory mine_drop_frames = new CompositeRendererFactory(mine_drop, 0);
					putAnimation("/mine_drop_20_by_20.png", mine_drop_frames);
					putAnimation("/mine_drop_icon_20_by_20.png", mine_drop_frames);
					
					loadingView.showProgress(delay,8,debugPrefix);
					// Each weapon or drop follows one pattern: a painted shape in slot 0, the
					// shared highlight in slot 1, and 0 as the composite's second argument.
					RendererFactory[] radial_blast_weapon =  new RendererFactory[2];
					radial_blast_weapon[0] = new PaintedRendererFactory(BlastShape.frames, colorPack.blastColor, 0);
					radial_blast_weapon[1] = mine_drop_active;
					putAnimation("/radial_blast_weapon_20_by_20.png", new CompositeRendererFactory(radial_blast_weapon, 0));
					
					loadingView.showProgress(delay,9,debugPrefix);
					// The torpedo icon is stored under its own key and also reused as slot 0 of
					// the torpedo weapon composite, so the two share one factory.
					PaintedRendererFactory proton_torpedo_icon = new PaintedRendererFactory(TileMapTwo.frames, colorPack.torpedoColor,1);
					putAnimation("proton_torpedo_animation", proton_torpedo_icon);
					
					loadingView.showProgress(delay,10,debugPrefix);
					RendererFactory[] proton_torpedo_weapon =  new RendererFactory[2];
					proton_torpedo_weapon[0] = proton_torpedo_icon;
					proton_torpedo_weapon[1] = mine_drop_active;
					putAnimation("/proton_torpedo_weapon_20_by_20.png", new CompositeRendererFactory(proton_torpedo_weapon, 0));
					
					loadingView.showProgress(delay,11,debugPrefix);
					// The beam weapon alone uses a beam factory in the primary colour with no
					// highlight composite.
					putAnimation("/beam_weapon_20_by_20.png", new BeamRendererFactory(colorPack.primary));
					
					loadingView.showProgress(delay,12,debugPrefix);
					RendererFactory[] multi_beam_weapon =  new RendererFactory[2];
					multi_beam_weapon[0] = new PaintedRendererFactory(TileMapOne.frames, colorPack.secondary,0);
					multi_beam_weapon[1] = mine_drop_active;
					putAnimation("/multi_beam_weapon_20_by_20.png", new CompositeRendererFactory(multi_beam_weapon, 0));
					
					loadingView.showProgress(delay,13,debugPrefix);
					RendererFactory[] life_drop =  new RendererFactory[2];
					life_drop[0] = new PaintedRendererFactory(LifeShape.frames, colorPack.secondary,0);
					life_drop[1] = mine_drop_active;
					putAnimation("life_drop_20_by_20.png", new CompositeRendererFactory(life_drop, 0));
					
					loadingView.showProgress(delay,14,debugPrefix);
					RendererFactory[] health_drop =  new RendererFactory[2];
					health_drop[0] = new PaintedRendererFactory(SpriteUtil.frameOffsets, colorPack.primary,0);
					health_drop[1] = mine_drop_active;
					putAnimation("health_drop_20_by_20.png", new CompositeRendererFactory(health_drop, 0));

					loadingView.showProgress(delay,15,debugPrefix);
					// Ship sprites are shifted by multiples of the device scale value; a scale
					// value of 2 gives offsets of -6 and -10.
					putAnimation(miniSprites.attractKey, new OffsetImageFactory(attract, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,16,debugPrefix);
					// The HUD health icon uses the same frame offsets and colour as the health
					// drop, but as a morphing shape inside a HUD factory instead of a painted one.
					MorphingShape health_shape = new MorphingShape(SpriteUtil.frameOffsets, colorPack.primary);
					RendererFactory health_icon = new HudRendererFactory(health_shape);
					putAnimation("/hud_health_10_by_10.png", health_icon);
					
					loadingView.showProgress(delay,17,debugPrefix);
					MorphingShape life_shape = new MorphingShape(LifeShape.frames, colorPack.secondary);
					RendererFactory life_icon = new HudRendererFactory(life_shape);
					putAnimation("/hud_life_10_by_10.png", life_icon);
					
					loadingView.showProgress(delay,18,debugPrefix);
					// The spawn animation reuses the factory stored at step 4 under the 30 by 30
					// explosion key; moving this step before that putAnimation call would make
					// getAnimation look up the key before it is filled.
					RendererFactory shuttle_spawn = getAnimation("/explosion_sprite_30_by_30.png");
					putAnimation(miniSprites.spawnKey, shuttle_spawn);
					
					loadingView.showProgress(delay,19,debugPrefix);
					// All seven heading sprites use the same offsets as the attract sprite.
					putAnimation(miniSprites.northKey, new OffsetImageFactory(n, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,20,debugPrefix);
					putAnimation(miniSprites.northEastKey, new OffsetImageFactory(ne, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,21,debugPrefix);
					putAnimation(miniSprites.eastKey, new OffsetImageFactory(e, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,22,debugPrefix);
					putAnimation(miniSprites.southEastKey, new OffsetImageFactory(se, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,23,debugPrefix);
					putAnimation(miniSprites.southKey, new OffsetImageFactory(s, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,24,debugPrefix);
					putAnimation(miniSprites.southWestKey, new OffsetImageFactory(sw, -3*scale_factor, -5*scale_factor));
					
					loadingView.showProgress(delay,25,debugPrefix);
					putAnimation(miniSprites.westKey, new OffsetImageFactory(w, -3*scale_factor, -5*scale_factor));
					loadingView.showProgress(delay,26,debugPrefix);
					
					// The superclass step runs after all 26 progress steps have been reported.
					super.loadAssets(priority);
				}
			}
			break;
			// Vector game variant: builds the same set of keys as variant 1, but from glyphs and
			// vector shapes instead of loaded bitmaps, and it loads no image files itself.
			case 8:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					Palette colorPack = Palette.INSTANCE;
					
					LoadingView loadingView = ViewUtil.loadingView;
					
					loadingView.showProgress(120, 1, debugPrefix);
					// This reaches the case 8 branch of registerSprites, so its frame sizes
					// replace the ones variant 1 would set.
					registerSprites();
					
					loadingView.showProgress(120, 2, debugPrefix);

					// Both the 30 by 30 and the 60 by 60 keys get the large glyph set, while only
					// the 15 by 15 key gets the small one.
					ExplosionData explosions_a = new ExplosionData(2, 0);
					putAnimation("/explosion_sprite_15_by_15.png", new GlyphRendererFactory((GlyphSet) explosions_a.small,  colorPack.primary, new RenderMode(1)));
					
					loadingView.showProgress(120, 3, debugPrefix);
					putAnimation("/explosion_sprite_30_by_30.png", new GlyphRendererFactory((GlyphSet) explosions_a.large,  colorPack.primary, new RenderMode(1)));
					
					loadingView.showProgress(120, 4, debugPrefix);
					putAnimation("/explosion_sprite_60_by_60.png", new GlyphRendererFactory((GlyphSet) explosions_a.large,  colorPack.primary, new RenderMode(1)));
					
					loadingView.showProgress(120, 5, debugPrefix);
					ShipSprites shipSprites = ShipSprites.INSTANCE;
					// The exhaust arc is sized from the cached attract frame: a 20 by 20 frame
					// times 5 is 100, halved by the shift to 50 by 50.
					SpriteFrame size = ImageCache.INSTANCE.getFrame(0,0, shipSprites.attractKey);
					int multiplier = 5;
					int frame_width = size.width*multiplier;
					frame_width >>= 1;
					int frame_height = size.height*multiplier;
					frame_height >>= 1;
					// Integer division truncates toward zero, so a 50 by 50 arc gets offsets of -8
					// and -4.
					int offset_x = -frame_width/6;
					int offset_y = -frame_height/12;
					putAnimation(ExhaustAsset.key.path, new FixedRendererFactory(new ArcSprite(frame_width, frame_height, offset_x, offset_y, colorPack.exhaustColor)));
					
					loadingView.showProgress(120, 6, debugPrefix);
					// The mine and drop composites match those in variant 1, again sharing one
					// highlight factory in slot 1.
					RendererFactory mine_drop_icon = new PaintedRendererFactory(MineShape.frames, colorPack.mineColor,0);
					putAnimation(MineImages.INSTANCE.path, mine_drop_icon);
					
					FixedRendererFactory mine_drop_active = new FixedRendererFactory(new DropHighlight());
					RendererFactory[] mine_drop =  new RendererFactory[2];
					mine_drop[0] = mine_drop_icon;
					mine_drop[1] = mine_drop_active;
					CompositeRendererFactory mine_drop_frames = new CompositeRendererFactory(mine_drop, 0);
					putAnimation("/mine_drop_20_by_20.png", mine_drop_frames);
					putAnimation("/mine_drop_icon_20_by_20.png", mine_drop_frames);
					
					loadingView.showProgress(120, 7, debugPrefix);
					RendererFactory[] radial_blast_weapon =  new RendererFactory[2];
					radial_blast_weapon[0] = new PaintedRendererFactory(BlastShape.frames, colorPack.blastColor, 0);
					radial_blast_weapon[1] = mine_drop_active;
					putAnimation("/radial_blast_weapon_20_by_20.png", new CompositeRendererFactory(radial_blast_weapon, 0));
					
					loadingView.showProgress(120, 8, debugPrefix);
					RendererFactory proton_torpedo_icon = new PaintedRendererFactory(TileMapTwo.frames, colorPack.torpedoColor,1);
					putAnimation("proton_torpedo_animation", proton_torpedo_icon);
					
					loadingView.showProgress(120, 9, debugPrefix);
					RendererFactory[] proton_torpedo_weapon =  new RendererFactory[2];
					proton_torpedo_weapon[0] = proton_torpedo_icon;
					proton_torpedo_weapon[1] = mine_drop_active;
					putAnimation("/proton_torpedo_weapon_20_by_20.png", new CompositeRendererFactory(proton_torpedo_weapon, 0));
					
					loadingView.showProgress(120, 10, debugPrefix);
					putAnimation("/beam_weapon_20_by_20.png", new BeamRendererFactory(colorPack.primary));
					
					loadingView.showProgress(120, 11, debugPrefix);
					RendererFactory[] multi_beam_weapon =  new RendererFactory[2];
					multi_beam_weapon[0] = new PaintedRendererFactory(TileMapOne.frames, colorPack.secondary,0);
					multi_beam_weapon[1] = mine_drop_active;
					putAnimation("/multi_beam_weapon_20_by_20.png", new CompositeRendererFactory(multi_beam_weapon, 0));
					
					loadingView.showProgress(120, 12, debugPrefix);
					RendererFactory[] life_drop =  new RendererFactory[2];
					life_drop[0] =  new PaintedRendererFactory(LifeShape.frames, colorPack.secondary,0);
					life_drop[1] = mine_drop_active;
					putAnimation("life_drop_20_by_20.png", new CompositeRendererFactory(life_drop, 0));
					
					loadingView.showProgress(120, 13, debugPrefix);
					RendererFactory[] health_drop =  new RendererFactory[2];
					// One painted health factory fills the health drop composite and is also
					// stored under the HUD health key at step 14, so both keys share it.
					RendererFactory hud_health_icon = new PaintedRendererFactory(SpriteUtil.frameOffsets, colorPack.primary,0);
					health_drop[0] = hud_health_icon;
					health_drop[1] = mine_drop_active;
					putAnimation("health_drop_20_by_20.png", new CompositeRendererFactory(health_drop, 0));
					
					loadingView.showProgress(120, 14, debugPrefix);
					putAnimation("/hud_health_10_by_10.png", hud_health_icon);
					
					loadingView.showProgress(120, 15, debugPrefix);
					MorphingShape life_shape = new MorphingShape(LifeShape.frames, colorPack.secondary);
					// Here the morphing life shape goes into a fixed factory, where variant 1 uses
					// a HUD factory for the same key.
					RendererFactory life_icon = new FixedRendererFactory(life_shape);
					putAnimation("/hud_life_10_by_10.png", life_icon);
					
					loadingView.showProgress(120, 16, debugPrefix);
					// The spawn key gets a frame builder source in the secondary colour instead of
					// reusing an explosion entry.
					FrameBuilderSource shuttle_spawn = new FrameBuilderSource(colorPack.secondary);
					putAnimation(shipSprites.spawnKey, shuttle_spawn);
					
					
					loadingView.showProgress(120, 17, debugPrefix);
					// One ShipShapes instance supplies the attract shape and all seven heading
					// shapes, each passed as three-level int arrays to painted factories with 1 as
					// the last argument.
					ShipShapes attract_shapes = new ShipShapes();
					int[][][] shape_frames = attract_shapes.attract;
					// The attract shape is painted in the secondary colour; northeast uses accent
					// and the other headings use primary.
					RendererFactory small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.secondary,1);
					putAnimation(shipSprites.attractKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 18, debugPrefix);
					shape_frames = attract_shapes.north;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.northKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 19, debugPrefix);
					shape_frames = attract_shapes.northEast;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.accent,1);
					putAnimation(shipSprites.northEastKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 20, debugPrefix);
					shape_frames = attract_shapes.east;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.eastKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 21, debugPrefix);
					shape_frames = attract_shapes.southEast;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.southEastKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 22, debugPrefix);
					shape_frames = attract_shapes.south;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.southKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 23, debugPrefix);
					shape_frames = attract_shapes.southWest;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.southWestKey, small_alpha_renderer);
					
					loadingView.showProgress(120, 24, debugPrefix);
					shape_frames = attract_shapes.west;
					small_alpha_renderer = new PaintedRendererFactory(shape_frames, colorPack.primary,1);
					putAnimation(shipSprites.westKey, small_alpha_renderer);
					
					// The superclass step follows the last heading renderer.
					super.loadAssets(priority);
				}
			}
			break;
			// Image registry variant: the Registry is built and applyEffects runs before the
			// loaded check, so this step repeats on every call even after loading is done.
			case 2:
			{
				String debugPrefix = toString()+" Loading: ";
				
				ImageLibrary library = ImageLibrary.INSTANCE;
				Game game = new Game(12, 0);
				Registry registry = new Registry(library, game, this);
				registry.applyEffects(imageLoader, priority, debugPrefix);

				// Only the single progress report and the superclass step are guarded by loaded.
				if(!loaded)
				{
					ViewUtil.loadingView.showProgress(120,1,debugPrefix);
					super.loadAssets(priority);
				}
			}
			break;
			// Only loads four road tile images, two green-transparent sets and two transparent
			// sets, through imageLoader and stores no animation for them.
			case 4:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					
					loadingView.showProgress(120,1,debugPrefix);
					imageLoader.load("/asphalt_road_intersect_tiles_transparent_green_4_by_4.png");
					loadingView.showProgress(120,2,debugPrefix);
					imageLoader.load("/asphalt_road_intersect_tiles_transparent_green_64_by_64.png");

					loadingView.showProgress(120,3,debugPrefix);
					imageLoader.load("/asphalt_road_intersect_tiles_4_by_4_transparent.png");
					loadingView.showProgress(120,4,debugPrefix);
					imageLoader.load("/asphalt_road_intersect_tiles_64_by_64_transparent.png");
					
					super.loadAssets(priority);
				}
			}
			break;
			// Early image-array title: builds two frame shapes from the two frame lists of a
			// ShapeData and layers them into one tinted title painter.
			case 3:
			{
				if(!loaded)
				{
					int delay = priority==LoadPriority.INSTANCE.loadEarly.value ? 10 : 120;
					String debugPrefix = toString()+" Loading: ";
					LoadingView loadingView = ViewUtil.loadingView;
					loadingView.showProgress(delay,1,debugPrefix);
					// Slot 0 and slot 1 line up with the two colour slots and the two entries of
					// each int array passed to TintedLayer below.
					BaseShape[] builder_sources = new BaseShape[2];
					ShapeData title_shapes = new ShapeData(7);
					VectorFrameBuilder frameBuilder = VectorFrameBuilder.DEFAULT;
					builder_sources[0] = new FrameShape(frameBuilder.buildFrames((int[][]) title_shapes.first, frameBuilder.shiftOnly));
					builder_sources[1] = new FrameShape(frameBuilder.buildFrames((int[][]) title_shapes.second, frameBuilder.shiftOnly));
					Palette colorPack = Palette.INSTANCE;
					color.BasicColor[] title_colors = new color.BasicColor[2];
					// The chained assignment stores the same title colour in both slots.
					title_colors[1] = title_colors[0] = colorPack.titleColor;
					// Each int array holds one value per layer; the second layer is given 52 and
					// 30 where the first gets 0 and 0.
					TintedLayer title_painter = new TintedLayer(builder_sources, title_colors, new int[]{0, 52}, new int[]{0, 30});
					putAnimation("/title_sprite_100_by_100.png", new FixedRendererFactory(title_painter));
					super.loadAssets(priority);
				}
				
			}
			break;
			// The MiniPrisaBex button variant loads one button image, wraps it, and blanks the
			// button's secondary image path.
			case 5:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					int delay = 140;
					// Progress starts at step 0 here, and steps 1 and 2 are reported back to back
					// with no work between them.
					loadingView.showProgress(delay,0,debugPrefix);
					TouchButtonKeys config = MiniPrisaBexButton.keys;
					Bitmap buttonImage = imageLoader.load(config.imagePath);
					loadingView.showProgress(delay,1,debugPrefix);

					
					loadingView.showProgress(delay,2,debugPrefix);
					putAnimation(config.imagePath, new ButtonImageFactory(buttonImage));
					// The secondary path is mapped to the shared blank factory, so a lookup on
					// that key finds a renderer.
					putAnimation(config.secondaryImagePath, BlankRendererFactory.INSTANCE);
					super.loadAssets(priority);
				}
			}
			break;
			// Vector registry variant: same structure as variant 2 but with the vector library;
			// applyEffects again runs before the loaded check, and no progress step is reported
			// here.
			case 6:
			{
				String debugPrefix = toString()+" Loading: ";
				VectorLibrary library = VectorLibrary.INSTANCE;
				Game game = new Game(12, 0);
				Registry registry = new Registry(library, game, this);
				registry.applyEffects(imageLoader, priority, debugPrefix);

				// Only the superclass step is skipped once loaded.
				if(!loaded)
				{
					super.loadAssets(priority);
				}
			}
			break;
			// Early vector title: same steps as variant 0 except for the 100 fallback in the first
			// showProgress argument and no second progress report.
			case 7:
			{
				if(!loaded)
				{
					int delay = priority==LoadPriority.INSTANCE.loadEarly.value ? 10 : 100;
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					loadingView.showProgress(delay,1,debugPrefix);
					TitlePainter titlePainter = LogLock.createTitle();
					putAnimation("/title_sprite_100_by_100.png", new FixedRendererFactory(titlePainter));
					
					super.loadAssets(priority);
				}
				
			}
			break;
			// Early sprite title: uses the sprite title from LogLock instead of the plain one.
			case 9:
			{
				if(!loaded)
				{
					int delay = priority==LoadPriority.INSTANCE.loadEarly.value ? 10 : 120;
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					loadingView.showProgress(delay,1,debugPrefix);
					TitlePainter titlePainter = LogLock.createSpriteTitle();
					// Extended mode changes the title painter before it is wrapped, so the fixed
					// factory holds the changed painter.
					if(FeatureFlags.INSTANCE.isEnabled(FeatureKeys.INSTANCE.extendedMode))
					{
						titlePainter.applyExtendedMode();
					}
					putAnimation("/title_sprite_100_by_100.png", new FixedRendererFactory(titlePainter));
					loadingView.showProgress(delay,2,debugPrefix);
					super.loadAssets(priority);
				}
			}
			break;
			// Sprite game variant: loads three explosion strips at fixed sizes and builds the two
			// HUD icons.
			case 10:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					LoadingView loadingView = ViewUtil.loadingView;
					loadingView.showProgress(120,1,debugPrefix);
					// Variant 10 has no case in registerSprites, so this registers the character
					// frames from its default branch, not ship loaders.
					registerSprites();
					
					loadingView.showProgress(120,2,debugPrefix);
					Bitmap explosion_spriteA = imageLoader.load("/explosion_sprite_60_by_60.png");
					Bitmap explosion_spriteB = imageLoader.load("/explosion_sprite_30_by_30.png");
					Bitmap explosion_spriteC = imageLoader.load("/explosion_sprite_15_by_15.png");
					// The frame sizes are fixed at 60, 30 and 15 and loaded from three separate
					// files, unlike variant 1, which scales a single image by device scale.
					putAnimation("/explosion_sprite_60_by_60.png", new FrameStripFactory(explosion_spriteA, 60,60));
					loadingView.showProgress(120,3,debugPrefix);
					putAnimation("/explosion_sprite_30_by_30.png", new FrameStripFactory(explosion_spriteB, 30,30));
					loadingView.showProgress(120,4,debugPrefix);
					putAnimation("/explosion_sprite_15_by_15.png", new FrameStripFactory(explosion_spriteC, 15,15));
					
					// Declared as the fixed factory type, so both branches assign a
					// FixedRendererFactory; the HUD factory must extend it for the first branch to
					// compile.
					FixedRendererFactory hud_health_icon;
					loadingView.showProgress(120,5,debugPrefix);
					FeatureFlags checker = FeatureFlags.INSTANCE;
					FeatureKeys keys = FeatureKeys.INSTANCE;
					// Both branches build the same shape; extended mode changes only the factory
					// wrapping it.
					if(checker.isEnabled(keys.extendedMode))
					{
						MorphingShape health_shape = new MorphingShape(SpriteUtil.frameOffsets, Palette.INSTANCE.primary);
						hud_health_icon = new HudRendererFactory(health_shape);
					}
					else
					{
						MorphingShape health_shape = new MorphingShape(SpriteUtil.frameOffsets, Palette.INSTANCE.primary);
						hud_health_icon = new FixedRendererFactory(health_shape);
					}
					putAnimation("/hud_health_10_by_10.png", hud_health_icon);
					loadingView.showProgress(120,6,debugPrefix);
					
					FixedRendererFactory life_icon;
					// Same rule for the life icon, built from LifeIconShape points in the exhaust
					// colour.
					if(checker.isEnabled(keys.extendedMode))
					{
						MorphingShape life_shape = new MorphingShape(LifeIconShape.points, Palette.INSTANCE.exhaustColor);
						life_icon = new HudRendererFactory(life_shape);
					}
					else
					{
						MorphingShape life_shape = new MorphingShape(LifeIconShape.points, Palette.INSTANCE.exhaustColor);
						life_icon = new FixedRendererFactory(life_shape);
					}
					putAnimation("/hud_life_10_by_10.png", life_icon);
					loadingView.showProgress(120,7,debugPrefix);
					 
					super.loadAssets(priority);
				}
			}
			break;
			// Character sprite variant: loads each character's images into plain image factories
			// and adds a glyph renderer per character, plus a bubble overlay and a blank entry.
			case 11:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					LoadingView loadingView = ViewUtil.loadingView;
					loadingView.showProgress(120,1,debugPrefix);
					// The first character supplies four keys: two images, a glyph key and a bubble
					// key, with a third image loaded after the glyph.
					FirstCharacter mini_asset = FirstCharacter.INSTANCE;
					Bitmap non_gl_frames = imageLoader.load(mini_asset.imageKey);
					putAnimation(mini_asset.imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,2,debugPrefix);
					non_gl_frames = imageLoader.load(mini_asset.secondImageKey);
					putAnimation(mini_asset.secondImageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,3,debugPrefix);
					// Each character's glyph key gets a glyph table in the primary colour with
					// render mode 1; the first, second and third characters use tables one, two
					// and three.
					putAnimation(mini_asset.glyphKey, new GlyphRendererFactory(GlyphTableOne.glyphs, Palette.INSTANCE.primary, new RenderMode(1)));
					
					loadingView.showProgress(120,4,debugPrefix);
					non_gl_frames = imageLoader.load(mini_asset.thirdImageKey);
					putAnimation(mini_asset.thirdImageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,5,debugPrefix);
					// The bubble is offset from the character by the margin minus its size: a 100
					// by 40 bubble gives 20 - 100 = -80 across and -20 - 40 = -60 down.
					int margin = 20;
					Bitmap bubble = imageLoader.load("/character_message_bubbled_box.png");
					non_gl_frames = imageLoader.load(mini_asset.bubbleImageKey);
					putAnimation(mini_asset.bubbleImageKey, new OverlayImageFactory(bubble,non_gl_frames,margin-bubble.getWidth(), -margin-bubble.getHeight()));
					
					loadingView.showProgress(120,6,debugPrefix);
					SecondCharacter spritePack = SecondCharacter.INSTANCE;
					String imageKey = spritePack.imageKey;
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,7,debugPrefix);
					imageKey = spritePack.secondImageKey;
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,8,debugPrefix);
					putAnimation(spritePack.glyphKey, new GlyphRendererFactory(GlyphTableTwo.glyphs, Palette.INSTANCE.primary, new RenderMode(1)));
					
					loadingView.showProgress(120,9,debugPrefix);
					imageKey = SmallCharacter.INSTANCE.imageKey;
					
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,10,debugPrefix);
					ThirdCharacter spritePackB = ThirdCharacter.INSTANCE;
					imageKey = spritePackB.imageKey;
					
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,11,debugPrefix);
					putAnimation(spritePackB.glyphKey, new GlyphRendererFactory(GlyphTableThree.glyphs, Palette.INSTANCE.primary, new RenderMode(1)));
					
					loadingView.showProgress(120,12,debugPrefix);
					imageKey = spritePackB.secondImageKey;
					
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,13,debugPrefix);
					// The third character's blank key maps to the shared empty factory.
					putAnimation(spritePackB.blankKey, EmptyRendererFactory.INSTANCE);
					
					loadingView.showProgress(120,14,debugPrefix);
					imageKey = spritePackB.thirdImageKey;
					
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));
					
					loadingView.showProgress(120,15,debugPrefix);
					imageKey = spritePackB.fourthImageKey;
					
					non_gl_frames = imageLoader.load(imageKey);
					putAnimation(imageKey, new ImageFactory(non_gl_frames));

					loadingView.showProgress(120,16,debugPrefix);
					// These two north pole tile images are loaded with no animation stored for
					// them, just before the superclass step.
					imageLoader.load("/dusk_oil_barrel_hills_north_pole_tiles_12_by_12_transparent.png");

					
					loadingView.showProgress(120,17,debugPrefix);
					imageLoader.load("/day_north_pole_tiles_12_by_12_transparent.png");

					super.loadAssets(priority);
				}
				
			}
			break;
			// Touch-button variant 12, and any unknown variant: loads nine button images, maps
			// each image path to a button factory and most secondary paths to the blank factory.
			default:
			{
				if(!loaded)
				{
					String debugPrefix = toString()+" Loading: ";
					
					LoadingView loadingView = ViewUtil.loadingView;
					int delay = 140;
					loadingView.showProgress(delay,0,debugPrefix);
					// The nine key sets are read from the nine button classes, in order, and
					// paired with the bitmaps below by number.
					TouchButtonKeys config = FirstTouchButton.keys;
					TouchButtonKeys config2 = SecondTouchButton.keys;
					TouchButtonKeys config3 = ThirdTouchButton.keys;
					TouchButtonKeys config4 = FourthTouchButton.keys;
					TouchButtonKeys config5 = FifthTouchButton.keys;
					TouchButtonKeys config6 = SixthTouchButton.keys;
					TouchButtonKeys config7 = SeventhTouchButton.keys;
					TouchButtonKeys config8 = EighthTouchButton.keys;
					TouchButtonKeys config9 = NinthTouchButton.keys;
					
					
					Bitmap buttonImage = imageLoader.load(config.imagePath);
					Bitmap buttonImage2 = imageLoader.load(config2.imagePath);
					Bitmap buttonImage3 = imageLoader.load(config3.imagePath);
					Bitmap buttonImage4 = imageLoader.load(config4.imagePath);
					Bitmap buttonImage5 = imageLoader.load(config5.imagePath);
					Bitmap buttonImage6 = imageLoader.load(config6.imagePath);
					Bitmap buttonImage7 = imageLoader.load(config7.imagePath);
					Bitmap buttonImage8 = imageLoader.load(config8.imagePath);
					Bitmap buttonImage9 = imageLoader.load(config9.imagePath);
					BlankRendererFactory blankFactory = BlankRendererFactory.INSTANCE;
					Settings appSettings = Settings.INSTANCE;
					
					// When the alternate image option is on, the third button's secondary image is
					// also loaded before any factory is stored; it is loaded again at the end of
					// this branch.
					if(appSettings.getOptions().usesAlternateImage())
					{
						imageLoader.load(config3.secondaryImagePath);
					}
					loadingView.showProgress(delay,1,debugPrefix);

					
					loadingView.showProgress(delay,2,debugPrefix);
					putAnimation(config.imagePath, new ButtonImageFactory(buttonImage));
					putAnimation(config.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,3,debugPrefix);
					
					putAnimation(config2.imagePath, new ButtonImageFactory(buttonImage2));
					putAnimation(config2.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,4,debugPrefix);
					
					// The third button alone gets no blank secondary here; its secondary path is
					// settled once all nine buttons are stored.
					putAnimation(config3.imagePath, new ButtonImageFactory(buttonImage3));
					loadingView.showProgress(delay,5,debugPrefix);
					
					putAnimation(config4.imagePath, new ButtonImageFactory(buttonImage4));
					putAnimation(config4.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,6,debugPrefix);
					
					putAnimation(config5.imagePath, new ButtonImageFactory(buttonImage5));
					putAnimation(config5.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,7,debugPrefix);
					
					putAnimation(config6.imagePath, new ButtonImageFactory(buttonImage6));
					putAnimation(config6.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,8,debugPrefix);
					
					putAnimation(config7.imagePath, new ButtonImageFactory(buttonImage7));
					putAnimation(config7.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,9,debugPrefix);
					
					putAnimation(config8.imagePath, new ButtonImageFactory(buttonImage8));
					putAnimation(config8.secondaryImagePath, blankFactory);
					loadingView.showProgress(delay,10,debugPrefix);
					
					putAnimation(config9.imagePath, new ButtonImageFactory(buttonImage9));
					putAnimation(config9.secondaryImagePath, blankFactory);
					
					// The option is read again here, so the third button's secondary path gets
					// either a real button image or the blank factory, and no other button's
					// secondary is affected.
					if(appSettings.getOptions().usesAlternateImage())
					{
						Bitmap alternateImage = imageLoader.load(config3.secondaryImagePath);
						putAnimation(config3.secondaryImagePath, new ButtonImageFactory(alternateImage));
					}
					else
					{
						putAnimation(config3.secondaryImagePath, blankFactory);
					}
					
					// The superclass step runs only after every button path and secondary path has
					// a factory.
					super.loadAssets(priority);
				}
			}
		}
    }
}
