/*
 * Keeps the capture sessions gathered for one transaction, in insertion order.
 */
package camera2;

import java.util.ArrayList;
import java.util.List;

public class CaptureTransaction {
    public final List<CaptureRequestItem> sessions = new ArrayList<>();
}
