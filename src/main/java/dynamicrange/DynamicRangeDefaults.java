/*
 * Shares one CompatWrapper built from 6 and a DynamicRangeWrapper whose profiles are null.
 */
package dynamicrange;

import app.camera.CompatWrapper;

public final class DynamicRangeDefaults {
    public static final CompatWrapper defaults = new CompatWrapper(6, new DynamicRangeWrapper(null));
}
