/*
 * Records whether stop was called; calling it again leaves it true.
 */
package camera2;

public class CaptureSessionStub {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
