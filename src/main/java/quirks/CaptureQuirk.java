/*
 * Reports the quirk as present only when Build.MANUFACTURER equals one fixed name, ignoring case.
 */
package quirks;

import android.os.Build;

// Works around devices that drop a still capture sent while the repeating request still runs.
public class CaptureQuirk implements cameraimpl.Quirk {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
