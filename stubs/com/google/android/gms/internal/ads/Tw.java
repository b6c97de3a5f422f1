// Stand-in for the ad SDK's overlay event: its code and the overlay id.
package com.google.android.gms.internal.ads;

public class Tw {
    public final int a;
    public final String b;

    public Tw(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
