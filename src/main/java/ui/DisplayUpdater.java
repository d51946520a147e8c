/*
 * Asks the current displayable to update itself against the activity, again and again, by
 * reposting itself to the view. Each run logs, waits 100 milliseconds, calls update, logs again
 * and posts itself once more while running is set and the countdown created with 7000 has not
 * expired. onStop clears running, unregisters from the stop handler and stops the display looked
 * up for the midlet, so the next run does not repost. Each log call holds a lock on the LogLock
 * class.
 */
package ui;

import android.util.Log;
import android.view.View;

import app.menu.MidletContextRegistry;
import app.midlet.Midlet;

import display.CurrentDisplayable;

import events.Event;

import lifecycle.StopEvent;
import lifecycle.StopEventHandler;
import lifecycle.StopEventListener;

import logging.DebugLog;
import logging.LogFormatter;
import logging.LogLock;

import org.tallezo.android.activity.MidletActivity;

import timing.Countdown;

public final class DisplayUpdater
    implements Runnable, StopEventListener
{

    public DisplayUpdater(MidletActivity activity, View view, Midlet midlet)
    {
        this.activity = activity;
        this.view = view;
        target = midlet;
        running = true;
        timer = new Countdown(7000);
    }

    public final void onEvent(Event event)
    {
        DebugLog.log(this, "Use Custom onEvent Methods for needed optimization");
    }

    public final void onStop(StopEvent event)
    {
        running = false;
        StopEventHandler.instance.removeListener(this);
        MidletContextRegistry.lookupDisplay(target).stop();
    }

    public final void run()
    {
        Class<LogLock> lock = LogLock.class;
        try
        {
            CurrentDisplayable displayable = CurrentDisplayable.instance;
            String message = (new StringBuilder()).append("Updating Displayable: ").append(displayable).toString();
            LogFormatter formatter;
            synchronized(lock)
            {
                formatter = LogFormatter.instance;
                Log.i("org.tallezo", formatter.format("run", message, null));
            }
            // The sleep and the yield run on the thread that runs work posted to the view, before
            // update is called.
            Thread.sleep(100L);
            Thread.yield();
            displayable.update(activity, "Activity::onConfigurationChanged");
            synchronized(lock)
            {
                Log.i("org.tallezo", formatter.format("run", "Running", null));
            }
            // keep posting until the countdown has run out
            if(running && !timer.isExpired())
                view.post(this);
        }
        catch(Exception exception)
        {
            // Any exception, including an interrupted sleep, is logged and ends the cycle, because
            // the repost is inside the try.
            synchronized(lock)
            {
                Log.i("org.tallezo", LogFormatter.instance.format("run", "Exception", exception));
            }
        }
    }

    public final MidletActivity activity;
    public final View view;
    public final Midlet target;
    public boolean running;
    public final Countdown timer;
}
