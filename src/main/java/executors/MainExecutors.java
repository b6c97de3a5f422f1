/*
 * Returns a new HandlerExecutor on the main thread's Looper on every call.
 */
package executors;

import android.os.Looper;

public final class MainExecutors {
    public static HandlerExecutor main() {
        return camera.Checks.handlerExecutor(Looper.getMainLooper());
    }
}
