/*
 * Receives the LoadEvent reported for a service binding attempt.
 */
package gms;

public interface ConnectionFailedListener {
    void onReportServiceBinding(connection.LoadEvent loadEvent);
}
