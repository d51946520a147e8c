/*
 * Keeps one process-wide screen wake lock: enable acquires it and disable releases it. Each first
 * calls createWakeLock, which builds the lock only on the first call. Afterwards both log whether
 * the lock is held. Any exception, including a failure inside createWakeLock, is caught and logged
 * rather than thrown, so callers never see a failure.
 */
package app.activity;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import logging.LogFormatter;
import logging.LogLock;

public final class WakeLockManager
{

    public static final WakeLockManager INSTANCE = new WakeLockManager();

    /**
     * Created lazily and never cleared, so every later enable or disable works on the same lock
     * object.
     */
    public PowerManager.WakeLock wakeLock;

    public void disable(Context context)
    {
        try
        {
            this.createWakeLock(context);
            if(this.wakeLock != null)
            {
                wakeLock.release();
                if(this.wakeLock.isHeld())
                {
                    synchronized (LogLock.class)
                    {
                        Log.i("org.gamekit", LogFormatter.INSTANCE.format("disable", "Wake Held", null));
                    }
                }
                else
                {
                    synchronized (LogLock.class)
                    {
                        Log.i("org.gamekit", LogFormatter.INSTANCE.format("disable", "Wake Released", null));
                    }
                }
            }
            else
            {
                synchronized (LogLock.class)
                {
                    Log.i("org.gamekit", LogFormatter.INSTANCE.format("disable", "Unable to disable Wake", null));
                }
            }
        }
        catch (Exception e)
        {
            synchronized (LogLock.class)
            {
                Log.i("org.gamekit", LogFormatter.INSTANCE.format("disable", "Exception", e));
            }
        }
    }

    public void enable(Context context)
    {
        try
        {
            this.createWakeLock(context);
            if(this.wakeLock != null)
            {
                wakeLock.acquire();
                if(this.wakeLock.isHeld())
                {
                    synchronized (LogLock.class)
                    {
                        Log.i("org.gamekit", LogFormatter.INSTANCE.format("enable", "Wake Held", null));
                    }
                }
                else
                {
                    synchronized (LogLock.class)
                    {
                        Log.i("org.gamekit", LogFormatter.INSTANCE.format("enable", "Wake Released", null));
                    }
                }
            }
            else
            {
                synchronized (LogLock.class)
                {
                    Log.i("org.gamekit", LogFormatter.INSTANCE.format("enable", "Unable to disable Wake", null));
                }
            }
        }
        catch (Exception e)
        {
            synchronized (LogLock.class)
            {
                Log.i("org.gamekit", LogFormatter.INSTANCE.format("enable", "Exception", e));
            }
        }
            
    }

    public void createWakeLock(Context context)
    {
         // Only the first context ever passed builds the lock; contexts passed later take no part
         // in building it.
         if(this.wakeLock == null)
         {
                PowerManager powerManager = (PowerManager)
                        context.getSystemService(Context.POWER_SERVICE);   
                String name = context.getClass().getName();
                // Keeps the leading dot, e.g. "app.GameActivity" gives ".GameActivity". A name
                // with no dot makes lastIndexOf return -1 and substring throw, and the caller's
                // catch logs it. The name only feeds the log message; the lock tag is fixed.
                name = name.substring(name.lastIndexOf("."));
                String message = "PowerManager.WakeLock Name: " + name;
                synchronized (LogLock.class)
                {
                    Log.i("org.gamekit", LogFormatter.INSTANCE.format("enable", message, null));
                }
                // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held.
                // ON_AFTER_RELEASE resets the user-activity timer on release, so the screen stays
                // lit a little longer.
                this.wakeLock =
                        powerManager.
                        newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                                    PowerManager.ON_AFTER_RELEASE,
                                    "Keep Wake");
         }      
        
    }

}
