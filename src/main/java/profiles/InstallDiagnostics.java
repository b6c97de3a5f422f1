/*
 * Receives an integer result code with its data, and diagnostic notices with no data.
 */
package profiles;

public interface InstallDiagnostics {
    void onResultReceived(int code, Object data);

    void onDiagnosticReceived();
}
