/*
 * Holds the window callback it was built with, in a public mutable field.
 */
package app.camera;

import android.view.Window;

public class ActionBarHost {
    public Window.Callback windowCallback;

    public ActionBarHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
