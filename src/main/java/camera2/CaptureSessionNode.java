/*
 * Tracks a session's lifecycle state from UNINITIALIZED. closeSession jumps straight to RELEASED,
 * skipping the states in between.
 */
package camera2;

import app.camera.MultiDispatcher;

public class CaptureSessionNode {
    public final Object lock = new Object();
    public MultiDispatcher openerHolder;
    public SessionStates state = SessionStates.UNINITIALIZED;

    public void closeSession() {
        state = SessionStates.RELEASED;
    }
}
