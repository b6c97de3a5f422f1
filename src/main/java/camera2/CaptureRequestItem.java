/*
 * Counts configure-failed and closed notifications. Both handle methods bump the counters of the
 * item passed in.
 */
package camera2;

public class CaptureRequestItem {
    // How often this session was told its configuration failed, and that it has closed.
    public int configureFailed;
    public int closed;

    public void handleBefore(CaptureRequestItem item) {
        item.configureFailed++;
    }

    public void handleAfter(CaptureRequestItem item) {
        item.closed++;
    }
}
