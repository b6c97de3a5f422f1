// Stand-in for the ad SDK's binder proxy base: the remote IBinder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class A4 {
    public final IBinder P;
    public final String Q;

    public A4(IBinder binder, String descriptor) {
        this.P = binder;
        this.Q = descriptor;
    }
}
