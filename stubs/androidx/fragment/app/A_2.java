// Stand-in for a fragment manager's menu provider. Its fragments hold no menu items, so it handles
// no selection.
package androidx.fragment.app;

public class A_2 implements viewcompat.MenuEntryProvider {
    public final H_2 a;

    public A_2(H_2 a) {
        this.a = a;
    }

    @Override
    public boolean onMenuItemSelected() {
        return false;
    }
}
