/*
 * Callback for an operation that ends in either a result or a Throwable.
 */
package callbacks;

public interface ResultReceiver {
    void onSuccess(Object result);

    void onFailure(Throwable e);
}
