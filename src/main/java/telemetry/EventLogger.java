/*
 * Owns the EventRecorder that collects reported telemetry events.
 */
package telemetry;

public class EventLogger {
    public final EventRecorder recorder = new EventRecorder();
}
