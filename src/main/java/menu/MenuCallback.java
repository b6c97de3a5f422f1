/*
 * Receives menu mode changes and item selections; a selection returns a boolean.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuRoot menuRoot);

    boolean onMenuItemSelected(MenuRoot menuRoot, MenuItem item);
}
