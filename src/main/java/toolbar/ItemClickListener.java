/*
 * Marker type for toolbar item click listeners; it declares no methods.
 */
package toolbar;

public interface ItemClickListener {
}
