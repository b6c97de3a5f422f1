// Stand-in for the ad SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J6 {
    public static final F6 R8 = new F6("R8", false);
    public static final F6 Y8 = new F6("Y8", false);

    public static void a(Context context) {
        adconfig.AdClientConfig.instance.flags.load(context);
    }
}
