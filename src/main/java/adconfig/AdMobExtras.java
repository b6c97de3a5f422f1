/*
 * Collects test device ids and a Bundle of per-network extras for an ad request.
 */
package adconfig;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdMobExtras {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
