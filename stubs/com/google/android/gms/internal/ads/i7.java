// Stand-in for another of the ad SDK's flag holders.
package com.google.android.gms.internal.ads;

public final class i7 {
    public static final F6 j = new F6("i7.j", false);
}
