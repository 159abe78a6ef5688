/*
 * Defers an ad load: run() passes the stored request, config and listener to the runner's loader,
 * and declares TaskFailedException so a failure from that call reaches whoever runs the task.
 */
package ads.internal;

import com.google.android.gms.internal.ads.TaskFailedException;

public final class TaskRunnable implements ThrowingTask {

    public final RequestHandler runner;
    public final RequestBundle request;
    public final ResponseConfig config;
    public final AdapterListener listener;

    public TaskRunnable(RequestHandler runner, RequestBundle request, ResponseConfig config, AdapterListener listener){
        this.runner = runner;
        this.request = request;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void run() throws TaskFailedException {
        runner.loader.load(request, config, listener);
    }
}
