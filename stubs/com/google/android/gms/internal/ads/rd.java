// Stand-in for the ad SDK's executors: b runs background work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class rd {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
