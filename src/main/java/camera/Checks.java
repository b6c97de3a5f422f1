/*
 * Static precondition helpers that throw on a null value or a false state, plus a factory that
 * wraps a Looper in a HandlerExecutor.
 */
package camera;

import android.os.Handler;
import android.os.Looper;

public final class Checks {
    public static executors.HandlerExecutor handlerExecutor(Looper looper) {
        return new executors.HandlerExecutor(new Handler(looper));
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Here the message comes first and the condition second, the reverse of checkNotNull's order.
     */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
