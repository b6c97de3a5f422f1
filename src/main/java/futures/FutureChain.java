/*
 * Holds the pending FutureResult, which is null until one is assigned.
 */
package futures;

public class FutureChain {
    public completer.FutureResult pendingResult;
}
