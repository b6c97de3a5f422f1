/*
 * Defers one of two small camera actions to whatever executor runs it. The mode chooses the
 * action, and run casts the untyped fields to the types that action expects.
 */
package app.camera;

/**
 * A Runnable whose mode picks what run() does: mode 8 tells a SurfaceSpec that its config needs a
 * reset, mode 19 hands an output to a surface processor.
 */
public class DispatchRunnable implements Runnable {
    public int mode;
    public Object first;
    public Object third;

    public DispatchRunnable(Object first, int mode, Object third) {
        this.mode = mode;
        this.first = first;
        this.third = third;
    }

    @Override
    public void run() {
        // Any other mode does nothing. Fields whose types don't match the mode throw
        // ClassCastException only when run is called, not at construction.
        switch (this.mode) {
            case 8:
                ((cameraimpl.SurfaceSpec) this.first).onError((cameraimpl.CaptureConfigItem) this.third);
                return;
            case 19:
                ((processing.DefaultSurfaceProcessor) this.first).outputs.add((camera.ImageProxyHolder) this.third);
                return;
            default:
                return;
        }
    }
}
