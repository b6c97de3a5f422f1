/*
 * Robolectric tests covering option lookup by priority, dynamic range profiles read from camera
 * characteristics, one-shot future completion, a logged session failure, cascading menu hover
 * timing, and toolbar and action menu callbacks. Each test wraps a target in a MultiDispatcher or
 * CompatWrapper with a mode number, calls the wrapper and checks the target. Delayed menu work
 * runs on the main looper, which the hover test advances with idleFor so it can pin the exact
 * moment a submenu opens.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import cameraimpl.*;
import menu.*;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigAndMenuTest {
    @Test
    public void configReadsTakeStrongestPriority() {
        ConfigOption size = new ConfigOption("size"), rate = new ConfigOption("rate"), missing = new ConfigOption("missing");
        OptionSet options = new OptionSet();
        // size gets two values at different priorities, rate gets one at HIGH_PRIORITY_REQUIRED,
        // and missing is never inserted.
        options.insertOption(size, OptionPriority.OPTIONAL, "small");
        options.insertOption(size, OptionPriority.REQUIRED, "large");
        options.insertOption(rate, OptionPriority.HIGH_PRIORITY_REQUIRED, 30);
        MultiDispatcher config = new MultiDispatcher(0, options);
        // A plain read returns the value at the strongest priority present, so REQUIRED's large
        // beats OPTIONAL's small. The weaker value stays readable by naming its priority, and
        // getPriorities lists both.
        assertEquals("large", config.retrieveOption(size));
        assertEquals(OptionPriority.REQUIRED, config.getOptionPriority(size));
        assertEquals("small", config.retrieveOptionWithPriority(size, OptionPriority.OPTIONAL));
        assertEquals(EnumSet.of(OptionPriority.REQUIRED, OptionPriority.OPTIONAL), config.getPriorities(size));
        // Asking for a priority an option lacks, or for an option never inserted, throws
        // IllegalArgumentException. The two-argument retrieveOption returns the stored value if
        // there is one, else the given default: 30 for rate, 60 for missing.
        assertThrows(IllegalArgumentException.class, () -> config.retrieveOptionWithPriority(rate, OptionPriority.OPTIONAL));
        assertThrows(IllegalArgumentException.class, () -> config.retrieveOption(missing));
        assertEquals(30, config.retrieveOption(rate, 60));
        assertEquals(60, config.retrieveOption(missing, 60));
        assertFalse(config.containsOption(missing));
        // listOptions holds each option once even though size was inserted twice, and visitOptions
        // is expected to give size before rate.
        assertEquals(Set.of(size, rate), config.listOptions());
        List<ConfigOption> visited = new ArrayList<>();
        config.visitOptions(visited::add);
        assertEquals(List.of(size, rate), visited);
    }

    @Test
    public void dynamicRangesFromCharacteristics() {
        // Fresh characteristics carry no dynamic range profiles, so the shared defaults object
        // itself is returned.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        characteristics.CharacteristicsReader reader = new characteristics.CharacteristicsReader(camera);
        assertSame(dynamicrange.DynamicRangeDefaults.defaults, CompatWrapper.fromCharacteristics(reader));
        // DynamicRangeProfiles takes three longs per entry: the profile, a bitmap of profiles it
        // can combine with, and a latency flag. Here there is a single HLG10 entry with both other
        // values zero.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, 0, 0});
        shadowOf(camera).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        // With profiles set, the result is a mode 6 wrapper whose target holds the very profiles
        // object read from the characteristics.
        CompatWrapper ranges = CompatWrapper.fromCharacteristics(reader);
        assertEquals(6, ranges.mode);
        assertSame(profiles, ((dynamicrange.DynamicRangeWrapper) ranges.target).profiles);
    }

    @Test
    public void futureChainKeepsFirstResult() {
        futures.FutureChain chain = new futures.FutureChain();
        // setFutureResult accepts one result. The first call returns FutureChain[ plus the chain's
        // string plus ]; a second call throws IllegalStateException, and the chain keeps the first
        // result.
        CompatWrapper completer = new CompatWrapper(0, chain);
        completer.FutureResult first = new completer.FutureResult();
        assertEquals("FutureChain[" + chain + "]", completer.setFutureResult(first));
        assertThrows(IllegalStateException.class, () -> completer.setFutureResult(new completer.FutureResult()));
        assertSame(first, chain.pendingResult);
    }

    @Test
    public void processingSessionOpenFailureIsLoggedThenThrows() {
        Exception failure = new IllegalStateException();
        // The failure is logged under ProcessingCaptureSession before onFailure throws
        // NullPointerException, so the log entry exists even though the call never returns.
        assertThrows(NullPointerException.class, () -> new CompatWrapper(0, new Object()).onFailure(failure));
        assertSame(failure, ShadowLog.getLogsForTag("ProcessingCaptureSession").get(0).throwable);
    }

    @Test
    public void hoverOpensSubmenuAfterDelay() {
        CascadePopup popup = new CascadePopup();
        MenuRoot first = new MenuRoot(), last = new MenuRoot();
        // Two cascades in order, first then last; hovering reaches a cascade through its MenuRoot.
        popup.infos.add(new CascadeInfo(first));
        popup.infos.add(new CascadeInfo(last));
        MultiDispatcher presenter = new MultiDispatcher(0, popup);
        MenuEntry entry = new MenuEntry();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Hover enter schedules the submenu on the main looper after 200 ms. At 199 ms nothing is
        // open; one more millisecond opens the entry in first and closes the cascade after it.
        presenter.onItemHoverEnter(first, entry);
        main.idleFor(Duration.ofMillis(199));
        assertNull(first.openedEntry);
        main.idleFor(Duration.ofMillis(1));
        assertSame(entry, first.openedEntry);
        assertTrue(last.closed);

        // Hovering the last cascade opens its entry after the same delay and leaves the earlier
        // cascade open, since nothing follows last.
        presenter.onItemHoverEnter(last, entry);
        main.idleFor(Duration.ofMillis(200));
        assertSame(entry, last.openedEntry);
        assertFalse(first.closed);

        // A root that belongs to no cascade schedules nothing, and hover exit removes a pending
        // open, so the handler queue ends empty in both cases.
        presenter.onItemHoverEnter(new MenuRoot(), entry);
        assertFalse(popup.handler.hasMessagesOrCallbacks());
        presenter.onItemHoverEnter(first, entry);
        presenter.onItemHoverExit(first, null);
        assertFalse(popup.handler.hasMessagesOrCallbacks());
    }

    @Test
    public void toolbarAndActionMenuCallbacks() {
        List<Object> calls = new ArrayList<>();
        // The recorder logs every root and item it receives. Its onMenuItemSelected returns the
        // result of ArrayList.add, which is always true.
        MenuCallback recorder = new MenuCallback() {
            public void onMenuModeChange(MenuRoot menuRoot) {
                calls.add(menuRoot);
            }

            public boolean onMenuItemSelected(MenuRoot menuRoot, android.view.MenuItem item) {
                return calls.add(item);
            }
        };
        MenuRoot root = new MenuRoot();
        ActionMenuView view = new ActionMenuView();
        view.m0 = recorder;
        // Mode 3 forwards the action menu view's onMenuModeChange to its m0 callback.
        MultiDispatcher actionMenu = new MultiDispatcher(3, view);
        actionMenu.onMenuModeChange(root);
        assertEquals(List.of(root), calls);

        Toolbar toolbar = new Toolbar();
        androidx.fragment.app.H_2 manager = new androidx.fragment.app.H_2();
        toolbar.x0.providers.add(new androidx.fragment.app.A_2(manager));
        // While the overflow presenter reports showing, the toolbar's menu mode change does not
        // prepare the fragment manager's menu. With showing false it does prepare it, and it also
        // passes the root to F0.
        toolbar.O.k0 = new toolbar.OverflowPresenter();
        toolbar.O.k0.showing = true;
        MultiDispatcher toolbarMenu = new MultiDispatcher(0, toolbar);
        toolbarMenu.onMenuModeChange(root);
        assertFalse(manager.menuPrepared);
        toolbar.O.k0.showing = false;
        toolbar.F0 = recorder;
        toolbarMenu.onMenuModeChange(root);
        assertTrue(manager.menuPrepared);
        assertEquals(List.of(root, root), calls);

        // With no item click listener, the action menu reports the item as unhandled.
        assertFalse(actionMenu.onMenuItemSelected(root, null));
        // Through the toolbar listener, the selection returns false while the only provider
        // declines and no menu builder is set. Once an ActionBarHost is set, the result follows
        // the window callback, and the proxy answers every call with windowHandles[0].
        view.r0 = new ToolbarMenuListener(toolbar);
        assertFalse(actionMenu.onMenuItemSelected(root, null));
        boolean[] windowHandles = {false};
        Window.Callback window = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class}, (proxy, method, args) -> windowHandles[0]);
        toolbar.z0 = new CompatWrapper(0, new ActionBarHost(window));
        assertFalse(actionMenu.onMenuItemSelected(root, null));
        windowHandles[0] = true;
        assertTrue(actionMenu.onMenuItemSelected(root, null));
        // With the builder cleared, a provider that returns true makes the selection handled.
        toolbar.z0 = null;
        toolbar.x0.providers.add(() -> true);
        assertTrue(actionMenu.onMenuItemSelected(root, null));

        // The toolbar's own dispatcher answers only through F0. It returns true while the recorder
        // is set and false once F0 is null, even though a provider would accept the item.
        assertTrue(toolbarMenu.onMenuItemSelected(root, null));
        toolbar.F0 = null;
        assertFalse(toolbarMenu.onMenuItemSelected(root, null));
    }
}
