/*
 * Carries a format name and settings, so each call to run builds a new Sz from them.
 */
package banner;

import com.google.android.gms.internal.ads.Sz;

public class AdPipeline {
    private final String format;
    private final Object settings;

    public AdPipeline(String format, Object settings) {
        this.format = format;
        this.settings = settings;
    }

    public Sz run() {
        return new Sz(format, settings);
    }
}
