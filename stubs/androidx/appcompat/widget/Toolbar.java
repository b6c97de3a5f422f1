// Stand-in for appcompat's Toolbar: its menu view, menu host, menu callback and menu builder.
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView O = new ActionMenuView();
    public final viewcompat.MenuHost x0 = new viewcompat.MenuHost();
    public menu.MenuCallback F0;
    public toolbar.MenuBuilder z0;
}
