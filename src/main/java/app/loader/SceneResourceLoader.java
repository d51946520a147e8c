/*
 * Picks, by the integer given at construction, which resources a scene needs, and registers or
 * queues them when load() runs. Cases 0, 1, 3, 4, 5, 6, 8 and 9 only add load tasks to
 * ResourceLoader's static queue, and case 6 also adds one to DeferredResources' queue. Case 2,
 * case 7 and the default case instead fill the shared ResourcePathMap singleton with
 * path-to-raw-id entries, either by put or through TableHelpers.sendMessage with AppState's sound
 * object. Each of those three runs StageResetter.load() before its entries. Any Throwable raised
 * inside load() is rethrown unchanged through sneakyThrow.
 */
package app.loader;

import game.animation.AnimationLoadTask;
import animation.BombAnimationLoadTask;
import animation.BossAnimationLoadTask;
import animation.EffectsLoadTask;
import animation.HudAnimationLoadTask;
import animation.MenuAnimationLoadTask;
import animation.ShipAnimationLoadTask;

import ships.BabyShipSprites;
import ships.BomberShipSprites;
import ships.BossShipSprites;
import ships.DartShipSprites;
import ships.DroneShipSprites;
import ships.FighterShipSprites;
import ships.FlyingWingShipSprites;
import ships.KrellStarShipSprites;
import ships.MissileShipSprites;
import ships.MotherShipSprites;
import ships.SaucerShipSprites;
import ships.TronShipSprites;

import characters.BossLoadTask;
import characters.CharacterLoadTask;
import characters.ItemLoadTask;
import characters.ObstacleLoadTask;

import effects.ArrowSound;
import effects.ExplosionSound;
import effects.JumpSound;
import effects.RunSound;
import effects.RussianBossSound;
import effects.WhooshSound;

import sound.BeamSoundId;
import sound.BeginSoundId;
import sound.BombSoundId;
import sound.LoseSoundId;
import sound.MainThrustSoundId;
import sound.PowerDownSoundId;
import sound.PowerUpSoundId;
import sound.RadialSoundId;
import sound.SmallThrustSoundId;
import sound.SoundId;
import sound.WinSoundId;

import settings.DeviceKeys;
import input.InputDevice;

import text.TextLoadTask;

import actors.EnemyLoadTask;
import actors.HudLoadTask;
import actors.PlayerLoadTask;

import game.entities.MineImages;
import game.level.TableHelpers;

import org.tallezo.AppState;
import org.tallezo.R;

import app.audio.BossMusic;
import app.animation2.SpriteAnimationLoader;
import app.glinfo.RendererCheck;

import resources.ResourcePathMap;

import resource.loader.ResourceLoader;

import queue.DeferredResources;

import racing.BoostButtonSprites;

import state.LevelState;

import buttons.ShieldButtonSprites;

import stage.StageResetter;

import sprites.AK47Sprites;
import sprites.RussianBossSprites;
import sprites.RussianInfantrySprites;
import sprites.SantaSprites;

import mines.MineSound;

import missiles.MissileSprites;

import engine.BeepSound;
import engine.BoostSound;
import engine.HighSound;
import engine.LowSound;
import engine.MediumSound;
import engine.RaceSound;

import common.CommonLoadTask;

import hud.ShieldSprites;
import hud.ShipSprites;

import checks.ResourceCheck;
import checks.ResourceList;

import track.TrackPalette;

import racers.BlueLambSprites;
import racers.PinkLambSprites;
import racers.PurpleLambSprites;
import racers.RedLambSprites;
import racers.YellowLambSprites;

/**
 * The type field is the only state declared here; every map, queue and flag that load() touches is
 * a static singleton shared with other loaders.
 */
public final class SceneResourceLoader extends InputDevice {
    /**
     * Final and set once by a constructor; values 0 to 9 select an explicit case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int type;

    /**
     * Stores type without any range check, so an out-of-range value is not rejected here and
     * simply reaches the default case; passes 1 to InputDevice, as MenuResourceLoader does.
     */
    public SceneResourceLoader(int type) {
        super(1);
        this.type = type;
    }

    /**
     * Runs only the branch chosen by type. The queue-only branches build new task objects on every
     * call, so calling load() twice adds a second set of tasks; only case 7 has a guard against
     * repeated registration.
     */
    @Override
    public final void load() {
        // One try covers the whole switch, so the explicit Exceptions below and anything thrown by
        // tasks, StageResetter or TableHelpers all leave through the same catch.
        try {
            switch (this.type) {
                // Two tasks only, AnimationLoadTask(0) then the menu animation task; nothing goes
                // into the path map.
                case 0:
                    ResourceLoader.queue.add(new AnimationLoadTask(0));
                    ResourceLoader.queue.add(new MenuAnimationLoadTask());
                    return;
                // Adds eight tasks in this order: animation tasks 12, 5, 1 and 2, then the common,
                // text, effects and HUD animation tasks. Cases 4, 6 and 9 also begin with
                // AnimationLoadTask(12) and include CommonLoadTask, so a change to that pair
                // affects all four.
                case 1:
                    ResourceLoader.queue.add(new AnimationLoadTask(12));
                    ResourceLoader.queue.add(new AnimationLoadTask(5));
                    ResourceLoader.queue.add(new AnimationLoadTask(1));
                    ResourceLoader.queue.add(new AnimationLoadTask(2));
                    ResourceLoader.queue.add(new CommonLoadTask());
                    ResourceLoader.queue.add(new TextLoadTask());
                    ResourceLoader.queue.add(new EffectsLoadTask());
                    ResourceLoader.queue.add(new HudAnimationLoadTask());
                    return;
                // Registers sounds, explosion images and ship sprites in the shared map rather
                // than queueing tasks. Begin, lose, win, mine and explosion are added with a plain
                // put; the other sounds and the shield button go through TableHelpers.sendMessage.
                case 2:
                    // This is the only case that runs the superclass load(), and it does so before
                    // StageResetter and before any entry is added.
                    super.load();
                    new StageResetter().load();
                    ResourcePathMap ids = ResourcePathMap.INSTANCE;
                    AppState resource = AppState.INSTANCE;
                    TableHelpers.sendMessage(resource.sound, R.raw.touch_button_shield_64_by_64, ids, ShieldButtonSprites.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.beam, ids, BeamSoundId.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.bomb, ids, BombSoundId.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.boss, ids, BossMusic.instance.path);
                    ids.put(BeginSoundId.INSTANCE.path, R.raw.begin);
                    ids.put(LoseSoundId.INSTANCE.path, R.raw.youlose);
                    ids.put(WinSoundId.INSTANCE.path, R.raw.youwin);
                    TableHelpers.sendMessage(resource.sound, R.raw.mainthrust, ids, MainThrustSoundId.INSTANCE.path);
                    ids.put(MineSound.INSTANCE.path, R.raw.mine);
                    TableHelpers.sendMessage(resource.sound, R.raw.torpedo, ids, SoundId.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.powerdownshield, ids, PowerDownSoundId.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.powerupshield, ids, PowerUpSoundId.INSTANCE.path);
                    TableHelpers.sendMessage(resource.sound, R.raw.radial, ids, RadialSoundId.INSTANCE.path);
                    // Keys the explosion sound by ExplosionSound.ALT_INSTANCE's path, as the
                    // default case does; case 7 puts the same raw id under
                    // ExplosionSound.INSTANCE's path instead.
                    ids.put(ExplosionSound.ALT_INSTANCE.path, R.raw.explosion);
                    TableHelpers.sendMessage(resource.sound, R.raw.smallthrust, ids, SmallThrustSoundId.INSTANCE.path);
                    // Holds forty-five keys: the base, red-engine and yellow-engine paths of each
                    // of twelve ship kinds, then eight HUD ship paths and the shield path. It is
                    // built before the resource checks but is read only when the primary list is
                    // missing, and its order must match imageIds entry for entry.
                    String[] spritePaths = {BabyShipSprites.INSTANCE.path, BabyShipSprites.INSTANCE.redEnginePath, BabyShipSprites.INSTANCE.yellowEnginePath, TronShipSprites.INSTANCE.path, TronShipSprites.INSTANCE.redEnginePath, TronShipSprites.INSTANCE.yellowEnginePath, MissileShipSprites.INSTANCE.path, MissileShipSprites.INSTANCE.redEnginePath, MissileShipSprites.INSTANCE.yellowEnginePath, KrellStarShipSprites.INSTANCE.path, KrellStarShipSprites.INSTANCE.redEnginePath, KrellStarShipSprites.INSTANCE.yellowEnginePath, BomberShipSprites.INSTANCE.path, BomberShipSprites.INSTANCE.redEnginePath, BomberShipSprites.INSTANCE.yellowEnginePath, SaucerShipSprites.INSTANCE.path, SaucerShipSprites.INSTANCE.redEnginePath, SaucerShipSprites.INSTANCE.yellowEnginePath, FlyingWingShipSprites.INSTANCE.path, FlyingWingShipSprites.INSTANCE.redEnginePath, FlyingWingShipSprites.INSTANCE.yellowEnginePath, DroneShipSprites.INSTANCE.path, DroneShipSprites.INSTANCE.redEnginePath, DroneShipSprites.INSTANCE.yellowEnginePath, DartShipSprites.INSTANCE.path, DartShipSprites.INSTANCE.redEnginePath, DartShipSprites.INSTANCE.yellowEnginePath, FighterShipSprites.INSTANCE.path, FighterShipSprites.INSTANCE.redEnginePath, FighterShipSprites.INSTANCE.yellowEnginePath, MotherShipSprites.INSTANCE.path, MotherShipSprites.INSTANCE.redEnginePath, MotherShipSprites.INSTANCE.yellowEnginePath, BossShipSprites.INSTANCE.path, BossShipSprites.INSTANCE.redEnginePath, BossShipSprites.INSTANCE.yellowEnginePath, ShipSprites.INSTANCE.path, ShipSprites.INSTANCE.redEnginePath, ShipSprites.INSTANCE.yellowEnginePath, ShipSprites.INSTANCE.leftTurnPath, ShipSprites.INSTANCE.rightTurnPath, ShipSprites.INSTANCE.reverseThrustPath, ShipSprites.INSTANCE.leftStrafePath, ShipSprites.INSTANCE.rightStrafePath, ShieldSprites.INSTANCE.path};
                    // At scale 2 the larger explosion images are registered under the base paths.
                    if (DeviceKeys.INSTANCE.config.scale.intValue() == 2) {
                        TableHelpers.sendMessage(resource.sound, R.raw.explosion_sprite_90_by_90, ids, "/explosion_sprite_60_by_60.png");
                    } else {
                        // Any other scale ends the case here, before the smaller explosion images
                        // and the ship sprites are registered; the exception leaves load() through
                        // sneakyThrow.
                        throw new Exception("Invalid Scale");
                    }
                    // The same substitution one size down: the 45-by-45 and 22-by-22 raw images
                    // sit under the 30-by-30 and 15-by-15 path keys.
                    TableHelpers.sendMessage(resource.sound, R.raw.explosion_sprite_45_by_45, ids, "/explosion_sprite_30_by_30.png");
                    TableHelpers.sendMessage(resource.sound, R.raw.explosion_sprite_22_by_22, ids, "/explosion_sprite_15_by_15.png");
                    // When the primary resource list exists, this case puts none of the ship or
                    // shield sprite keys and ends after the explosion images. Otherwise at least
                    // one of the other three lists must exist, or the case throws before the
                    // sprite entries are added.
                    if (!ResourceCheck.INSTANCE.exists(ResourceList.INSTANCE.primary)) {
                        // Example: primary and secondary missing but tertiary present makes this
                        // condition false, so no exception is thrown and all 45 sprites are
                        // registered; with all four lists missing, the case throws.
                        if (!ResourceCheck.INSTANCE.exists(ResourceList.INSTANCE.secondary) && !ResourceCheck.INSTANCE.exists(ResourceList.INSTANCE.tertiary) && !ResourceCheck.INSTANCE.exists(ResourceList.INSTANCE.quaternary)) {
                            throw new Exception("MiniPrisaBex Resource Error");
                        }
                        // Raw ids in the same order as spritePaths. Index 0 pairs the baby ship
                        // base path with its 21-by-21 image, and index 44 pairs the shield path
                        // with the shield image. A new ship needs entries at the same position in
                        // both arrays and a larger loop bound.
                        int[] imageIds = {R.raw.baby_ship_21_by_21, R.raw.baby_ship_engine_red_21_by_21, R.raw.baby_ship_engine_yellow_21_by_21, R.raw.tron_ship_30_by_30, R.raw.tron_ship_engine_red_30_by_30, R.raw.tron_ship_engine_yellow_30_by_30, R.raw.missile_ship_30_by_30, R.raw.missile_ship_engine_red_30_by_30, R.raw.missile_ship_engine_yellow_30_by_30, R.raw.krell_star_ship_30_by_30, R.raw.krell_star_ship_engine_red_30_by_30, R.raw.krell_star_ship_engine_yellow_30_by_30, R.raw.bomber_ship_30_by_30, R.raw.bomber_ship_engine_red_30_by_30, R.raw.bomber_ship_engine_yellow_30_by_30, R.raw.saucer_ship_30_by_30, R.raw.saucer_ship_engine_red_30_by_30, R.raw.saucer_ship_engine_yellow_30_by_30, R.raw.sectioned_flying_wing_ship_30_by_30, R.raw.sectioned_flying_wing_ship_red_engine_30_by_30, R.raw.sectioned_flying_wing_ship_yellow_engine_30_by_30, R.raw.drone_ship_60_by_60, R.raw.drone_ship_engine_red_60_by_60, R.raw.drone_ship_engine_yellow_60_by_60, R.raw.dart_ship_72_by_72, R.raw.dart_ship_engine_red_72_by_72, R.raw.dart_ship_engine_yellow_72_by_72, R.raw.fighter_ship_72_by_72, R.raw.fighter_ship_engine_red_72_by_72, R.raw.fighter_ship_engine_yellow_72_by_72, R.raw.mother_ship_50_by_50, R.raw.mother_ship_engine_red_50_by_50, R.raw.mother_ship_engine_yellow_50_by_50, R.raw.boss_ship_90_by_90, R.raw.boss_ship_engine_red_90_by_90, R.raw.boss_ship_engine_yellow_90_by_90, R.raw.hud_ship_38_by_38, R.raw.hud_ship_engine_red_thrust_38_by_38, R.raw.hud_ship_engine_yellow_thrust_38_by_38, R.raw.hud_ship_left_turn_thrust_38_by_38, R.raw.hud_ship_right_turn_thrust_38_by_38, R.raw.hud_ship_reverse_thrust_38_by_38, R.raw.hud_ship_left_strafe_thrust_38_by_38, R.raw.hud_ship_right_strafe_thrust_38_by_38, R.raw.shield_sprite_60_by_60};
                        // The same ResourcePathMap singleton as ids, under another local name.
                        ResourcePathMap shipIds = ResourcePathMap.INSTANCE;
                        // The bound 45 is written out rather than taken from an array length; both
                        // arrays hold exactly 45 entries. If spritePaths grew, its extra keys
                        // would go unregistered, and if either array shrank below 45 the loop
                        // would throw ArrayIndexOutOfBoundsException.
                        for (int i = 0; i < 45; i++) {
                            shipIds.put(spritePaths[i], imageIds[i]);
                        }
                    }
                    return;
                case 3:
                    ResourceLoader.queue.add(new AnimationLoadTask(7));
                    ResourceLoader.queue.add(new PlayerLoadTask());
                    return;
                // Opens like case 1 with animation tasks 12 and 5 and includes the common and text
                // tasks, but follows with animation tasks 8 and 6 and the enemy and HUD tasks.
                case 4:
                    ResourceLoader.queue.add(new AnimationLoadTask(12));
                    ResourceLoader.queue.add(new AnimationLoadTask(5));
                    ResourceLoader.queue.add(new AnimationLoadTask(8));
                    ResourceLoader.queue.add(new AnimationLoadTask(6));
                    ResourceLoader.queue.add(new CommonLoadTask());
                    ResourceLoader.queue.add(new TextLoadTask());
                    ResourceLoader.queue.add(new EnemyLoadTask());
                    ResourceLoader.queue.add(new HudLoadTask());
                    return;
                // Two tasks only: AnimationLoadTask(9) then the obstacle task.
                case 5:
                    ResourceLoader.queue.add(new AnimationLoadTask(9));
                    ResourceLoader.queue.add(new ObstacleLoadTask());
                    return;
                case 6:
                    ResourceLoader.queue.add(new AnimationLoadTask(12));
                    ResourceLoader.queue.add(new AnimationLoadTask(10));
                    ResourceLoader.queue.add(new AnimationLoadTask(11));
                    ResourceLoader.queue.add(new CommonLoadTask());
                    ResourceLoader.queue.add(new CharacterLoadTask());
                    ResourceLoader.queue.add(new BossLoadTask());
                    // The item task goes to DeferredResources' queue, not ResourceLoader's, so it
                    // is kept apart from the six tasks added just above.
                    DeferredResources.queue.add(new ItemLoadTask());
                    return;
                // StageResetter runs on every call of this case; the sound and sprite
                // registrations below run only while LevelState.loaded is false.
                case 7:
                    new StageResetter().load();
                    LevelState levelState = LevelState.INSTANCE;
                    if (!levelState.loaded) {
                        // The flag is set before any entry is put, so a later call skips the block
                        // even if a registration below throws partway; nothing in this class sets
                        // it back to false.
                        levelState.loaded = true;
                        ResourcePathMap ids2 = ResourcePathMap.INSTANCE;
                        AppState resource2 = AppState.INSTANCE;
                        ids2.put(BeginSoundId.INSTANCE.path, R.raw.begin);
                        ids2.put(LoseSoundId.INSTANCE.path, R.raw.youlose);
                        ids2.put(WinSoundId.INSTANCE.path, R.raw.youwin);
                        ids2.put(ExplosionSound.INSTANCE.path, R.raw.explosion);
                        TableHelpers.sendMessage(resource2.sound, R.raw.jump, ids2, JumpSound.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.run, ids2, RunSound.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.whoosh, ids2, WhooshSound.INSTANCE.path);
                        // One whoosh raw id is registered under both WhooshSound's and
                        // ArrowSound's paths, while ArrowSound.ALT_INSTANCE gets the small-calibre
                        // round sound.
                        TableHelpers.sendMessage(resource2.sound, R.raw.whoosh, ids2, ArrowSound.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.smallcalibreround, ids2, ArrowSound.ALT_INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_boss, ids2, RussianBossSound.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.ak_47_sprite_60_by_60, ids2, AK47Sprites.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.character_message_bubbled_box, ids2, "/character_message_bubbled_box.png");
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_boss_sprite_60_by_60, ids2, RussianBossSprites.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_boss_arms_gun_hold_sprite_60_by_60, ids2, RussianBossSprites.INSTANCE.armsPath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_boss_movie_sprite, ids2, RussianBossSprites.INSTANCE.moviePath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_boss_legs_sprite_60_by_60, ids2, RussianBossSprites.INSTANCE.legsPath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_infantry_sprite_60_by_60, ids2, RussianInfantrySprites.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.russian_infantry_legs_sprite_60_by_60, ids2, RussianInfantrySprites.INSTANCE.legsPath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.santa_sprite_60_by_60, ids2, SantaSprites.INSTANCE.path);
                        TableHelpers.sendMessage(resource2.sound, R.raw.santa_arms_sprite_60_by_60, ids2, SantaSprites.INSTANCE.armsPath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.santa_hat_sprite_60_by_60, ids2, SantaSprites.INSTANCE.hatPath);
                        TableHelpers.sendMessage(resource2.sound, R.raw.santa_legs_sprite_60_by_60, ids2, SantaSprites.INSTANCE.legsPath);
                        // Here each explosion image keeps its own size under the matching key.
                        // Case 2, at scale 2, puts larger images under these same three keys, and
                        // the default case repeats this one-to-one mapping when
                        // RendererCheck.supported is false.
                        ids2.put("/explosion_sprite_60_by_60.png", R.raw.explosion_sprite_60_by_60);
                        ids2.put("/explosion_sprite_30_by_30.png", R.raw.explosion_sprite_30_by_30);
                        ids2.put("/explosion_sprite_15_by_15.png", R.raw.explosion_sprite_15_by_15);
                        TableHelpers.sendMessage(resource2.sound, R.raw.day_north_pole_tiles_12_by_12_transparent, ids2, "/day_north_pole_tiles_12_by_12_transparent.png");
                        TableHelpers.sendMessage(resource2.sound, R.raw.dusk_oil_barrel_hills_north_pole_tiles_12_by_12_transparent, ids2, "/dusk_oil_barrel_hills_north_pole_tiles_12_by_12_transparent.png");
                        return;
                    }
                    // Reached when LevelState.loaded was already true, so this call only ran
                    // StageResetter.
                    return;
                case 8:
                    ResourceLoader.queue.add(new AnimationLoadTask(3));
                    ResourceLoader.queue.add(new ShipAnimationLoadTask());
                    return;
                // Adds the sprite animation loader between animation tasks 12 and 4, then the
                // common, bomb and boss animation tasks.
                case 9:
                    ResourceLoader.queue.add(new AnimationLoadTask(12));
                    ResourceLoader.queue.add(new SpriteAnimationLoader());
                    ResourceLoader.queue.add(new AnimationLoadTask(4));
                    ResourceLoader.queue.add(new CommonLoadTask());
                    ResourceLoader.queue.add(new BombAnimationLoadTask());
                    ResourceLoader.queue.add(new BossAnimationLoadTask());
                    return;
                // Handles every type outside 0 to 9. After StageResetter it registers the boost
                // button, the lose and win sounds, the beep, race, high, medium, low and boost
                // sounds, the mine and explosion sounds and the start light; the sprite entries
                // that follow depend on RendererCheck.
                default:
                    new StageResetter().load();
                    ResourcePathMap ids5 = ResourcePathMap.INSTANCE;
                    AppState resource3 = AppState.INSTANCE;
                    TableHelpers.sendMessage(resource3.sound, R.raw.touch_button_boost_64_by_64, ids5, BoostButtonSprites.INSTANCE.path);
                    ids5.put(LoseSoundId.INSTANCE.path, R.raw.youlose);
                    ids5.put(WinSoundId.INSTANCE.path, R.raw.youwin);
                    TableHelpers.sendMessage(resource3.sound, R.raw.beep, ids5, BeepSound.INSTANCE.path);
                    TableHelpers.sendMessage(resource3.sound, R.raw.race, ids5, RaceSound.INSTANCE.path);
                    TableHelpers.sendMessage(resource3.sound, R.raw.high, ids5, HighSound.INSTANCE.path);
                    TableHelpers.sendMessage(resource3.sound, R.raw.medium, ids5, MediumSound.INSTANCE.path);
                    TableHelpers.sendMessage(resource3.sound, R.raw.low, ids5, LowSound.INSTANCE.path);
                    TableHelpers.sendMessage(resource3.sound, R.raw.boost, ids5, BoostSound.INSTANCE.path);
                    ids5.put(MineSound.INSTANCE.path, R.raw.mine);
                    ids5.put(ExplosionSound.ALT_INSTANCE.path, R.raw.explosion);
                    TableHelpers.sendMessage(resource3.sound, R.raw.startlightsprite, ids5, "/startlightsprite.png");
                    // With supported false, this block maps drop icon, missile, explosion and lamb
                    // paths to raw images; with supported true, this case puts none of those keys.
                    if (!RendererCheck.INSTANCE.supported) {
                        // One raw id serves two keys: the mine drop icon path and MineImages' path
                        // both get the 20-by-20 mine drop image.
                        Integer mineDropId = Integer.valueOf(R.raw.mine_drop_20_by_20);
                        ids5.put("/mine_drop_icon_20_by_20.png", mineDropId.intValue());
                        ids5.put(MineImages.INSTANCE.path, mineDropId.intValue());
                        // The object from forColor supplies the redSprite, yellowSprite,
                        // redDropIcon and yellowDropIcon keys for one color. The red and yellow
                        // sprites of a color get separate images, while both of its drop icon keys
                        // share that color's single drop image; the blue set below follows the
                        // same pattern.
                        MissileSprites redSet = MissileSprites.forColor(TrackPalette.palette.redColor);
                        TableHelpers.sendMessage(resource3.sound, R.raw.missile_red_red_20_by_20, ids5, redSet.redSprite);
                        TableHelpers.sendMessage(resource3.sound, R.raw.missile_red_yellow_20_by_20, ids5, redSet.yellowSprite);
                        Integer redDropId = Integer.valueOf(R.raw.missile_red_drop_20_by_20);
                        ids5.put(redSet.redDropIcon, redDropId.intValue());
                        ids5.put(redSet.yellowDropIcon, redDropId.intValue());
                        MissileSprites blueSet = MissileSprites.forColor(TrackPalette.palette.blueColor);
                        TableHelpers.sendMessage(resource3.sound, R.raw.missile_blue_red_20_by_20, ids5, blueSet.redSprite);
                        TableHelpers.sendMessage(resource3.sound, R.raw.missile_blue_yellow_20_by_20, ids5, blueSet.yellowSprite);
                        Integer blueDropId = Integer.valueOf(R.raw.missile_blue_drop_20_by_20);
                        ids5.put(blueSet.redDropIcon, blueDropId.intValue());
                        ids5.put(blueSet.yellowDropIcon, blueDropId.intValue());
                        // The nitrous oxide icon path and drop path share one raw image, as the
                        // two mine paths above do.
                        Integer nitrousDropId = Integer.valueOf(R.raw.nitrous_oxide_drop_20_by_20);
                        ids5.put("/nitrous_oxide_drop_icon_20_by_20.png", nitrousDropId.intValue());
                        ids5.put("/nitrous_oxide_drop_20_by_20.png", nitrousDropId.intValue());
                        ids5.put("/explosion_sprite_60_by_60.png", R.raw.explosion_sprite_60_by_60);
                        ids5.put("/explosion_sprite_30_by_30.png", R.raw.explosion_sprite_30_by_30);
                        ids5.put("/explosion_sprite_15_by_15.png", R.raw.explosion_sprite_15_by_15);
                        // Ten keys: for each of five colors, the lamb sprite path followed by its
                        // boost path. The order must match imageIds2.
                        String[] spritePaths2 = {RedLambSprites.INSTANCE.path, RedLambSprites.INSTANCE.boostPath, BlueLambSprites.INSTANCE.path, BlueLambSprites.INSTANCE.boostPath, PinkLambSprites.INSTANCE.path, PinkLambSprites.INSTANCE.boostPath, PurpleLambSprites.INSTANCE.path, PurpleLambSprites.INSTANCE.boostPath, YellowLambSprites.INSTANCE.path, YellowLambSprites.INSTANCE.boostPath};
                        // Only the secondary list is checked, and only after the mine, missile,
                        // nitrous and explosion entries are already in the map. On failure those
                        // entries stay, while the lamb sprites and the road tiles below are
                        // skipped because the exception leaves load().
                        if (!ResourceCheck.INSTANCE.exists(ResourceList.INSTANCE.secondary)) {
                            throw new Exception("ZeptoRacer Resource Error");
                        }
                        // Every odd index holds the same boost image, so all five boost paths
                        // share one raw id; even indexes hold the lamb image of each color, for
                        // example index 2 maps BlueLambSprites' path to the blue lamb image.
                        int[] imageIds2 = {R.raw.lamb_red_20_by_20, R.raw.boost_20_by_20, R.raw.lamb_blue_20_by_20, R.raw.boost_20_by_20, R.raw.lamb_pink_20_by_20, R.raw.boost_20_by_20, R.raw.lamb_purple_20_by_20, R.raw.boost_20_by_20, R.raw.lamb_yellow_20_by_20, R.raw.boost_20_by_20};
                        ResourcePathMap laneIds = ResourcePathMap.INSTANCE;
                        // The bound 10 equals the length of both arrays; laneIds is the same map
                        // singleton as ids5.
                        for (int i = 0; i < 10; i++) {
                            laneIds.put(spritePaths2[i], imageIds2[i]);
                        }
                    }
                    // These tiles are registered whatever RendererCheck returned.
                    TableHelpers.sendMessage(resource3.sound, R.raw.asphalt_road_intersect_tiles_64_by_64_transparent, ids5, "/asphalt_road_intersect_tiles_64_by_64_transparent.png");
                    TableHelpers.sendMessage(resource3.sound, R.raw.asphalt_road_intersect_tiles_4_by_4_transparent, ids5, "/asphalt_road_intersect_tiles_4_by_4_transparent.png");
                    TableHelpers.sendMessage(resource3.sound, R.raw.asphalt_road_intersect_tiles_transparent_green_64_by_64, ids5, "/asphalt_road_intersect_tiles_transparent_green_64_by_64.png");
                    TableHelpers.sendMessage(resource3.sound, R.raw.asphalt_road_intersect_tiles_transparent_green_4_by_4, ids5, "/asphalt_road_intersect_tiles_transparent_green_4_by_4.png");
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the Exceptions thrown above for a bad scale or missing
            // resources, is rethrown as the same object without wrapping. sneakyThrow never
            // returns, and the throw keyword here is only there to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public SceneResourceLoader(int type, int ignored) {
        super(1);
        this.type = type;
    }

    // Lets checked exceptions pass through load() without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is checked and the original object is thrown
        // as-is. At the call site the compiler infers T as an unchecked type, which is why it
        // accepts the call.
        throw (T) thrown;
    }
}
