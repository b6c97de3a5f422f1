/*
 * Empty type naming an entry whose submenu a MenuRoot can open.
 */
package menu;

public class MenuEntry {
}
