/*
 * Reports whether the overflow menu is showing, which is false until set.
 */
package toolbar;

public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowShowing() {
        return showing;
    }
}
