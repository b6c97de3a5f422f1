/*
 * Appends a session to the given list; a duplicate is simply added again.
 */
package camera2;

import java.util.List;

public final class CaptureSessionHelper {
    public static void dispatch(List<CaptureRequestItem> sessions, CaptureRequestItem session) {
        sessions.add(session);
    }
}
