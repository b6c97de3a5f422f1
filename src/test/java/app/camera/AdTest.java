/*
 * Robolectric tests that drive MultiDispatcher and CompatWrapper through telemetry, one-way binder
 * calls, overlay events, banner queries, connection callbacks, ad extras and ad callbacks, then
 * check the effects on the plain model classes. Flags are written to the same preferences
 * FlagStore reads, so some tests change behavior partway through by calling setFlags.
 */
package app.camera;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each key is stored as true and committed synchronously, then J6.a is called with the
     * context.
     */
    private void setFlags(String... keys) {
        for (String key : keys) {
            context.getSharedPreferences(adconfig.FlagStore.PREFERENCES, 0).edit().putBoolean(key, true).commit();
        }
        J6.a(context);
    }

    @Test
    public void telemetryTiming() {
        telemetry.EventLogger logger = new telemetry.EventLogger();
        MultiDispatcher timer = new MultiDispatcher(0, logger);
        // The assertions require a report with code 5 and no message, then one with code 6 and
        // message slow. Elapsed values only need to be zero or more, given timestamps taken at the
        // call.
        timer.c(5, System.currentTimeMillis());
        timer.E(6, System.currentTimeMillis(), "slow");
        Object[] plain = logger.recorder.reports.get(0), withMessage = logger.recorder.reports.get(1);
        assertEquals(List.of(5, 6, "slow"), List.of(plain[0], withMessage[0], withMessage[2]));
        assertTrue((Long) plain[1] >= 0 && (Long) withMessage[1] >= 0);
    }

    @Test
    public void oneWayRemoteCall() {
        List<String> calls = new ArrayList<>();
        // The binder checks the descriptor and logs the code, flags, a marker int and a string for
        // each transaction. From the third transaction on it throws.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface(remote.RemoteProxy.DESCRIPTOR);
                calls.add(code + " " + flags + " " + data.readInt() + " " + data.readString());
                if (calls.size() > 2) {
                    throw new RemoteException("gone");
                }
                return true;
            }
        };
        remote.RemoteClient client = new remote.RemoteClient(binder, Set.of());
        tasks.ResultSource completion = new tasks.ResultSource();
        new MultiDispatcher(0, new gms.ParcelableRequest("photo")).invoke(client, completion);
        new MultiDispatcher(0, null).invoke(client, completion);
        // Both calls use transaction code 1 with flags 1, the one-way flag. A request arrives as
        // marker 1 plus its string; a null request arrives as marker 0 with no string, so
        // readString yields null.
        assertEquals(List.of("1 1 1 photo", "1 1 0 null"), calls);
        assertTrue(completion.complete);
        assertNull(completion.result);
        // The third transaction throws inside onTransact, and the RemoteException must reach the
        // caller of invoke.
        assertThrows(RemoteException.class, () -> new MultiDispatcher(0, null).invoke(client, new tasks.ResultSource()));
    }

    @Test
    public void overlayEvents() {
        J6.a(context);
        camera2.OverlayHandler handler = new camera2.OverlayHandler();
        List<String> emitted = new ArrayList<>();
        handler.listener = (name, map) -> emitted.add(name + map);
        MultiDispatcher overlay = new MultiDispatcher(0, handler);
        overlay.handleOverlayEvent(new Tw(8152, "first"));
        overlay.handleOverlayEvent(new Tw(8161, ""));
        overlay.handleOverlayEvent(new Tw(8154, null));
        // Of the first three events only two emit a name, and only the first, which carries an id,
        // sets currentId.
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayFailedToOpen{error=8161}"), emitted);
        assertEquals("first", handler.currentId);
        handler.visible = true;
        // With visible set, this event must hide the overlay and clear currentId without emitting
        // anything.
        overlay.handleOverlayEvent(new Tw(8157, null));
        assertFalse(handler.visible);
        assertNull(handler.currentId);
        assertEquals(2, emitted.size());
        setFlags("Y8");
        // Once flag Y8 is set, an event carrying an id must no longer set currentId.
        overlay.handleOverlayEvent(new Tw(8153, "second"));
        assertNull(handler.currentId);
    }

    @Test
    public void bannerQueryRunsOnExecutorOnlyWithBothFlags() throws Exception {
        CompletableFuture<Thread> answered = new CompletableFuture<>();
        MultiDispatcher.loadBannerInfo(context, new ads.BannerRequest("payload"), message -> answered.complete(Thread.currentThread()));
        // Without flags the callback must run synchronously on the calling thread, so getNow
        // already sees the result.
        assertSame(Thread.currentThread(), answered.getNow(null));
        setFlags("i7.j", "R8");
        CompletableFuture<Thread> background = new CompletableFuture<>();
        MultiDispatcher.loadBannerInfo(context, new ads.BannerRequest("payload"), message -> background.complete(Thread.currentThread()));
        // With both i7.j and R8 set, the callback must run on another thread, so the test waits up
        // to five seconds for it.
        assertNotSame(Thread.currentThread(), background.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void connectionCallbacks() {
        clients.ApiClient client = new clients.ApiClient();
        CompatWrapper callbacks = new CompatWrapper(0, client);
        callbacks.onConnected(new Bundle());
        assertTrue(client.connected);
        callbacks.onConnectionSuspended(3);
        assertFalse(client.connected);
        assertEquals(3, client.suspendedCause);

        gms.SessionHost host = new gms.SessionHost(null, Set.of("scope"));
        CompatWrapper listener = new CompatWrapper(0, host);
        connection.LoadEvent failed = new connection.LoadEvent(7);
        // Reporting a failure while failureCallback is still null must not throw.
        listener.onReportServiceBinding(failed);
        List<connection.LoadEvent> failures = new ArrayList<>();
        host.failureCallback = failures::add;
        listener.onReportServiceBinding(failed);
        assertEquals(List.of(failed), failures);
        assertNull(host.fetchedScopes);
        // Only the event with code 0 must make the host fetch its requested scopes; the code 7
        // events left fetchedScopes null.
        listener.onReportServiceBinding(new connection.LoadEvent(0));
        assertEquals(Set.of("scope"), host.fetchedScopes);
    }

    @Test
    public void adMobExtrasDropTestDeviceOnlyForLiveAds() {
        CompatWrapper extras = new CompatWrapper(23);
        adconfig.AdMobExtras target = (adconfig.AdMobExtras) extras.target;
        Bundle bundle = new Bundle();
        // The bundle must land under the AdMobAdapter class name and add one test device. A bundle
        // with _emulatorLiveAds set to true must leave no test devices.
        extras.addAdMobExtras(bundle);
        assertSame(bundle, target.networkExtras.getBundle(com.google.ads.mediation.admob.AdMobAdapter.class.getName()));
        assertEquals(1, target.testDevices.size());
        bundle.putBoolean("_emulatorLiveAds", true);
        extras.addAdMobExtras(bundle);
        assertTrue(target.testDevices.isEmpty());
    }

    @Test
    public void bannerRequestAndAdCallback() {
        Sz answer = new CompatWrapper(0, new banner.BannerRequester("settings")).a();
        // The answer must carry the format as the string BANNER and the requester's settings
        // unchanged.
        assertEquals(List.of("BANNER", "settings"), List.of(answer.format, answer.settings));
        Hd holder = new Hd();
        x2 callback = new x2() {
        };
        // The holder must end up with the very callback instance passed to g.
        new CompatWrapper(0, holder).g(callback);
        assertSame(callback, holder.callback);
    }
}
