/*
 * Brings a game's midlet up once the activity window is active. It polls the window, focuses the
 * game view, makes sure the midlet has a registered context, binds the midlet to the activity,
 * starts it and shows its display. The display comes from the context found by the lookup, so the
 * lookup must come before the show. Any failure, including a timeout or an interrupted sleep, is
 * caught and only logged, so the midlet stays unstarted.
 */
package app.activity;

import android.util.Log;

import org.tallezo.android.activity.MidletActivity;
import org.tallezo.android.activity.game.GameMidletActivity;

import app.menu.MidletContext;
import app.menu.MidletContextRegistry;

import app.midlet.Midlet;
import app.midlet.MidletHolder;

import game.Game;

import logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;

import tasks.MidletTask;

import ui.ViewUtil;

/**
 * Waits for the activity window, then starts the midlet and shows its display.
 */
public final class MidletStartTask implements MidletTask
{

    public MidletActivity activity;
    public Game game;

    public MidletStartTask(GameMidletActivity activity, Game game)
    {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public void run()
    {
        try
        {
            synchronized (this)
            {
            }

            synchronized (LogLock.class)
            {
                Log.i("org.gamekit", LogFormatter.INSTANCE.format("run", "Start Runnable", null));
            }

            int count = 0;
            int maxAttempts = 50;
            // Polls up to 50 times with 200 ms sleeps, so it waits at most about 10 seconds before
            // giving up.
            while (!activity.getWindow().isActive() && count < maxAttempts)
            {
                DebugLog.log("Waiting for Activity to attach", this, "run");
                Thread.sleep(200);
                count++;
            }
            
            // The loop also ends when attempts run out, so this check is needed: an inactive
            // window here means the wait timed out.
            if(!activity.getWindow().isActive())
            {
                throw new Exception("Activity took to long to attach");
            }
            
            activity.focusGameView();

            final Midlet midlet = (Midlet) game.getMidlet();

            MidletContext midletContext =
                MidletContextRegistry.lookupContext(midlet);

            // With no registered context the midlet is initialized and looked up again; if that
            // still finds nothing, the task aborts before binding the midlet to the activity.
            if (midletContext == null)
            {
                midlet.initialize();

                midletContext =
                    MidletContextRegistry.lookupContext(midlet);

                if (midletContext == null)
                {
                    throw new Exception("Context did not register");
                }
            }

            ((MidletHolder) activity.midletHolder).setMidlet(midlet);

            ViewUtil.INSTANCE.attach(activity);

            DebugLog.log("Waiting for View to Display: " +
                       "Width: " + activity.gameView.getWidth() +
                       "Height: " + activity.gameView.getHeight(), this, "run");
            
            // Start comes before show, so the display taken from the context is shown only after
            // the midlet has been started; the debug log is flushed between the two.
            midlet.start(activity.getActivity());
            DebugLog.getInstance().flush();
            midletContext.display.show();

            synchronized (this)
            {
            }

            synchronized (LogLock.class)
            {
                Log.i("org.gamekit", LogFormatter.INSTANCE.format("run", "End Runnable", null));
            }

        } catch (Exception e)
        {
            synchronized (this)
            {
            }

            synchronized (LogLock.class)
            {
                Log.i("org.gamekit", LogFormatter.INSTANCE.format("run", "Exception", e));
            }
        }
    }

    @Override
    public void setPaused(boolean paused)
    {
        throw new NullPointerException();
    }

}
