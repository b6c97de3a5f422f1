/*
 * Records whether the menu was closed and which entry's submenu was opened last.
 */
package menu;

public class MenuRoot {
    public boolean closed;
    public MenuEntry openedEntry;

    public void close() {
        closed = true;
    }

    public void openSubMenu(MenuEntry entry) {
        openedEntry = entry;
    }
}
