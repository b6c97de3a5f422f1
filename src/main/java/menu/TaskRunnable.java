/*
 * Bundles up to four untyped arguments, a mode and integer flags into one Runnable, so different
 * deferred tasks share one class. run casts the fields to the types the chosen mode needs.
 */
package menu;

import android.content.Context;

import com.google.android.gms.internal.ads.rb;

/**
 * A Runnable whose mode picks what run() does: mode 0 opens a hovered entry's submenu after closing
 * the next menu of the cascade, mode 8 runs a banner query.
 */
public class TaskRunnable implements Runnable {
    public int mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int flags;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int mode) {
        // When not given, flags default to 0.
        this(first, second, third, fourth, mode, 0);
    }

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int mode, int flags) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Unknown modes return without effect. Fields of the wrong type fail with
        // ClassCastException only when run is called, not at construction.
        switch (this.mode) {
            case 0:
                // second is null when there is no next menu. Otherwise that menu closes before the
                // root in fourth opens the hovered entry from third.
                if (this.second != null) {
                    ((CascadeInfo) this.second).menu.close();
                }
                ((MenuRoot) this.fourth).openSubMenu((MenuEntry) this.third);
                return;
            case 8:
                // first must be a Context, second an AdFormat and third a BannerRequest, whose
                // payload is passed on together with flags. fourth is the InfoCallback handed to
                // n.
                new rb((Context) this.first, (ads.AdFormat) this.second, ((ads.BannerRequest) this.third).payload, this.flags).n((query.InfoCallback) this.fourth);
                return;
            default:
                return;
        }
    }
}
