/*
 * Asks providers in registration order and stops at the first that handles the selection. It
 * returns false when none does or when there are no providers.
 */
package viewcompat;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHost {
    public final CopyOnWriteArrayList<MenuEntryProvider> providers = new CopyOnWriteArrayList<>();

    public boolean onMenuItemSelected() {
        for (MenuEntryProvider provider : providers) {
            if (provider.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}
