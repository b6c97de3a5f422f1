/*
 * Records the capture config passed to onError, replacing any earlier one.
 */
package cameraimpl;

public class SurfaceSpec {
    public CaptureConfigItem resetConfig;

    public void onError(CaptureConfigItem config) {
        resetConfig = config;
    }
}
