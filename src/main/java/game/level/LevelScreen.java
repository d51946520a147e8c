/*
 * Level scene that owns a stage's weapons, overlays, object pools and death timeline, and turns
 * the stage's progress value into points and effect intensity when that timeline starts. The first
 * constructor builds a playable stage from a model loader, shifts the viewport by the level
 * setting and picks overlays from key state; zone subclasses then fill drawer slots 1 and 2 and
 * both weapon slots. Each input pass dispatches queued events to spriteHandlers by type, which
 * bindHandlers fills, and processSpecial and processOverlay fire weapons only once the pools
 * report ready. processTick keeps bounds and appearance current and, once counts is no longer
 * alive, plays the timeline, calling applyStageProgress on frame 0 and endLevel on the last frame.
 */
package game.level;

import android.util.Log;

import java.util.Hashtable;

import app.angle.Angle;
import app.angle.AngleTable;
import app.audio.SoundEffect;
import app.character.CharacterRegistry;
import app.config.Settings;
import settings.DeviceKeys;
import app.effect.Animator;
import app.entity.Entity;
import app.entity.EntityFactory;
import app.entity.EntityRecord;
import app.weapon.Fireable;
import app.game.Game;
import app.handler.HandlerUtil;
import app.health.Health;
import app.health.HealthBar;
import input.InputEvent;
import app.intensity.Intensity;
import app.layout.LayoutInfo;
import app.level.LevelCompleteHandler;
import app.load.LoaderListener;
import app.loader.LoaderState;
import app.loader.ModelLoader;
import app.log.DebugLog;
import logging.LogFormatter;
import logging.LogLock;
import app.overlay.Overlay;
import app.pool.ObjectPool;
import app.setup.StageConfig;
import sound.SoundPlayer;
import app.prisabex.core.PointerHandler;
import app.prisabex.core.Scene;
import app.spawn.EntityProvider;
import app.spawn.SpawnRegistry;
import app.spawn.SpawnTable;
import app.stage.StageListener;
import app.view.Viewport;
import app.weapon.BaseWeapon;
import platform.GraphicsContext;
import graphics.draw.SpriteDrawer;
import graphics.sprite.SpriteUtil;
import render.text.GlyphBuffer;
import render.text.TextSource;
import ui.keyboard.KeyFeatures;
import ui.keyboard.KeyMapping;
import ui.keyboard.KeyState;
import vector.anim.BaseShape;
import vector.anim.CharWriter;
import vector.anim.RendererFactory;
import vector.anim.ShapeDefaults;
import vector.anim.Transformer;

public class LevelScreen extends BaseScreen implements EntityProvider, StageListener
{

    /**
     * Static, and replaced by each call of the first constructor, so every screen checks the pool
     * of the most recently built stage; it is sized by smallStep.
     */
    public static ObjectPool sharedPool;
    /**
     * Both steps are computed once at class load as (max + 1 - value) of the level setting, times
     * 18 or 460; with max 5 and value 2 that gives 72 and 1840, and with value equal to max it
     * gives 18 and 460.
     */
    public static final int smallStep;
    public static final int largeStep;
    public final Game score = Settings.game;
    /**
     * Base point award, scoreFactor times 100, which applyStageProgress multiplies by band.
     */
    public final int stepUnit;
    public final Animator effectPlayer;
    public final TextSource scoreCounter;
    public final Overlay topOverlay;
    public final Overlay bottomOverlay;
    /**
     * Stage progress, set from the points constructor argument and read by applyStageProgress;
     * updateProgress leaves it unchanged.
     */
    public int progress;
    /**
     * Result of the appearance check; processTick keeps retrying the check while this is false.
     */
    public boolean isEnabled;

    static {
        DeviceKeys deviceKeys = DeviceKeys.instance;
        smallStep = (deviceKeys.level.max.intValue() + 1 - deviceKeys.level.value.intValue()) * 18;
        largeStep = (deviceKeys.level.max.intValue() + 1 - deviceKeys.level.value.intValue()) * 460;
    }

    {
        // Runs for both constructors, right after the BaseScreen constructor returns.
        stepUnit = DeviceKeys.instance.scoreFactor.value.intValue() * 100;
        effectPlayer = DebugLog.createAnimator();
    }

    public LevelScreen(Hashtable params, Viewport layerBounds,
            ModelLoader modelLoader, int points,
            Health health, RendererFactory factory, Transformer transformer,
            LayoutInfo layout) throws Exception {
        super(layerBounds, factory, transformer, health,
                StageConfig.instance.enemyCount, layout);

        pointer = new PointerHandler(this, 0);

        // Shift the viewport offsets by the level value, doubled when the feature is set
        int offsetUnit = DeviceKeys.instance.level.value.intValue();
        KeyState keyState = KeyState.instance;
        int offset = keyState.isSet(KeyFeatures.instance.doubleOffset) ? offsetUnit * 2 : offsetUnit;
        Viewport viewport = bounds;
        // With level value 3 and doubleOffset set, offset is 6, so both viewport offsets move by
        // 6000.
        int shift = offset * 1000;
        viewport.offsetStart += shift;
        viewport.offsetEnd += shift;

        KeyMapping keyMapping = KeyMapping.instance;
        if (keyState.isSet(keyMapping.leftButton))
        {
            // One GlyphBuffer serves as both the top overlay and the score counter, so
            // updateProgress writes into the overlay that draw shows.
            topOverlay = this.scoreCounter = new GlyphBuffer(this);
        }
        else
        {
            // Without the left button the counter is a separate TextSource that draw does not
            // paint, and the top overlay is the empty source.
            topOverlay = TextSource.empty;
            scoreCounter = new TextSource();
        }

        if (keyState.isSet(keyMapping.rightButton))
        {
            // The bottom health bar is built over counts, so it follows the damage applied through
            // updateProgress.
            bottomOverlay = new HealthBar(this, counts, 0);
        }
        else
        {
            bottomOverlay = TextSource.empty;
        }

        this.drawers = new BaseShape[8];
        // drawers, layers and stateAnimations are one shared array of 8, so a write through any
        // name is seen through the others. Slot 0 holds the empty shape, and zone subclasses fill
        // slots 1 and 2.
        this.layers = this.stateAnimations = this.drawers;
        this.drawers[0] = ShapeDefaults.empty;

        // Position is the inherited x and y less the offsets; z is kept as it is.
        this.setPosition(x - offsetX, y - offsetY, z);
        this.started = false;

        this.progress = points;
        // The loader listener wraps the inherited events queue, and loading receives params and
        // this screen.
        this.sceneLoader = modelLoader.load(params, this, new LoaderListener(events));
        this.weapons = new Fireable[2];
        // weapons and components are one shared array of two; zone subclasses put the primary
        // weapon in slot 0 and the secondary in slot 1.
        this.components = this.weapons;
        this.isEnabled = LogLock.checkAppearance(this);
        // Each stage's own pool uses largeStep, while the static shared pool is replaced by a new
        // one of smallStep.
        this.pool = new ObjectPool(largeStep);
        sharedPool = new ObjectPool(smallStep);
        // A failed appearance check leaves the screen not ready until processTick retries the
        // check with a non-zero origin and it succeeds.
        if (!isEnabled)
        {
            this.ready = false;
        }
    }

    /**
     * The played ship: no level table, no overlays; the player drives it.
     */
    public LevelScreen(Viewport box, RendererFactory factory, Transformer transformer,
            Health health, int group, LayoutInfo layout) {
        // This form sets no loader, drawers or shared pool, points all three text references at
        // TextSource.DEFAULT and starts isEnabled true, so processTick skips the appearance
        // recheck while the flag stays true.
        super(box, factory, transformer, health, group, layout);
        topOverlay = bottomOverlay = scoreCounter = TextSource.DEFAULT;
        this.weapons = new Fireable[2];
        this.isEnabled = true;
        this.pool = new ObjectPool(largeStep);
    }

    @Override
    public final void toggleAnimFrame() {
        // Any mode other than 2 becomes 2, and 2 becomes 1; the new mode is appended to history,
        // whose count processInput resets on each pass, so history holds only the toggles of the
        // current pass.
        if (mode == 2)
        {
            mode = 1;
            history[historyCount++] = 1;
        }
        else
        {
            mode = 2;
            history[historyCount++] = 2;
        }

        // Bounds are then updated from the primary limit and the player's current angle, with 90
        // as the third value, and the state is refreshed.
        short angle = player.getAngle().angle;
        bounds.update(limits.primary, angle, (short) 90);
        this.refreshState();
    }

    public final void applyStageProgress() {
        // The start sound plays for every progress value, but points and intensity follow only
        // above 300.
        SoundPlayer.instance.play(SoundEffect.levelStart);
        // Bands are 300 wide: up to 600 gives half a unit, up to 900 one unit, 1200 two, 1500
        // three, 1800 four, 2100 five, 2400 six, 2700 seven, and below 3000 nine, with intensity
        // rising from normal through mild and strong to intense. For example, stepUnit 100 and
        // progress 1400 give mild and 300 points.
        if (progress > 300 && progress <= 600)
        {
            effectPlayer.start(Intensity.normal.value);
            score.addPoints(stepUnit / 2);
        }
        else if (progress > 600 && progress <= 900)
        {
            effectPlayer.start(Intensity.normal.value);
            score.addPoints(stepUnit);
        }
        else if (progress > 900 && progress <= 1200)
        {
            effectPlayer.mild();
            score.addPoints(stepUnit * 2);
        }
        else if (progress > 1200 && progress <= 1500)
        {
            effectPlayer.mild();
            score.addPoints(stepUnit * 3);
        }
        else if (progress > 1500 && progress <= 1800)
        {
            effectPlayer.strong();
            score.addPoints(stepUnit * 4);
        }
        else if (progress > 1800 && progress <= 2100)
        {
            effectPlayer.strong();
            score.addPoints(stepUnit * 5);
        }
        else if (progress > 2100 && progress <= 2400)
        {
            effectPlayer.strong();
            score.addPoints(stepUnit * 6);
        }
        else if (progress > 2400 && progress <= 2700)
        {
            effectPlayer.intense();
            score.addPoints(stepUnit * 7);
        }
        else if (progress > 2700 && progress < 3000)
        {
            effectPlayer.intense();
            score.addPoints(stepUnit * 9);
        }
        else if (progress >= 3000)
        {
            effectPlayer.intense();
            score.addPoints((stepUnit * 11) + (progress / 2000));
        }
    }

    public final void endLevel(boolean b) {
        // finished is set before the handler runs and read again afterwards, so SpawnRegistry is
        // updated only if the handler leaves it set.
        this.finished = true;
        LevelCompleteHandler.instance.handle(this);
        if (finished)
        {
            SpawnRegistry.instance.update(this);
        }
    }

    @Override
    public void processInput(Scene scene) throws Exception {
        // Resetting the count here limits history to the toggles made during this pass.
        this.historyCount = 0;

        // size is read once, so events that a handler queues during the loop are dropped by the
        // clear below without being handled.
        int size = events.size;
        // Each event is handled in order by the entry at its type index; a type with no entry
        // throws out of this method before the queue is cleared.
        for (int index = 0; index < size; index++)
        {
            InputEvent inputEvent = (InputEvent)
                events.items[index];
            int typeId = inputEvent.type;
            spriteHandlers[typeId].handle(scene, null);

        }
        events.clear();

    }

    @Override
    public void processTick(Scene scene) {
        try
        {
            // Bounds are synced to the viewport origin on every tick, before anything else.
            this.setBounds(bounds.originX.value, bounds.originY.value);

            int currentX = bounds.originX.value;
            int currentY = bounds.originY.value;
            // The appearance check is retried only while the screen is disabled and the origin is
            // no longer at 0, 0; the assignment inside the condition stores the result, and
            // success marks the screen ready.
            if (!isEnabled && (currentX != 0 || currentY != 0) && (isEnabled = LogLock.checkAppearance(this)))
            {
                ready = true;
            }

            if (isEnabled)
            {
                this.updateAppearance();
            }

            // The timeline (the explosion) moves only once the ship is destroyed and not finished.
            if (!counts.isAlive() && !finished)
            {
                // The scene loader is set to the done state on every tick of the sequence.
                sceneLoader = LoaderState.done;
                if (started)
                {
                    int index = timeline.getIndex();
                    // Frame 0 awards the stage progress once, because the same tick then advances
                    // past that frame.
                    if (index == 0)
                    {
                        this.applyStageProgress();
                    }
                    if (index < (timeline.getSize() - 1))
                    {
                        timeline.nextFrame();
                    }
                    else
                    {
                        // The last frame ends the level, and the finished flag then stops this
                        // block on later ticks.
                        this.endLevel(true);
                    }
                    index = timeline.getIndex();
                }
                else
                {
                    // The first tick after death only swaps in nextTimeline at frame 0; playback
                    // starts on the next tick.
                    timeline = nextTimeline;
                    timeline.setIndex(0);
                    started = true;
                }
            }

        }
        catch (Exception e)
        {
            synchronized (LogLock.class)
            {
                Log.i("example.games", LogFormatter.instance.format("processTick", "Exception", e));
            }
        }
    }

    @Override
    public void updateProgress(int damage) {
        // The damage is shown on the score counter before counts takes it; the progress field
        // stays unchanged.
        scoreCounter.setLevel(damage);
        counts.damage(damage);
    }

    /**
        Create a new entity from a randomly picked record at this screen's x, y and z
     */
    @Override
    public final Entity obtainEntity() {
        SpawnTable table = SpawnTable.instance;

        // A random index below records.size picks the template record.
        int index = table.picker.random.nextIndex(table.records.size);
        EntityRecord template = (EntityRecord) table.records.items[index];

        Entity entity = (Entity) EntityFactory.pool.next();
        entity.setPosition(x, y, z);
        CharWriter writer = template.createWriter();

        entity.record = template;
        entity.writer = writer;
        // The entity is returned inactive.
        entity.setActive(false);

        return entity;

    }

    @Override
    public final void refreshIcons() {

        short angle = player.getAngle().angle;

        // Same update as in toggleAnimFrame, but with the secondary limit and the player's angle
        // passed through AngleTable.
        bounds.update(limits.secondary, AngleTable.instance.get(angle).value, (short) 90);

    }

    @Override
    public final void processSpecial(Scene scene, InputEvent inputEvent) throws Exception {
        int id = input.id;
        // The primary fires at the player's angle only when the shared pool is ready for the input
        // id and, in addition, either this screen's pool is ready or the stage's character sits
        // below index 3 in the registry.
        if (sharedPool.isReady(id))
        {
            int characterIndex = CharacterRegistry.instance.indexOf(StageConfig.instance.characterId);
            if (pool.isReady(id) || characterIndex < 3)
            {

                Angle angle = player.getAngle();

                ((BaseWeapon) weapons[0]).fire(scene, angle.angle);
            }
        }
    }

    @Override
    public final void resumePlayer() {
        player.resume();
    }

    @Override
    public final void pausePlayer() {
        player.pause();
    }

    @Override
    public final void processOverlay(Scene scene) throws Exception {
        int id = input.id;
        if (sharedPool.isReady(id))
        {
            // The secondary fires at AngleTable's base angle and needs both pools ready for the
            // input id; there is no character bypass here.
            if (pool.isReady(id))
            {
                short angle = AngleTable.instance.base.value;

                ((BaseWeapon) weapons[1]).fire(scene, angle);
            }
        }
    }

    @Override
    public final void bindHandlers() {
        SpriteUtil[] spriteHandlers = this.spriteHandlers;
        spriteHandlers[1] = new SpriteDrawer(this, 17);
        spriteHandlers[6] = new SpriteDrawer(this, 11);
        spriteHandlers[5] = new SpriteDrawer(this, 14);
        spriteHandlers[2] = new SpriteDrawer(this, 13);
        // Indices 35 and 48 share one drawer instance; the array is registered with HandlerUtil
        // only after all of these entries are set.
        spriteHandlers[35] = spriteHandlers[48] = new SpriteDrawer(this, 0);
        spriteHandlers[49] = new SpriteDrawer(this, 12);

        HandlerUtil.register(spriteHandlers);
    }

    @Override
    public final boolean usesOffscreenBuffer() {
        return true;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public final String toString() {
        CharWriter writer = new CharWriter(2);
        writer.append(super.toString());
        writer.append(" ScreenAppearance: ");
        // The base description is followed by the appearance flag.
        writer.appendBoolean(isEnabled);
        return writer.toString();
    }

    @Override
    public void draw(GraphicsContext canvas) {
        super.draw(canvas);
        // The top and then the bottom overlay paint over the base scene; in the first constructor,
        // any overlay not selected is TextSource.empty.
        topOverlay.draw(canvas);
        bottomOverlay.draw(canvas);
    }

}
