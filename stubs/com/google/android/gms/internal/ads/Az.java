// Stand-in for the ad SDK's ad request source.
package com.google.android.gms.internal.ads;

public interface Az {
    Sz a();
}
