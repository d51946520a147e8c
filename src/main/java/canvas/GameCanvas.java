/*
 * A game canvas whose three constructors all pass their arguments to AbstractGameCanvas; the
 * shorter two set the scene, context and sprite manager to null and demo to false.
 */
package canvas;

import app.prisabex.core.LayerManager;

import context.AppContext;

import game.AbstractGameCanvas;

import sprite.SpriteManager;

import ui.CommandRunner;

/**
 * The game canvas the games extend; its members are in AbstractGameCanvas.
 */
public class GameCanvas extends AbstractGameCanvas {

    /**
     * With no arguments, the command runner is null as well.
     */
    public GameCanvas() {
        super(null, null, null, null, false);
    }

    public GameCanvas(CommandRunner commandRunner) {
        super(commandRunner, null, null, null, false);
    }

    public GameCanvas(CommandRunner commandRunner, LayerManager scene, AppContext context,
            SpriteManager spriteManager, boolean demo) {
        super(commandRunner, scene, context, spriteManager, demo);
    }
}
