/*
 * Holds a capture session's integer status, which starts at zero.
 */
package camera2;

public class CaptureSession {
    public int status;
}
