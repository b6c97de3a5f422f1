// Stand-in for appcompat's ActionMenuView: its menu callback, item click listener and overflow presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public menu.MenuCallback m0;
    public toolbar.ItemClickListener r0;
    public toolbar.OverflowPresenter k0;
}
