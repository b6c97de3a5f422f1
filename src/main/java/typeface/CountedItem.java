/*
 * Mutable pair of a count and an active flag, starting at zero and false.
 */
package typeface;

public class CountedItem {
    public int count;
    public boolean active;
}
