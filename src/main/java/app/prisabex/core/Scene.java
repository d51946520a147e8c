/*
 * A scene.Scene under this package's name; World.step casts its running world to this type.
 */
package app.prisabex.core;

import app.screen.ScreenContext;

import geometry.RangeBox;

public class Scene extends scene.Scene {

    public Scene(RangeBox runBounds, RangeBox displayBounds, ScreenContext context) {
        super(runBounds, displayBounds, context);
    }
}
