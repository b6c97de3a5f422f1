/*
 * Receives the LoadEvent when a session fails.
 */
package gms;

public interface SessionCallback {
    void onFailed(connection.LoadEvent loadEvent);
}
