/*
 * Indexes active entries by their who string. Adding one with an existing who replaces the earlier
 * entry, and looking up an unknown who returns null.
 */
package registry;

import androidx.fragment.app.p_2;

import java.util.HashMap;
import java.util.Map;

public class FragmentRegistry {
    public processing.SurfaceProcessor processor;
    private final Map<String, p_2> active = new HashMap<>();

    public void add(p_2 fragment) {
        active.put(fragment.who, fragment);
    }

    public p_2 findByWho(String who) {
        return active.get(who);
    }
}
