/*
 * Marker type for surface processors; it declares no methods.
 */
package processing;

public interface SurfaceProcessor {
}
