// Stand-in for the ad SDK's callback sink.
package com.google.android.gms.internal.ads;

public interface v2 {
    void g(x2 callback);
}
