/*
 * Receives the failure message from an info query.
 */
package query;

public interface InfoCallback {
    void onFailure(String message);
}
