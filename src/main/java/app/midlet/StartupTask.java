/*
 * Runs midlet startup in order: initialize with the forceReload flag, load with null, then start,
 * and finally notifies the completion handler. Start and end log lines are written while holding
 * the LogLock class lock. Any exception is logged, and the handler is still notified.
 */
package app.midlet;

import android.util.Log;

import jobs.JobExecutor;

import listener.CompletionListener;

import logging.LogFormatter;
import logging.LogLock;

public final class StartupTask implements Runnable {

	public final Midlet midlet;
	public final boolean forceReload;
	public final CompletionListener handler;

	@Override public final void run() {

		try {

            final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
				Log.i("org.samplegames", logFormatter.format("run", "Start Runnable", null));
			}

			midlet.initialize(forceReload);
			midlet.load(null);
            midlet.start();

			synchronized (LogLock.class) {
				Log.i("org.samplegames", logFormatter.format("run", "End Runnable", null));
			}

			handler.onComplete();

		} catch (final Exception e) {

			final LogFormatter logFormatter = LogFormatter.instance;
            synchronized (LogLock.class) {
				Log.i("org.samplegames", logFormatter.format("run", "Exception", e));
			}

			// The listener is notified here even when startup failed; an exception from it is only
			// logged.
			try {

				handler.onComplete();

			} catch (final Exception e2) {

				final LogFormatter logFormatter2 = LogFormatter.instance;
                synchronized (LogLock.class) {
					Log.i("org.samplegames", logFormatter2.format("run", "Exception", e2));
				}
			}
		}
	}

	public StartupTask(final Midlet midlet, final JobExecutor jobExecutor,
			final boolean forceReload) {
		this.midlet = midlet;
		this.forceReload = forceReload;
		// The job executor serves as the completion listener.
		this.handler = jobExecutor;
	}
}
