/*
 * Reports the quirk as present only for one fixed manufacturer name, compared without regard to
 * case.
 */
package quirks;

import android.os.Build;

// Works around devices that never report configure failed or closed to sessions that a newer
// session replaced.
public class CloseQuirk implements cameraimpl.Quirk {
    public static boolean load() {
        return "google".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
