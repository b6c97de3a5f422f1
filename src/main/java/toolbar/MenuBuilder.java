/*
 * Marker type for toolbar menu builders; it declares no methods.
 */
package toolbar;

public interface MenuBuilder {
}
