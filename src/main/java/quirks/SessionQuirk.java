/*
 * Turns the quirk on only when the device's manufacturer string matches one fixed name, ignoring
 * case.
 */
package quirks;

import android.os.Build;

// Works around devices that can't configure a new session while an earlier one is still closing.
public class SessionQuirk implements cameraimpl.Quirk {
    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
