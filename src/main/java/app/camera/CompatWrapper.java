/*
 * Wraps one delegate object, kept in target, behind many listener and accessor interfaces. The int
 * constructor builds its own target for modes 9, 19, 21, 22 and 23 and turns any other value into
 * mode 7 with a capture quirk as target. The other constructors take the target as given, or wrap
 * a ContentInfo as mode 14, which toString renders specially. Most interface methods cast target
 * to the one type they need, so a caller may only invoke the methods that match the target it
 * supplied; any other call fails with ClassCastException.
 */
package app.camera;

import android.content.ClipData;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Az;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Sz;
import com.google.android.gms.internal.ads.v2;
import com.google.android.gms.internal.ads.x2;

import adconfig.AdMobExtras;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

import toolbar.StateListener;
import toolbar.MenuBuilder;

public class CompatWrapper implements MenuBuilder, StateListener, futures.FutureSource, completer.FutureListener, callbacks.ResultReceiver, viewcompat.ContentInfoSource, androidx.lifecycle.Observer, androidx.activity.result.ActivityResultCallback, v2, Az, gms.ConnectionCallbacks, gms.ConnectionFailedListener {
    // Selects which of the merged behaviours this instance performs.
    public int mode;
    /**
     * Delegate for the interface methods; nothing checks its type up front, so a mismatch shows
     * only when a method casts it.
     */
    public Object target;

    public CompatWrapper(int mode) {
        this.mode = mode;
        // Listed modes keep their number; any other value, for example 3, is rewritten to 7 before
        // target is set, so mode no longer shows what the caller passed.
        switch (mode) {
            case 9:
                this.target = new LinkedHashSet();
                return;
            case 19:
                this.target = new HashMap();
                return;
            case 21:
                this.target = new HashMap();
                return;
            case 22:
                this.target = null;
                return;
            case 23:
                AdMobExtras adMobExtras = new AdMobExtras();
                this.target = adMobExtras;
                // Seeds the test-device set with a fixed id, which addAdMobExtras later removes
                // when the bundle asks for live ads on an emulator.
                adMobExtras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                this.mode = 7;
                this.target = quirks.DeviceQuirks.all.find(quirks.CaptureQuirk.class);
                return;
        }
    }

    public CompatWrapper(ContentInfo contentInfo) {
        this.mode = 14;
        // Null is rejected here, so getClip, getFlags, getSource and getContentInfo on an instance
        // built this way reach a real ContentInfo.
        this.target = Objects.requireNonNull(contentInfo);
    }

    public CompatWrapper(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public static CompatWrapper fromCharacteristics(characteristics.CharacteristicsReader reader) {
        DynamicRangeProfiles dynamicRangeProfiles;
        CompatWrapper compatWrapper = null;
        // Only API 33 and later have the dynamic range profiles key; on older releases, or when
        // the key reads as null, no wrapper is made.
        if (Build.VERSION.SDK_INT >= 33 && (dynamicRangeProfiles = (DynamicRangeProfiles) reader.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            camera.Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
            compatWrapper = new CompatWrapper(6, new dynamicrange.DynamicRangeWrapper(dynamicRangeProfiles));
        }
        // A found profile set comes back as a mode-6 wrapper; otherwise the shared
        // DynamicRangeDefaults.defaults is returned.
        return compatWrapper == null ? dynamicrange.DynamicRangeDefaults.defaults : compatWrapper;
    }

    @Override
    public final int getCount(Object obj) {
        // Reads the count straight from the CountedItemV2 argument without touching target;
        // isActive does the same for the active flag.
        return ((fonts.CountedItemV2) obj).count;
    }

    @Override
    public final void onFailure(Throwable e) {
        core.Logger.logFailure("ProcessingCaptureSession", "open session failed ", e);
        core.Guard.check(this.target);
        throw null;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final boolean isActive(Object obj) {
        return ((fonts.CountedItemV2) obj).active;
    }

    @Override
    public String toString() {
        // Only mode 14 gets the ContentInfoCompat{...} form, with target's own string inside the
        // braces; every other mode uses Object's default.
        switch (this.mode) {
            case 14:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Sz a() {
        banner.BannerRequester requester = (banner.BannerRequester) this.target;
        // Builds a request from the requester's own settings with format string BANNER and null
        // for the other arguments, then runs its pipeline and returns what it yields.
        return requester.createRequest(requester.settings, null, "BANNER", null, null).pipeline.run();
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final String setFutureResult(completer.FutureResult futureResult) {
        // A result may be stored only once: the check requires pendingResult to still be null, so
        // a second call fails instead of replacing the first. The returned label names the chain
        // through its toString.
        camera.Checks.checkState("The result can only set once!", ((futures.FutureChain) this.target).pendingResult == null);
        ((futures.FutureChain) this.target).pendingResult = futureResult;
        return "FutureChain[" + this.target + "]";
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // pollFirst takes the first entry from C and yields null when none remain; in that case no
        // activity was started for a result, so the result is only logged.
        androidx.fragment.app.E_2 info = ((androidx.fragment.app.H_2) this.target).C.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        registry.FragmentRegistry fragmentRegistry = ((androidx.fragment.app.H_2) this.target).c;
        String who = info.O;
        // The entry's O value identifies the fragment; a registry miss only logs a warning,
        // otherwise the fragment's n gets P with the result code and intent data.
        androidx.fragment.app.p_2 fragment = fragmentRegistry.findByWho(who);
        if (fragment != null) {
            fragment.n(info.P, result.getResultCode(), result.getData());
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        }
    }

    @Override
    public final void g(x2 callback) {
        ((Hd) this.target).d(callback);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((clients.ApiClient) this.target).onSuspended(cause);
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onStateSelected(int state) {
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    @Override
    public final void onReportServiceBinding(connection.LoadEvent loadEvent) {
        // Code 0 makes the host fetch its service for its requested scopes; any other code goes to
        // failureCallback, and is dropped silently when no callback is set.
        if (loadEvent.code == 0) {
            gms.SessionHost host = (gms.SessionHost) this.target;
            host.fetchService(null, host.getRequestedScopes());
            return;
        }
        gms.SessionCallback sessionCallback = ((gms.SessionHost) this.target).failureCallback;
        if (sessionCallback != null) {
            sessionCallback.onFailed(loadEvent);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
        if (owner != null) {
            androidx.fragment.app.l_2 dialog = (androidx.fragment.app.l_2) this.target;
            if (dialog.K0) {
                dialog.A();
                throw null;
            }
        }
    }

    public final void addAdMobExtras(Bundle bundle) {
        AdMobExtras adMobExtras = (AdMobExtras) this.target;
        // Stores the bundle under the adapter class name as key, replacing any bundle an earlier
        // call put there.
        adMobExtras.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        // getBoolean yields false for a missing key, so the fixed test id stays listed unless the
        // flag is explicitly true.
        if (bundle.getBoolean("_emulatorLiveAds")) {
            adMobExtras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((clients.ApiClient) this.target).handleConnected();
    }
}
