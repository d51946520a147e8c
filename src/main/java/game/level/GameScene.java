/*
 * Runs the player's ship for a level. The constructor builds the sprite, eight drawing layers, two
 * weapons, a ship controller part and a HUD, with health, speed limits and firing delays derived
 * from device settings. Each frame, drawEntities clears the command list and sends queued input
 * events to handlers indexed by key code. The steering methods add to the velocity, append numeric
 * command codes and play sounds. onUpdate then moves the ship by its velocity and keeps the
 * controller part in step, while onTick snaps motion toward the nearest heading increment and
 * halves it. Destroyed events end the game when the ship itself dies, or check for victory once no
 * enemies remain.
 */
package game.level;

import android.util.Log;

import app.angle.Angle;
import app.angle.AngleTable;
import app.angle.Increment;
import animation.Animator;
import canvas.GameCanvas;
import collection.ObjectList;
import collision.Collidable;
import colors.Palette;
import control.GameController;
import control.Steerable;
import destruction.DestroyedEvent;
import destruction.DestroyedEventHandler;
import destruction.DestroyedListener;
import displaychange.DisplayChangeEvent;
import display.DisplayChangeListener;
import platform.GraphicsContext;
import app.widget.Element;
import elements.ElementGroup;
import h2.EventHandler;
import events.PartEvent;
import firing.FireRate;
import gameevents.GameEvent;
import vector.anim.BaseAnimation;
import vector.anim.BaseShape;
import graphics.EmptyShape;
import vector.anim.ImageCache;
import vector.anim.Transformer;
import graphics.Transformers;
import groupcount.GroupCounter;
import groups.Groups;
import handlers.SceneKeyHandler;
import app.health.HasHealth;
import app.health.Health;
import input.InputEvent;
import ui.keyboard.KeyMapping;
import keysets.KeyHandlerSet;
import keyutil.KeyHandlers;
import layer.InputProcessor;
import app.prisabex.core.LayerManager;
import app.prisabex.core.ShipController;
import listeners.GameEventListener;
import app.log.DebugLog;
import logging.LogFormatter;
import logging.LogLock;
import missiles.MissileFactory;
import motion.SpeedLimits;
import motion.Velocity;
import app.tracking.MoveEvent;
import app.tracking.MoveEventPool;
import app.tracking.MoveEvents;
import numbers.Speed;
import parts.Part;
import parts.PartAction;
import parts.PartFactory;
import parts.Parts;
import parts.PartsHud;
import patterns.ShotPattern;
import projectiles.ProjectileFactory;
import projectiles.ProjectileOrigins;
import projectiles.ScaledArea;
import app.view.SoundQueue;
import resources.ControllerResources;
import resources.ShipResources;
import screen.Screen;
import displayinfo.DisplayInfo;
import scroll.ScrollState;
import settings.DeviceKeys;
import settings.Setting;
import sounds.ExplosionSound;
import sounds.MoveSound;
import sound.SoundPlayer;
import sounds.ThrustSound;
import timing.TimeDelay;
import updates.Updatable;
import waves.WaveCounter;
import app.weapon.BaseWeapon;
import app.weapon.Fireable;
import weapon.FiringWeapon;
import app.weapon.SingleShotWeapon;
import weapons.PrimaryProjectiles;
import weapons.ShotPatterns;
import weapons.WeaponBuilder;

import java.util.Hashtable;

public class GameScene extends LevelScreen implements Steerable, DestroyedListener, Updatable, HasHealth, GameEventListener, Collidable, DisplayChangeListener {

    public final Animator frameTimer = DebugLog.getAnimator();
    /**
     * Parameters handed to each action created in handleAction. Key 0 holds this scene, set in the
     * constructor. Key 1 holds the angle-table value for the heading, which each fire method
     * rewrites before the action is created.
     */
    public final Hashtable eventParams = new Hashtable();
    public final boolean soundEnabled = KeyMapping.instance.isEnabled();
    public final SoundQueue soundController = SoundPlayer.queue;
    public final MoveSound moveSound = MoveSound.instance;

    public final Animator overlay = new Animator(1);

    /**
     * Gates fireShot, fireSecondary and fireTertiary against the fire input timestamp. Its delay
     * is 140 for each step the speed setting sits below its maximum, so at the maximum the delay
     * is 0.
     */
    public final TimeDelay cooldownTimer;

    public final KeyHandlerSet spriteList;
    public final ScrollState scrollState;
    /**
     * Fixed-point shift for speed products: rotateBy and moveBy multiply a rate by a speed and
     * shift right by 10. A speed of maxSpeed (1 << 10 = 1024) therefore yields exactly the rate.
     */
    public final int shiftAmount;
    public final int maxSpeed;
    
    /**
     * Set only by checkVictory, once the completed waves reach the total.
     */
    public boolean victoryReached;
    public PartsHud hud;

    public GameScene(int x, int y) {
        // Speed limits come from scaledSize. Health falls by 150 per health-setting step, e.g.
        // setting 2 gives 2100 - 300 = 1800.
        super(new SpeedLimits(scaledSize(1700), scaledSize(1322)), 
                    ImageCache.instance.getImage(ShipResources.instance.image), 
                    ImageCache.instance.getFrames(ShipResources.instance.frames), 
                    new Health(2100 - DeviceKeys.instance.healthSetting.value.intValue() * 150),
                    Groups.instance.players,
                    ImageCache.instance.getLevelImages(x, y, ShipResources.instance.image));

        // spriteList wraps the same spriteUtils handler table that registerHandlers and
        // initSprites fill, and drawEntities passes it to Animator.process.
        this.spriteList = new KeyHandlerSet(this.spriteUtils);
        this.scrollState = new ScrollState(0);
        
        this.shiftAmount = 10;
        this.maxSpeed = 1 << this.shiftAmount;
        
        // Besides sound, this queue is where handleAction looks up the nth active PartAction.
        this.soundQueue = new SoundQueue(this, 3);
        this.inputHandler = new InputProcessor(this);
        // inputState and inputHandler refer to the same processor.
        this.inputState = this.inputHandler;
        
        ShipResources gameLevelElementResources = ShipResources.instance;
        // drawers and stateAnimations alias this one array, so writing a layer slot changes all
        // three. Slot 0 draws nothing.
        this.layers = new BaseShape[8];
        this.drawers = this.stateAnimations = this.layers;
        this.layers[0] = EmptyShape.instance;
        this.layers[1] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer1).create();
        this.layers[2] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer2).create();
        this.layers[3] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer3).create();
        this.layers[4] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer4).create();
        this.layers[5] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer5).create();
        this.layers[6] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer6).create();
        this.layers[7] = (BaseShape) ImageCache.instance.getImage(gameLevelElementResources.layer7).create();
        
        Part[] initialWeapons = new Part[3];
        
        // The missile factory must stay item 0 of objects, because replaceWeapon reads
        // objects.items[0] as the projectile factory for new weapons. Both initial weapons share
        // this factory.
        ObjectList objectList = new ObjectList();
        final MissileFactory missile = new MissileFactory(this);
        objectList.add(missile);
        this.objects = objectList;

        /**
         * Weapon 1: built from the shared shot pattern
         */
        WeaponBuilder builder = WeaponBuilder.instance;
        ShotPattern pattern;
        // ShotPatterns.current is read under the ShotPatterns class lock. The shared builder is
        // then given that pattern and a fire rate before build is called.
        synchronized (ShotPatterns.class) {
            pattern = ShotPatterns.current;
        }
        FireRate rate = new FireRate(9800, 2000, (short) 100);
        builder.pattern = pattern;
        builder.fireRate = rate;
        initialWeapons[0] = builder.build(this, missile);

        /**
         * Weapon 2: Single Shot
         */
        // The last argument falls 20 per fire-setting step: setting 1 gives 30 and setting 3 gives
        // -10, which is still cast to short.
        initialWeapons[1] = new SingleShotWeapon(Transformers.instance.identity, this, PrimaryProjectiles.type,
            new FireRate(8000, 1000, (short) (50 - DeviceKeys.instance.fireSetting.value.intValue() * 20)), this, missile);

        /**
         * The Ship Controller
         */
        initialWeapons[2] = new ShipController(ImageCache.instance.getImage(ControllerResources.instance.image).create(), regions,
            new ScaledArea(ProjectileOrigins.create(positionX, positionY), width * 22 / 10, height * 22 / 10));
        
        // Slot order matters throughout this class. Entries 0 and 1 are the weapons cast to
        // Fireable here. Entry 2 is the ShipController, built with a hit area 2.2 times the ship's
        // size (e.g. width 40 gives 88), which the pause, move, reset and destroy handling cast
        // and reposition. components aliases the same array.
        this.entities = Parts.create(initialWeapons);
        this.components = this.entities;
        this.weapons[0] = (Fireable) this.entities[0];
        this.weapons[1] = (Fireable) this.entities[1];
        Palette palette = Palette.instance;
        // The HUD shows the same parts array in the palette's foreground and background colours,
        // and paint draws it after the scene.
        this.hud = new PartsHud(this.entities, 12, 3, palette.foreground.value, palette.background.value);
        
        // placeAt uses the current position less the origin. setPosition then moves to the initial
        // position, and its override also carries the controller part along now that entities is
        // set.
        this.placeAt(positionX - originX, positionY - originY, positionZ);
        
        this.setPosition(initialX, initialY, initialZ);
        this.eventParams.put(integerCache.get(0), this);
        
        // E.g. a speed maximum of 5 and a value of 2 give (5 - 2) * 140 = 420.
        this.cooldownTimer = new TimeDelay((DeviceKeys.instance.speedSetting.maximum.intValue() - DeviceKeys.instance.speedSetting.value.intValue()) * 140);
    }

    // Integer square root by Newton's iteration
    private static int squareRoot(int value) {
        // Values of 1 or below are returned as they are. Shift binds looser than +, so each step
        // is (value / guess + guess) / 2, and the loop stops once the guess no longer falls,
        // giving the floor of the root. E.g. for 10: start at 5, then (2 + 5) >> 1 = 3, then (3 +
        // 3) >> 1 = 3, so 3 is returned.
        if (value > 1) {
            int estimate = value >> 1;
            int next = value / estimate + estimate >> 1;
            while (true) {
                int refined = value / next + next >> 1;
                if (next <= refined) {
                    return next;
                }
                next = refined;
            }
        }
        return value;
    }

    // Size scaled by the display dimensions and the speed setting
    private static int scaledSize(int factor) {
        // The root is taken of the sum of width and height, not of their squares. E.g. 480 + 800 =
        // 1280 gives 35, and factor 1700 gives 59500. With speed maximum 5 and value 3 the result
        // is (5 - 3 + 1) * 59500 / 20 = 8925, so a lower speed setting gives a larger result.
        int[] dimensions = DisplayInfo.instance.dimensions;
        int size = squareRoot(dimensions[0] + dimensions[1]) * factor;
        Setting setting = DeviceKeys.instance.speedSetting;
        return (setting.maximum.intValue() - setting.value.intValue() + 1) * size / 20;
    }

    private void handleAction(LayerManager layerManager, int offset) {
        try {
            // fireShot and fireSecondary pass offset 0 and fireTertiary passes 1. A paused
            // controller is unpaused first. Only an action with a positive count creates an
            // element at the ship's position, using eventParams.
            PartAction action = this.soundQueue.findNthActive(offset);
            if (null != action) {
                ShipController ship =
                    (ShipController) entities[2];
                if (ship.paused) {
                    ship.togglePause(layerManager);
                }
                if (action.count > 0) {
                    layerManager.append(action.create(this.eventParams, this.positionX, this.positionY, this.positionZ));
                }
            }
        }
        catch (Exception e) {
            // Failures are logged under "special" and not rethrown.
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("special", "Exception", e));
            }
        }
    }

    @Override
    public final void updateWeaponState(LayerManager layerManager) {
        ShipController ship =
                (ShipController) entities[2];
        // Because the toggle happens first, the canvas follows the new pause state: stopped when
        // now paused, resumed otherwise.
        ship.togglePause(layerManager);
        if (ship.paused) {
            ((GameCanvas) this.screen).onStop();
        }
        else {
            ((GameCanvas) this.screen).onResume();
        }
    }
    
    @Override
    public final void onFireRelease(LayerManager layerManager) {
        ShipController ship =
                (ShipController) entities[2];
        // Unlike updateWeaponState, this only stops the canvas when the toggle leaves the
        // controller paused; it never resumes it.
        ship.togglePause(layerManager);
        if (ship.paused) {
            ((GameCanvas) this.screen).onStop();
        }
    }

    @Override
    public final void turnLeft() {
        Angle angle = this.heading.getAngle();
        // Pushes 500 along the direction 90 degrees left of the heading and records command 5.
        // turnRight mirrors this with +90 and command 6.
        this.movement.add(500L, AngleTable.instance.get(
                angle.angle - 90).value,
                (short) 90);
        this.soundController.play(this.moveSound);
        this.commands[this.commandCount++] = 5;
    }

    @Override
    public final void turnRight() {
        Angle angle = this.heading.getAngle();
        this.movement.add(500L, AngleTable.instance.get(
                angle.angle + 90).value,
                (short) 90);
        this.soundController.play(this.moveSound);
        this.commands[this.commandCount++] = 6;
    }

    @Override
    public final void rotateBy(int speed) {
        Angle angle = this.heading.getAngle();
        // Shift binds looser than *, so this is (forwardRate * -speed) >> 10. rotateLeftFast
        // passes -1024, which gives exactly forwardRate along the heading. The mode flips between
        // 1 and 2 on each call, and the new mode is recorded as the command.
        this.movement.add(this.speed.forwardRate * -speed >> this.shiftAmount, angle.angle, (short) 90);
        if (this.mode == 2) {
            this.mode = 1;
            this.commands[this.commandCount++] = 1;
        }
        else {
            this.mode = 2;
            this.commands[this.commandCount++] = 2;
        }
        this.soundController.play(ThrustSound.instance);
    }

    public final void checkVictory(GameController controller) throws Exception {
        WaveCounter waves = controller.elements.waves;
        int completed = waves.completed;
        int total = waves.total;
        
        // On victory the scene unregisters from destroyed events, marks victory, stops the canvas
        // if it is a GameCanvas, then ends the game.
        if (completed >= total) {
            //Victory
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("onDestroyed", "Game Over From Victory", null));
            }
            DestroyedEventHandler.getInstance().removeListener(this);
            this.victoryReached = true;
            Screen currentScreen = this.screen;
            if (currentScreen instanceof GameCanvas) {((GameCanvas) currentScreen).onStop();}
            controller.endGame();
        } else {
            ((TimeDelay) controller.timers.waveTimer).restart();
            controller.elements.waves.advance();
            controller.startWave(true);
        }
    }

    public final void moveForward() {
        try {
            Velocity velocity = this.movement;
            // Moves by the scaled speeds, then keeps the controller part one unit right of the
            // ship's origin-adjusted position, as setPosition does.
            this.translate(((Speed) velocity.horizontal).scaled, ((Speed) velocity.vertical).scaled);
            ((Element) this.entities[2]).setPosition(positionX - this.originX + 1, positionY - originY, positionZ);
            EventHandler handler = MoveEvents.handler;
            MoveEventPool pool = MoveEventPool.instance;
            MoveEvent moveEvent;
            // The pooled event is obtained and given its source under the pool's lock, and fired
            // after the lock is released. Exceptions are logged under "move".
            synchronized (pool) {
                moveEvent = pool.events.obtain();
                moveEvent.source = this;
            }
            handler.fire(moveEvent);
        }
        catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("move", "Exception", e));
            }
        }
    }
    
    public final void resetState() {
        // Restores heading and animation from baseAnimation, returns to the initial position,
        // clears velocity and restarts the canvas if it is a GameCanvas.
        this.frame = 0;
        this.animation = this.heading = (BaseAnimation) this.baseAnimation;
        this.setPosition(initialX, initialY, initialZ);
        this.movement.reset();
        this.animation.setFrame(0);
        Screen currentScreen = this.screen;
        if (currentScreen instanceof GameCanvas) {((GameCanvas) currentScreen).onRestart();}
    }

    @Override
    public final void setPosition(int x, int y, int z) {
        super.setPosition(x, y, z);
        Part[] parts = this.entities;
        Part part;
        // The controller sync is skipped while entities is null or slot 2 is empty; the base
        // position still updates.
        if (parts != null && (part = parts[2]) != null) {
            ((Element) part).setPosition(positionX - this.originX + 1, positionY - originY, positionZ);
        }

    }

    @Override
    public void onDisplayChanged(DisplayChangeEvent event) {
        try {
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("onDisplayChangeEvent", "Start", null));
            }
            DisplayInfo display = DisplayInfo.instance;
            // Places the ship at the display's origin x and 20 above its bottom edge, keeping z.
            // Failures are logged, not rethrown.
            this.placeAt(display.origin[0], display.dimensions[1] - 20, this.positionZ);
        }
        catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("onDisplayChangeEvent", "Exception", e));
            }
        }

    }

    @Override
    public void drawEntities(LayerManager layerManager) throws Exception {
        ObjectList objectList = this.inputEvents;
        int count = objectList.size;
        // The command list restarts each frame, so codes appended by steering methods during this
        // dispatch start at index 0. Each event's keyCode indexes spriteUtils directly, so it must
        // fall within that table.
        this.commandCount = 0;

        for (int index = 0; index < count; ++index) {
            InputEvent inputEvent = (InputEvent) objectList.items[index];
            this.spriteUtils[inputEvent.keyCode].handle(layerManager, inputEvent);
        }

        Animator.process(layerManager, this.spriteList);
        this.afterInput();
    }

    @Override
    public final void replaceWeapon(PartEvent event) {
        TimeDelay delay = this.counter;
        // Each replacement shortens counter by 80 while it exceeds 180, and adjusts the outgoing
        // weapon's cooldown by 1000. E.g. 300 becomes 220, then 140, after which it stays. The new
        // weapon in slot 0 is built with the factory at objects item 0.
        if (delay.delay > 180) {
            delay.delay -= 80;
            ((BaseWeapon) this.entities[0]).shotConfig.cooldown.adjust(1000);
        }

        this.entities[0] = ((PartFactory) event).create(this, (ProjectileFactory) this.objects.items[0]);
    }

    @Override
    public final void moveBy(int amount) {
        Angle angle = this.heading.getAngle();
        // Negating before and after the shift rounds the product up rather than down. E.g.
        // reverseRate 3 and amount 1000 give 3000 >> 10 = 2 plainly, but -(-3000 >> 10) = 3.
        // moveDefault passes 1024, which gives exactly reverseRate.
        amount = -(-(this.speed.reverseRate * amount) >> this.shiftAmount);
        this.movement.add(amount, AngleTable.instance.get(angle.angle).value,
                (short) 90);
        this.commands[this.commandCount++] = 7;
        this.soundController.play(this.moveSound);
    }

    @Override
    public final void onInputEvent(LayerManager layerManager, InputEvent event) throws Exception {
        // Type 1 fires the slot 0 weapon along the heading when counter is ready for the fire
        // timestamp, unpausing the controller first. Any other type resumes the canvas.
        if (event.type == 1) {
            if (this.counter.isReady(this.fireInput.timestamp)) {
                Angle direction = this.heading.getAngle();
                ShipController ship = (ShipController) this.entities[2];
                if (ship.paused) {
                    ship.togglePause(layerManager);
                }

                ((FiringWeapon) this.entities[0]).fire(layerManager, direction.angle);
            }
        }
        else {
            ((GameCanvas) this.screen).onResume();
        }
    }

    public void onFrameEnd() {}

    public void registerHandlers() {
        // Maps key codes, used as array indexes, to SceneKeyHandler action numbers. The method is
        // not final, so a subclass can replace these; initSprites adds the rest.
        this.spriteUtils[1] = new SceneKeyHandler(this, 17);
        this.spriteUtils[6] = new SceneKeyHandler(this, 11);
        this.spriteUtils[5] = new SceneKeyHandler(this, 14);
        this.spriteUtils[2] = new SceneKeyHandler(this, 13);
        this.spriteUtils[48] = new SceneKeyHandler(this, 0);
        this.spriteUtils[53] = new SceneKeyHandler(this, 2);
    }

    @Override
    public final void initSprites() {
        // registerHandlers runs first, so the assignments below win over any of its slots with the
        // same index. KeyHandlers.complete is called last, on the filled table.
        this.registerHandlers();

        this.spriteUtils[49] = new SceneKeyHandler(this, 12);
        this.spriteUtils[55] = new SceneKeyHandler(this, 15);
        this.spriteUtils[57] = new SceneKeyHandler(this, 16);
        this.spriteUtils[35] = new SceneKeyHandler(this, 1);
        this.spriteUtils[50] = new SceneKeyHandler(this, 3);
        this.spriteUtils[51] = new SceneKeyHandler(this, 4);
        KeyHandlers.complete(this.spriteUtils);
    }
    
    @Override
    public final void onEvent(GameEvent event) {
        // Only logs; game events are not otherwise handled here.
        DebugLog.log(this, "Use Custom onEvent Methods for needed optimization");
    }

    @Override
    public final int getType() {
        return 0;
    }

    public int getStatus() {
        throw null;
    }

    public void setMode(int mode) {
        throw null;
    }

    @Override
    public final boolean isAutoFire() {
        return true;
    }

    @Override
    public final void moveDefault() {
        // Moves at the full reverse rate, since maxSpeed is 1 << shiftAmount.
        this.moveBy(this.maxSpeed);
    }

    @Override
    public final void steerLeft(int amount) {
        ScrollState state = this.scrollState;
        TimeDelay delay = state.leftDelay;
        // Shift binds looser than +, so the delay is (offset + amount) >> shift, and stopMoving
        // runs when that delay is done. steerRight uses offset - deviation and calls dodge
        // instead.
        delay.delay = state.offset + amount >> state.shift;
        if (delay.isDone()) {
            this.stopMoving();
        }

    }

    @Override
    public final void stopMoving() {
        // Rotates the heading backward and records command 3. dodge rotates it forward and records
        // 4.
        this.heading.rotateBackward();
        this.commands[this.commandCount++] = 3;
        this.soundController.play(this.moveSound);
    }

    @Override
    public final void fireShot(LayerManager layerManager) {
        // Writes the heading's angle-table value into eventParams key 1 before handleAction, so
        // the created action sees the current direction. fireSecondary does the same, and
        // fireTertiary uses action offset 1.
        if (this.cooldownTimer.isReady(this.fireInput.timestamp)) {
            Angle angle = this.heading.getAngle();
            this.eventParams.put(integerCache.get(1), integerCache.get(AngleTable.instance.get(angle.angle).value));
            this.handleAction(layerManager, 0);
        }
    }

    @Override
    public final void steerRight(int deviation) {
        ScrollState state = this.scrollState;
        TimeDelay delay = state.rightDelay;
        delay.delay = state.offset - deviation >> state.shift;
        if (delay.isDone()) {
            this.dodge();
        }
    }
    
    @Override
    public final void onDestroyed(DestroyedEvent gameEvent) {
        try {
            Element destroyed = gameEvent.destroyed;
            GameController controller = gameEvent.controller;
            // When the ship itself is destroyed: unregister, stop the canvas, unpause and remove
            // the controller part from the controller's elements, play the explosion and end the
            // game.
            if (this == destroyed) {
                DebugLog.info("Game Over From Death", this, "onDestroyed");
                DestroyedEventHandler.getInstance().removeListener(this);
                Screen currentScreen = this.screen;
                if (currentScreen instanceof GameCanvas) {((GameCanvas) currentScreen).onStop();}
                ShipController ship = (ShipController) this.entities[2];
                ElementGroup group = controller.elements;
                ship.paused = false;
                group.remove(ship);
                SoundPlayer.queue.play(ExplosionSound.instance);
                controller.endGame();
            }
            else {
                // Any other destruction counts the enemy group; onFrameEnd is a hook and is empty
                // here. When no enemies remain, the controller part is removed the same way, and
                // checkVictory either ends the game or starts the next wave.
                int enemies = GroupCounter.instance.count(Groups.instance.enemies);
                this.onFrameEnd();
                if (enemies == 0) {
                    ShipController ship = (ShipController) this.entities[2];
                    ElementGroup group = controller.elements;
                    ship.paused = false;
                    group.remove(ship);
                    SoundPlayer.queue.play(ExplosionSound.instance);
                    this.checkVictory(controller);
                }
            }
        }
        catch (Exception exception) {
            // Exceptions, including those from checkVictory and endGame, are logged and not
            // rethrown.
            synchronized (LogLock.class) {
                Log.i("org.example.platform", LogFormatter.instance.format("onDestroyed", "Exception", exception));
            }
        }

    }
    
    @Override
    public final void dodge() {
        this.heading.rotateForward();
        this.commands[this.commandCount++] = 4;
        this.soundController.play(this.moveSound);
    }

    @Override
    public final void fireSecondary(LayerManager layerManager) {
        if (this.cooldownTimer.isReady(this.fireInput.timestamp)) {
            Angle angle = this.heading.getAngle();
            this.eventParams.put(integerCache.get(1), integerCache.get(AngleTable.instance.get(angle.angle).value));
            this.handleAction(layerManager, 0);
        }
    }

    @Override
    public final void fireTertiary(LayerManager layerManager) {
        if (this.cooldownTimer.isReady(this.fireInput.timestamp)) {
            Angle angle = this.heading.getAngle();
            this.eventParams.put(integerCache.get(1), integerCache.get(AngleTable.instance.get(angle.angle).value));
            this.handleAction(layerManager, 1);
        }
    }

    // Picks the increment angle nearest to the heading, queues turn commands
    // matching the current velocity, then halves the velocity
    @Override
    public final void updateTarget() {
        Angle heading = this.heading.getAngle();
        Increment increments = heading.increment;
        short degrees = heading.angle;
        // Each test needs a strictly smaller distance, so ties keep the earlier pick in the order
        // first, second, third, fourth.
        int difference = distance(increments.second, degrees);
        int closest = increments.first;
        // Each test keeps the increment nearer the heading, the shorter way round the circle. E.g.
        // heading 180 gives third (180), heading 350 gives first (0).
        if (difference < distance(closest, degrees)) {
            closest = increments.second;
        }

        if (distance(increments.first, degrees) < distance(closest, degrees)) {
            closest = increments.first;
        }

        if (distance(increments.third, degrees) < distance(closest, degrees)) {
            closest = increments.third;
        }

        if (distance(increments.fourth, degrees) < distance(closest, degrees)) {
            closest = increments.fourth;
        }

        Speed horizontal = (Speed) this.movement.horizontal;
        Speed vertical = (Speed) this.movement.vertical;
        long value;
        // Each nonzero axis appends one code, chosen from the nearest increment and the sign of
        // its speed, so a call adds at most two and a zero axis adds none. E.g. a positive
        // vertical speed with closest first appends 7, and a negative one appends 2.
        if ((value = vertical.value) > 0L) {
            if (closest == increments.second) {
                this.commands[this.commandCount++] = 2;
            }
            else if (closest == increments.first) {
                this.commands[this.commandCount++] = 7;
            }
            else if (closest == increments.third) {
                this.commands[this.commandCount++] = 6;
            }
            else if (closest == increments.fourth) {
                this.commands[this.commandCount++] = 5;
            }
        }
        else if (value < 0L) {
            if (closest == increments.second) {
                this.commands[this.commandCount++] = 7;
            }
            else if (closest == increments.first) {
                this.commands[this.commandCount++] = 2;
            }
            else if (closest == increments.third) {
                this.commands[this.commandCount++] = 5;
            }
            else if (closest == increments.fourth) {
                this.commands[this.commandCount++] = 6;
            }
        }

        if ((value = horizontal.value) > 0L) {
            if (closest == increments.second) {
                this.commands[this.commandCount++] = 5;
            }
            else if (closest == increments.first) {
                this.commands[this.commandCount++] = 6;
            }
            else if (closest == increments.third) {
                this.commands[this.commandCount++] = 2;
            }
            else if (closest == increments.fourth) {
                this.commands[this.commandCount++] = 7;
            }
        }
        else if (value < 0L) {
            if (closest == increments.second) {
                this.commands[this.commandCount++] = 6;
            }
            else if (closest == increments.first) {
                this.commands[this.commandCount++] = 5;
            }
            else if (closest == increments.third) {
                this.commands[this.commandCount++] = 7;
            }
            else if (closest == increments.fourth) {
                this.commands[this.commandCount++] = 2;
            }
        }

        // Long division truncates toward zero, so 5 becomes 2, -5 becomes -2 and 1 becomes 0.
        // update runs after each change, and the sound plays only if either axis was moving.
        if (horizontal.value != 0L || vertical.value != 0L) {
            horizontal.value /= 2L;
            horizontal.update();
            vertical.value /= 2L;
            vertical.update();
            this.soundController.play(this.moveSound);
        }
    }

    /**
     * Degrees between two angles the shorter way round: 350 and 0 are 10 apart.
     */
    private static int distance(int angle, int degrees) {
        // The modulo folds away whole turns, e.g. 10 and 730 give 720 % 360 = 0.
        final int difference = Math.abs(angle - degrees) % 360;
        return Math.min(difference, 360 - difference);
    }

    @Override
    public final void onTick(LayerManager layerManager) {
        this.updateTarget();
    }

    @Override
    public void onUpdate(LayerManager layerManager) {
        // Moves first, then updates the controller part at its new position, then runs afterTick.
        this.moveForward();
        ((Updatable) this.entities[2]).onUpdate(layerManager);
        this.afterTick();
    }

    @Override
    public final void rotateLeftFast() {
        this.rotateBy(-this.maxSpeed);
    }

    @Override
    public int getDelay() {
        return 300;
    }

    @Override
    public void paint(GraphicsContext graphics) {
        // The HUD is painted after the scene, so it sits on top.
        super.paint(graphics);
        this.hud.paint(graphics);
    }
}
