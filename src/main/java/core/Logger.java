/*
 * Thin static wrappers over android.util.Log at debug, warn and error levels. logFailure logs at
 * error level, exactly as error does.
 */
package core;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logFailure(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }
}
