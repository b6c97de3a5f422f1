package toolbar;

public interface StateListener {
    void onStateChanged(int state);

    void onStateSelected(int state);

    void bindToLifecycle(int position, float offset);
}
