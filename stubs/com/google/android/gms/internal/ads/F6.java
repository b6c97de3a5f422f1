// Stand-in for the ad SDK's flag: a settings key with a default value.
package com.google.android.gms.internal.ads;

public class F6 {
    public final String key;
    public final Object defaultValue;

    public F6(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object m() {
        return adconfig.AdClientConfig.instance.flags.read(this);
    }
}
