/*
 * Receives hover enter and hover exit events for a menu's entries.
 */
package toolbar;

import android.view.MenuItem;

public interface MenuPresenter {
    void onItemHoverEnter(menu.MenuRoot menuRoot, menu.MenuEntry entry);

    void onItemHoverExit(menu.MenuRoot menuRoot, MenuItem item);
}
