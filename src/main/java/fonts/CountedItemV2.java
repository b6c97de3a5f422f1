/*
 * Mutable pair of a count and an active flag, starting at zero and false.
 */
package fonts;

public class CountedItemV2 {
    public int count;
    public boolean active;
}
