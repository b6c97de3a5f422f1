/*
 * Immutable wrapper around one integer result code.
 */
package connection;

public class LoadEvent {
    public final int code;

    public LoadEvent(int code) {
        this.code = code;
    }
}
