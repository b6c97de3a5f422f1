/*
 * Offers a menu item selection and returns whether the provider consumed it.
 */
package viewcompat;

public interface MenuEntryProvider {
    boolean onMenuItemSelected();
}
