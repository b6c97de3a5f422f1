package viewcompat;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHost {
    public final CopyOnWriteArrayList<MenuEntryProvider> b = new CopyOnWriteArrayList<>();

    public boolean a() {
        for (MenuEntryProvider provider : b) {
            if (provider.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}
