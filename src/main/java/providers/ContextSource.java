/*
 * Keeps only the application context, not the Context passed in, such as an activity's.
 */
package providers;

import android.content.Context;

public class ContextSource {
    private final Context context;

    public ContextSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context get() {
        return context;
    }
}
