/*
 * Checks each known quirk once, when the class initializes, and wraps the ones present in the
 * MultiDispatcher shared through all.
 */
package quirks;

import app.camera.MultiDispatcher;

import java.util.ArrayList;

public final class DeviceQuirks {
    public static final MultiDispatcher all = load();

    public static MultiDispatcher load() {
        ArrayList<cameraimpl.Quirk> quirks = new ArrayList<>();
        // The order is fixed: SessionQuirk, then CaptureQuirk, then CloseQuirk. On a device that
        // matches none, the list is empty.
        if (SessionQuirk.load()) {
            quirks.add(new SessionQuirk());
        }
        if (CaptureQuirk.load()) {
            quirks.add(new CaptureQuirk());
        }
        if (CloseQuirk.load()) {
            quirks.add(new CloseQuirk());
        }
        return new MultiDispatcher(quirks);
    }
}
