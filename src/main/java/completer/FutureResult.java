/*
 * Empty type for a future's result; it carries no data.
 */
package completer;

public class FutureResult {
}
