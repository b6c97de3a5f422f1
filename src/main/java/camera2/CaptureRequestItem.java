package camera2;

public class CaptureRequestItem {
    public boolean configureFailed;
    public boolean closed;

    public void handleBefore(CaptureRequestItem item) {
        item.configureFailed = true;
    }

    public void handleAfter(CaptureRequestItem item) {
        item.closed = true;
    }
}
