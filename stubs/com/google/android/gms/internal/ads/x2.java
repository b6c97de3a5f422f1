// Stand-in for the ad SDK's ad callback.
package com.google.android.gms.internal.ads;

public interface x2 {
}
