/*
 * Tracks a camera's state code, its last StateError, attach state, capture session and info, and
 * writes debug lines tagged with the camera id.
 */
package camera2;

public class CameraController {
    public int state;
    public camera.StateError error;
    public AttachState attachState = new AttachState();
    public CaptureSession session = new CaptureSession();
    public CameraInfo cameraInfo = new CameraInfo();

    public void setState(int state, camera.StateError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    public void moveTo(int state) {
        // Moving to a state always clears the stored error.
        setState(state, null, true);
    }

    public void debugLog(String message, Throwable throwable) {
        // The id goes in braces before the message, so id 0 gives "{0} opened", and a null id
        // prints as "{null} opened".
        core.Logger.debug("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, throwable);
    }
}
