/*
 * Receives state changes, state selections, and scrolls with a position and fractional offset.
 */
package toolbar;

public interface StateListener {
    void onStateChanged(int state);

    void onStateSelected(int state);

    void onScrolled(int position, float offset);
}
