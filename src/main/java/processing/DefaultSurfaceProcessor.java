/*
 * Collects surface outputs and submits work to an executor, running a fallback instead when the
 * executor refuses a task.
 */
package processing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class DefaultSurfaceProcessor implements SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<camera.ImageProxyHolder> outputs = new ArrayList<>();
    private final Executor executor;

    public DefaultSurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Only RejectedExecutionException triggers onFailure, and onFailure then runs on the caller's
     * thread. Any other exception from execute propagates to the caller.
     */
    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
