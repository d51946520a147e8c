/*
 * Handles one touch-target slot for RaceGame. When the slide timer reports the primary key, it
 * stores in the game's bindings the gear-table entry for the transmission's current angle, then
 * emits an effect into the user message. Mode 0 asks the game to search its secondary layers for
 * that effect. Any other mode takes the effect that the sound queue's findNthActive returns for 1.
 */
package racing;

import android.util.Log;

import app.angle.Angle;
import clock.Keys;
import core.BaseHandler;
import effect.EffectResult;
import grid.GridCell;
import logging.LogFormatter;
import logging.LogLock;
import store.BaseStore;

public final class RaceEventHandler extends BaseHandler {

    public final int mode;

    public RaceEventHandler(RaceGame owner, int mode) {
        super(owner);
        this.mode = mode;
    }

    @Override
    public final void handle(BaseStore userMessage, GridCell grid) {
        // Only 0 is matched. RaceGame builds one handler with 0 (slot 57) and one with 1 (slot
        // 35), and every nonzero mode takes the default branch.
        switch (mode) {
            case 0: {
        RaceGame g = owner;
        if (g.slideTimer.isPressed(Keys.instance.primary)) {
            Angle position = g.transmission.getPosition();
            // Key 1 is overwritten on each press, so the effect applied below reads the gear entry
            // for the latest angle.
            g.bindings.put(g.defaultKind.keyOf(1), g.defaultKind.keyOf(g.gearSet.entryAt(position.angle).value));
            g.sendSpecialMessage(userMessage, g.secondaryLayers);
        }
            }
            return;
            default: {
        RaceGame g = owner;
        if (g.slideTimer.isPressed(Keys.instance.primary)) {
            Angle position = g.transmission.getPosition();
            g.bindings.put(g.defaultKind.keyOf(1), g.defaultKind.keyOf(g.gearSet.entryAt(position.angle).value));

            // Lookup or apply failures are logged and swallowed, so they never leave handle; an
            // effect is emitted only when one is found with a positive count.
            try {
                EffectResult effectFrame = g.soundQueue.findNthActive(1);

                if ((effectFrame != null) && (effectFrame.count > 0)) {
                    BaseStore specialMessage = effectFrame.apply(g.bindings, g.originX, g.originY, g.originZ);

                    userMessage.emit(specialMessage);
                }
            } catch (Exception e) {
                synchronized (LogLock.class) {
                    Log.i("org.tallezo", LogFormatter.instance.format("special", "Exception", e));
                }
            }
        }
            }
            return;
        }
    }
}
