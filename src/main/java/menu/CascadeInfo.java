/*
 * Links one menu of a cascading popup to its MenuRoot.
 */
package menu;

public class CascadeInfo {
    public final MenuRoot menu;

    public CascadeInfo(MenuRoot menu) {
        this.menu = menu;
    }
}
