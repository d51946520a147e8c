/*
 * Interface that makes a Component for a game screen from a sensor state.
 */
package component;

import app.game.GameScreen;

import sensor.SensorState;

public interface ComponentFactory {

    Component create(GameScreen owner, SensorState state);
}
