/*
 * Runs the demo level sequence. It sets up the inherited demo canvas with a background fill and a
 * demo player, then builds one MiniPrisaBexCanvas per level on request through createScreen.
 * getLevelCount picks a random level count. initWidgets wires the help text, the initial selection
 * and a star-field menu entry that serves as both main menu and menu painter.
 */
package app.prisabex.screens;

import app.midlet.Midlet;
import color.Colors;
import config.GameConfiguration;
import config.Range;
import displayinfo.DisplayInfo;
import fill.FillPainter;
import font.GuiFont;
import game.DemoCanvas;
import game.DemoPlayer;
import game.LevelCanvas;
import info.GameMode;
import info.GameModes;
import level.LevelInfo;
import info.PlayerType;
import log.DebugLog;
import log.LogLock;
import midlet.GameMidlet;
import random.RandomSource;
import game.level.BootScreen;
import selection.Selection;
import sprite.SpriteManager;

/**
 * Demo canvas that builds each level as a MiniPrisaBexCanvas.
 */
public final class GameLevelScreen extends DemoCanvas {

    public final boolean isDemo;

    public GameLevelScreen(
            Midlet midlet,
            SpriteManager spriteManager,
            boolean isSinglePlayer,
            boolean isDemo) throws Exception {
        
        // Requires the midlet to be a GameMidlet, since its context is read through that cast.
        super(midlet, ((GameMidlet)
                midlet).getContext(),
                FillPainter.create(Colors.instance.background),
                new DemoPlayer(),
                spriteManager, isSinglePlayer);

        Range levelRange = GameConfiguration.instance.levelRange;

        // Same formula as MiniPrisaBexCanvas. For example, a range from 1 to 11 gives 190.
        final int scrollLimit = (levelRange.max - levelRange.min) * 19;

        this.scrollLimit = scrollLimit;

        this.isDemo = isDemo;
    }

    @Override
    public final LevelCanvas createScreen(int level) {
        
        // Every screen built here runs in demo mode with a single player, whatever isSinglePlayer
        // was given to the constructor.
        final GameMode runMode = GameModes.instance.demo;
        final PlayerType playerType = PlayerType.single;
        final int maxItems = BootScreen.maxItems;
        final BootScreen bootScreen = new BootScreen(
                new LevelInfo(runMode,
                playerType, 11,
                level));

        // Uses the canvas constructor that takes no command runner, and passes this screen's
        // isDemo through unchanged.
        return new MiniPrisaBexCanvas(
                this.context, this.spriteManager,
                bootScreen, isDemo);
    }

    @Override
    public final int getLevelCount() {
        final RandomSource random = RandomSource.instance;
        final int maxItems = BootScreen.maxItems;
        // One more than RandomSource.nextInt(11), so a non-negative draw gives a count of at least
        // 1.
        return random.nextInt(11) + 1;
    }

    @Override
    public final void initWidgets() {

        // Variant 0 of HelpScreen, which ignores color events.
        this.helpPainter = new HelpScreen(new GuiFont(
                this.midlet), 0);

        final Selection selection = LogLock.createSelection();
        // The selection starts on the first entry.
        selection.select(0);
        this.selection = selection;

        DisplayInfo displayInfo = DisplayInfo.instance;
        MenuEntry menuEntry = new MenuEntry(DebugLog.createStarField(
                displayInfo.center[0], displayInfo.center[1]), 0);

        // The same MenuEntry is stored in both fields, so a change made through one is seen
        // through the other.
        this.mainMenu = menuEntry;
        this.menuPainter = menuEntry;
    }

}
