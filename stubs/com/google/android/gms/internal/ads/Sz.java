// Stand-in for the ad SDK's answer to an ad request: its format and settings, no ad.
package com.google.android.gms.internal.ads;

public class Sz {
    public final String format;
    public final Object settings;

    public Sz(String format, Object settings) {
        this.format = format;
        this.settings = settings;
    }
}
