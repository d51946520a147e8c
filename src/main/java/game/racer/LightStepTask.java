/*
 * Task whose kind, fixed at construction, picks one action on its RaceGame each run: kind 0 moves
 * to the yellow-light state, 1 may reset the race, and any other value moves to the start state.
 */
package game.racer;

import racing.StartLightStrip;

import task.Task;

public final class LightStepTask extends Task {

    public LightStepTask(RaceGame racegame, int command) {
        kind = command;
        owner = racegame;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            RaceGame racegame = owner;
            racegame.switchStateDelayed(RaceGame.yellowLightGameState);
            // The light frame advances only if the game is in the yellow-light state after the
            // switch call.
            if (racegame.gameState == RaceGame.yellowLightGameState) {
                StartLightStrip lights = (StartLightStrip) racegame.raceStartScreen.content;
                int frame = lights.frame;
                // Wraps after the last frame; with frameCount 3 the frames run 0, 1, 2, 0.
                lights.frame = frame != lights.frameCount - 1 ? frame + 1 : 0;
            }
            break;

        case 1:
            RaceGame waitingGame = owner;
            // Resets only once the state timer reads more than 1000; exactly 1000 does nothing
            // yet.
            if (waitingGame.stateTimer.elapsed() > 1000L) {
                waitingGame.resetRace();
            }
            break;

        default:
            RaceGame racegame1 = owner;
            racegame1.switchStateDelayed(RaceGame.startGameState);
            if (racegame1.gameState == RaceGame.startGameState) {
                StartLightStrip lights1 = (StartLightStrip) racegame1.raceStartScreen.content;
                int frame1 = lights1.frame;
                lights1.frame = frame1 != lights1.frameCount - 1 ? frame1 + 1 : 0;
                return;
            }
            break;
        }
    }

    public RaceGame owner;
    public final int kind;

}
