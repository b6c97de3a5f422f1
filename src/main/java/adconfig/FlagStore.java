/*
 * Keeps an in-memory snapshot of the ad flag preferences and answers each flag lookup from it,
 * falling back to the flag's own default when the key is absent.
 */
package adconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.F6;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public static final String PREFERENCES = "ad_flags";
    private Map<String, ?> values = new HashMap<>();

    public void load(Context context) {
        // Before the first load the map is empty, so read returns flag.defaultValue for every
        // flag.
        values = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll();
    }

    public Object read(F6 flag) {
        return values.containsKey(flag.key) ? values.get(flag.key) : flag.defaultValue;
    }
}
