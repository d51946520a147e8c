/*
 * Runs demo levels behind the title. process keeps one level canvas in level and replaces it when
 * there is none, when it reports game over, or after it has run 900 frames. paint draws that
 * level, or the background and menu while there is none, with the title and help text above it. On
 * hide, the current level is hidden and dropped, so the next frame builds a fresh one. FIRE asks
 * the command runner to start a game.
 */
package game;

import app.prisabex.screens.TitleScreen;

import context.AppContext;

import launcher.LauncherMidlet;

import painter.Painter;

import platform.GraphicsContext;

import selection.Selection;

import sprite.SpriteManager;

import ui.CommandRunner;

/**
 * The title and attract mode: it plays demo levels one after another (each built by createScreen
 * for a random level) behind the title, the menu and the help text. FIRE starts a game.
 */
public abstract class DemoCanvas extends canvas.GameCanvas {

    public final Object midlet;
    public final AppContext context;
    public final SpriteManager spriteManager;
    public final DemoPlayer player;
    public Painter helpPainter;
    public Selection selection;
    public AbstractGameCanvas level;
    public int frames;

    public DemoCanvas(Object midlet, AppContext context, Painter background, DemoPlayer player,
            SpriteManager spriteManager, boolean demo) {
        // midlet must be a CommandRunner; otherwise this cast fails.
        super((CommandRunner) midlet, null, context, spriteManager, demo);
        this.midlet = midlet;
        this.context = context;
        this.background = background;
        this.player = player;
        this.spriteManager = spriteManager;
    }

    public abstract LevelCanvas createScreen(int level) throws Exception;

    public abstract int getLevelCount();

    public abstract void initWidgets();

    @Override
    public void onShow() {
        // initWidgets runs on every show until helpPainter has been set.
        if (helpPainter == null) {
            initWidgets();
        }
        super.onShow();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (level != null) {
            level.onHide();
            // Dropping the level makes the next process call build a new one.
            level = null;
        }
    }

    /**
     * The next demo level, when none plays, the played one is over or after 30 seconds.
     */
    @Override
    public void process() throws Exception {
        // Through short-circuiting, frames counts only while a level exists and is not over. After
        // a reset it reaches 901 on the 901st such frame, which triggers the switch.
        if (level == null || level.isGameOver() || ++frames > 900) {
            if (level != null) {
                level.onHide();
            }
            frames = 0;
            player.levels++;
            // The argument is the value getLevelCount returns; each new level also adds one to the
            // player's count.
            level = (AbstractGameCanvas) createScreen(getLevelCount());
            level.width = width;
            level.height = height;
            level.onShow();
        }
        // The size is copied every frame so the level follows any change in the canvas size.
        level.width = width;
        level.height = height;
        level.process();
    }

    @Override
    public void paint(GraphicsContext graphics) {
        if (level != null) {
            level.paint(graphics);
        } else {
            background.draw(graphics);
            if (mainMenu != null) {
                mainMenu.draw(graphics);
            }
        }
        // The title and help are drawn after the level so they sit on top of it; the title is
        // centred horizontally at a quarter of the height.
        TitleScreen.instance.draw(graphics, width / 2, height / 4);
        if (helpPainter != null) {
            helpPainter.draw(graphics);
        }
    }

    @Override
    public void keyPressed(int key) {
        if (key == FIRE && commandRunner != null) {
            commandRunner.onCommand(LauncherMidlet.START, this);
        }
    }

    @Override
    public void keyReleased(int key) {
    }
}
