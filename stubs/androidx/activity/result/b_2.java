// Stand-in for an activity result: its result code and data.
package androidx.activity.result;

import android.content.Intent;

public class b_2 {
    public final int O;
    public final Intent P;

    public b_2(int resultCode, Intent data) {
        this.O = resultCode;
        this.P = data;
    }
}
