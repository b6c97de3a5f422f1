// Stand-in for the fragment manager: launches waiting for a result, oldest first, and its fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class H_2 {
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final registry.FragmentRegistry c = new registry.FragmentRegistry();
    public boolean menuPrepared;

    public void s() {
        menuPrepared = true;
    }
}
