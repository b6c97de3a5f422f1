/*
 * Takes a FutureResult and returns a String.
 */
package completer;

public interface FutureListener {
    String setFutureResult(FutureResult futureResult);
}
