package menu;

import android.content.Context;

import com.google.android.gms.internal.ads.rb;

/**
 * A Runnable whose mode picks what run() does: mode 0 opens a hovered entry's submenu after closing
 * the next menu of the cascade, mode 8 runs a banner query.
 */
public class TaskRunnable implements Runnable {
    public int mode;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public int e;

    public TaskRunnable(Object a, Object b, Object c, Object d, int mode) {
        this(a, b, c, d, mode, 0);
    }

    public TaskRunnable(Object a, Object b, Object c, Object d, int mode, int e) {
        this.mode = mode;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                if (this.b != null) {
                    ((CascadeInfo) this.b).menu.close();
                }
                ((MenuRoot) this.d).openSubMenu((MenuEntry) this.c);
                return;
            case 8:
                new rb((Context) this.a, (ads.AdFormat) this.b, ((ads.BannerRequest) this.c).payload, this.e).n((query.InfoCallback) this.d);
                return;
            default:
                return;
        }
    }
}
