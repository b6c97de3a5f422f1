/*
 * Holds the camera id that debug log lines are prefixed with.
 */
package camera2;

public class CameraInfo {
    public String cameraId;
}
