/*
 * Receives a connection with its Bundle, and a suspension with its integer cause.
 */
package gms;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
