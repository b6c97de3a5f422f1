/*
 * Pairs an integer error code with its cause; both fields are final.
 */
package camera;

public class StateError {
    public final int code;
    public final Throwable cause;

    /**
     * Stores both arguments unchecked, so cause may be null.
     */
    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
