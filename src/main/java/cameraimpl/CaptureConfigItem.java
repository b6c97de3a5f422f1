/*
 * Groups a capture config's deferred surfaces with the specs to notify on error. getSurfaces
 * returns the live list.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public class CaptureConfigItem {
    public final List<DeferredSurface> surfaces = new ArrayList<>();
    public final List<SurfaceSpec> errorListeners = new ArrayList<>();

    public List<DeferredSurface> getSurfaces() {
        return surfaces;
    }
}
