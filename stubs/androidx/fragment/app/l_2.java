// Stand-in for a dialog fragment: whether it shows as a dialog, and its view.
package androidx.fragment.app;

import android.view.View;

public class l_2 extends p_2 {
    public boolean K0;
    public View view;

    public l_2(String who) {
        super(who);
    }

    public View A() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + who + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
