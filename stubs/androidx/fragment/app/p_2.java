// Stand-in for a fragment: its who and what its activity-result hook got.
package androidx.fragment.app;

import android.content.Intent;

public class p_2 {
    public final String who;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public p_2(String who) {
        this.who = who;
    }

    public void n(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
