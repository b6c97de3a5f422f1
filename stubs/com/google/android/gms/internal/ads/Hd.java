// Stand-in for the ad SDK's holder of an ad callback.
package com.google.android.gms.internal.ads;

public class Hd {
    public x2 callback;

    public void d(x2 callback) {
        this.callback = callback;
    }
}
