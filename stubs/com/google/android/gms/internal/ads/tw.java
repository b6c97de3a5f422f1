// Stand-in for the ad SDK's timing listener.
package com.google.android.gms.internal.ads;

public interface tw {
    void c(int code, long startMillis);

    void E(int code, long startMillis, String message);
}
