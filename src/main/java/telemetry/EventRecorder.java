/*
 * Appends each report to an in-memory list. report is reportWithMessage with a null message.
 */
package telemetry;

import java.util.ArrayList;
import java.util.List;

public class EventRecorder {
    // Each report as {code, elapsed millis, message}.
    public final List<Object[]> reports = new ArrayList<>();

    public void report(int code, long elapsedMillis) {
        reportWithMessage(code, elapsedMillis, null, null, null);
    }

    public void reportWithMessage(int code, long elapsedMillis, Object extra, Object details, String message) {
        // extra and details are not stored, only the code, elapsed millis and message.
        reports.add(new Object[] {code, elapsedMillis, message});
    }
}
