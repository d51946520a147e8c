package jobs;

import listener.CompletionListener;

/**
 * Waits for a job: complete once the job reported back, whether it succeeded or failed.
 */
public final class JobExecutor implements CompletionListener {

    public boolean complete;

    @Override
    public synchronized void onComplete() {
        complete = true;
    }
}
