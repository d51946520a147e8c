/*
 * Handles a menu click by logging it and passing the stored command to the command runner on a
 * pool thread, so the UI thread returns at once. The three final fields are set at construction
 * and read later by that worker.
 */
package app.activity;

import android.util.Log;
import android.view.MenuItem;

import ui.Command;
import command.CommandMenu.CommandArgs;
import ui.CommandRunner;

import app.menu.ResultListener;

import logging.LogFormatter;
import logging.LogLock;

import tasks.ThreadPool;

/**
 * Runs the command of a clicked menu item on a worker thread.
 */
public final class MenuCommandListener implements MenuItem.OnMenuItemClickListener
{
	public final CommandRunner handler;
	public final Command command;
	public final ResultListener midletRef;

    public MenuCommandListener(CommandRunner handler, Command command,
            ResultListener midletRef)
    {
        this.handler = handler;
        this.command = command;
        this.midletRef = midletRef;
    }
    
	@Override
	public boolean onMenuItemClick(MenuItem menuItem)
	{
		String message = "Start: " + menuItem;
		synchronized (LogLock.class)
		{
			Log.i("org.gamekit", LogFormatter.INSTANCE.format("onMenuItemClick", message, null));
		}
		
		Runnable r = new Runnable()
		{
			public void run()
			{
				if(handler != null)
				{
					String commandMessage = "Command: " + command.label;
					synchronized (LogLock.class)
					{
						Log.i("org.gamekit", LogFormatter.INSTANCE.format("run", commandMessage, null));
					}
					// midletRef must be a CommandArgs at runtime; the cast happens on the worker
					// thread, so a mismatch fails there and not in the click handler.
					handler.commandAction(command, ((CommandArgs)midletRef).source.displayable);
				}
			}};
		
            ThreadPool.INSTANCE.runTask(r);
		
		// Returning true marks the click as consumed, even when handler is null and nothing runs.
		return true;
	}
	
}
