// Stand-in for an activity-library Runnable whose mode picks what run() does: mode 15 closes an output.
package androidx.activity;

public class b_2 implements Runnable {
    public int mode;
    public Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 15:
                ((processing.SurfaceOutputImpl) this.target).close();
                return;
            default:
                return;
        }
    }
}
