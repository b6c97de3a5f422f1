/*
 * Tracks connection status. A suspension clears the connected flag and keeps the latest suspend
 * cause.
 */
package clients;

public class ApiClient {
    public boolean connected;
    public int suspendedCause;

    public void handleConnected() {
        connected = true;
    }

    public void onSuspended(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
