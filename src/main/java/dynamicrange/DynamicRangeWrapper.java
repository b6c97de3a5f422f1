/*
 * Holds a possibly null DynamicRangeProfiles in a single final field, set once at construction.
 */
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class DynamicRangeWrapper {
    // Null when the camera reports no profiles: standard dynamic range only.
    public final DynamicRangeProfiles profiles;

    public DynamicRangeWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
