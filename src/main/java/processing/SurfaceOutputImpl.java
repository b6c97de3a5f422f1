/*
 * Surface output that records being closed; closing it twice leaves it closed.
 */
package processing;

public class SurfaceOutputImpl implements camera.ImageProxyHolder {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
