/*
 * Checked exception that carries the DeferredSurface it concerns along with its message.
 */
package cameraimpl;

public class SurfaceClosedException extends Exception {
    public final DeferredSurface surface;

    public SurfaceClosedException(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
