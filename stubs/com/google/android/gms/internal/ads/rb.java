// Stand-in for the ad SDK's query-info request. No ad server is reached: every query fails.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class rb {
    private final ads.AdFormat format;

    public rb(Context context, ads.AdFormat format, Object payload, int flags) {
        this.format = format;
    }

    public void n(query.InfoCallback callback) {
        callback.onFailure("No ad server to query for " + format);
    }
}
