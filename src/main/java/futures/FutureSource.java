/*
 * Reports a count and an active flag for a given item.
 */
package futures;

public interface FutureSource {
    int getCount(Object item);

    boolean isActive(Object item);
}
