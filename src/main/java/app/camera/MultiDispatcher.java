/*
 * Delegates a large set of callback, config and presenter interfaces to one object held in target,
 * with mode choosing between behaviours for the methods that several targets share: onFailure,
 * onSuccess, advanceState, onMenuModeChange and onMenuItemSelected. The int constructor builds a
 * target for a few modes, such as a quirk lookup, an API-dependent profile store or a main-looper
 * executor, and gives any other mode an empty ArrayDeque; the other constructors take or wrap
 * their arguments. Most methods cast target to the type they need, so only the methods matching
 * the chosen target may be called. Alongside this it offers quirk-list searches, a one-way remote
 * parcel call, overlay event reporting and banner info loading.
 */
package app.camera;

import viewcompat.LegacyProfileStore;
import viewcompat.ProfileStoreV30;

import android.content.ClipDescription;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.A4;
import com.google.android.gms.internal.ads.J6;
import com.google.android.gms.internal.ads.Tw;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.tw;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import toolbar.MenuPresenter;
import toolbar.MenuBuilder;

import camera2.CaptureRequestItem;
import camera2.CaptureTransaction;
import camera2.CaptureSessionHelper;
import camera2.CaptureSessionStub;
import camera2.CaptureSessionNode;
import camera2.OverlayHandler;

import camera.ImageProxyHolder;

import cameraimpl.SurfaceSpec;
import cameraimpl.CaptureConfigItem;

public class MultiDispatcher implements MenuPresenter, menu.MenuCallback, futures.FutureSource, cameraimpl.UseCaseDelegate, callbacks.ResultReceiver, profiles.InstallDiagnostics, inject.EventListener, tw, clients.RemoteInvocation {
    // Selects which of the merged behaviours this instance performs.
    public int mode;
    /**
     * Delegate whose expected type depends on the method called; contains and find need it to be a
     * List of Quirk.
     */
    public Object target;

    public MultiDispatcher() {
        // target is left null, so any method that dereferences it fails until a value is assigned.
        this.mode = 24;
    }

    public MultiDispatcher(int mode) {
        this.mode = mode;
        // Unlike CompatWrapper, an unlisted mode is kept as given and only receives a new empty
        // ArrayDeque.
        switch (mode) {
            case 8:
                this.target = quirks.DeviceQuirks.all.find(quirks.SessionQuirk.class);
                return;
            case 10:
                this.target = quirks.DeviceQuirks.all.find(quirks.CaptureQuirk.class);
                return;
            case 16:
                int sdk = Build.VERSION.SDK_INT;
                // Chooses the store by SDK level: 30 and above get ProfileStoreV30, exactly 29
                // gets ProfileStoreV29, and anything older gets LegacyProfileStore.
                this.target = sdk >= 30 ? new ProfileStoreV30() : sdk >= 29 ? new viewcompat.ProfileStoreV29() : new LegacyProfileStore();
                return;
            case 23:
                this.target = camera.Checks.handlerExecutor(Looper.getMainLooper());
                return;
            default:
                this.target = new ArrayDeque<>();
                return;
        }
    }

    public MultiDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public MultiDispatcher(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.mode = 17;
        // On API 25 and later the values go into ContentInfoApi25; older releases keep the same
        // three values in a TripleHolder instead.
        this.target = Build.VERSION.SDK_INT >= 25 ? new content.ContentInfoApi25(uri, clipDescription, linkUri) : new TripleHolder(uri, clipDescription, linkUri, 12, 0);
    }

    public MultiDispatcher(TextView textView) {
        this.mode = 18;
        // Rejects a null view before the helper is built, so the helper never wraps null.
        camera.Checks.checkNotNull(textView, "textView cannot be null");
        this.target = new emoji.TextViewHelper(textView);
    }

    public MultiDispatcher(MultiDispatcher source) {
        this.mode = 9;
        // Keeps only the CloseQuirk from the source's quirk list, or null when no entry has
        // exactly that class; the source's target must therefore be a List of quirks.
        this.target = source.find(quirks.CloseQuirk.class);
    }

    public MultiDispatcher(ArrayList list) {
        this.mode = 12;
        // Takes a shallow copy, so later additions or removals in the caller's list do not change
        // what contains and find see.
        this.target = new ArrayList<>(list);
    }

    public static void loadBannerInfo(Context context, ads.BannerRequest request, query.InfoCallback callback) {
        ads.AdFormat format = ads.AdFormat.BANNER;
        // J6.a runs with the context before either flag is read. The work goes to rd.b.execute as
        // a TaskRunnable only when both i7.j and the R8 flag read true; in every other case rb is
        // built with the request's payload and n is called with the callback.
        J6.a(context);
        if ((Boolean) i7.j.m()) {
            if ((Boolean) adconfig.AdClientConfig.instance.flags.read(J6.R8)) {
                rd.b.execute(new menu.TaskRunnable(context, format, request, callback, 8, 0));
                return;
            }
        }
        new rb(context, format, request.payload, 0).n(callback);
    }

    /**
     * Reads the count straight from the CountedItem argument without touching target; isActive
     * does the same for its active flag.
     */
    @Override
    public final int getCount(Object obj) {
        return ((typeface.CountedItem) obj).count;
    }

    @Override
    public final Object retrieveOption(cameraimpl.ConfigOption option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    /**
     * Reports the time since startMillis in wall-clock millis; for example, a start of 1000 read
     * back at 1250 reports 250.
     */
    @Override
    public final void E(int code, long startMillis, String message) {
        ((telemetry.EventLogger) this.target).recorder.reportWithMessage(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * The option methods all read through this cast, so they need an OptionSet target, and
     * defaults, priorities and missing options follow that set's rules; visitOptions casts target
     * directly to the same type.
     */
    @Override
    public final cameraimpl.OptionSet getConfig() {
        return (cameraimpl.OptionSet) this.target;
    }

    @Override
    public final Object retrieveOption(cameraimpl.ConfigOption option) {
        return getConfig().retrieveOption(option);
    }

    @Override
    public final Set getPriorities(cameraimpl.ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    @Override
    public final void visitOptions(camera2.OptionVisitor visitor) {
        ((cameraimpl.OptionSet) this.target).visitOptions(visitor);
    }

    @Override
    public final void invoke(Object clientObject, Object completionObject) {
        // Writes the interface token Q, then a marker of 0 for a null request, or 1 followed by
        // the request's own parcel form, so an absent request is distinguishable from a present
        // one.
        try {
            Parcelable parcelable = (gms.ParcelableRequest) this.target;
            gms.SessionHost host = (remote.RemoteClient) clientObject;
            tasks.ResultSource completion = (tasks.ResultSource) completionObject;
            A4 service = (remote.RemoteProxy) host.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.Q);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                // Sends transaction code 1 with no reply parcel; flag 1 is IBinder.FLAG_ONEWAY, so
                // the call returns without waiting for the remote side to finish.
                service.P.transact(1, parcel, null, 1);
            } finally {
                // Recycles the parcel even when transact throws, returning it to the pool exactly
                // once.
                parcel.recycle();
            }
            // The completion gets a null result only after a successful send; if anything above
            // throws, it is never set.
            completion.setResult(null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, through sneakyThrow
            // rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        switch (this.mode) {
            case 5:
                {
                    // A closed surface is traced to the first attached capture config that lists
                    // it; only that config's first error listener is notified, posted on the main
                    // executor. With no matching config or no listener the failure is dropped, and
                    // the camera state is not touched in this branch.
                    boolean surfaceClosed = e instanceof cameraimpl.SurfaceClosedException;
                    CaptureConfigItem found = null;
                    if (surfaceClosed) {
                        camera2.CameraController controller = (camera2.CameraController) this.target;
                        cameraimpl.DeferredSurface surface = ((cameraimpl.SurfaceClosedException) e).surface;
                        for (CaptureConfigItem item : controller.attachState.getAttachedConfigs()) {
                            if (item.getSurfaces().contains(surface)) {
                                found = item;
                                break;
                            }
                        }
                        if (found != null) {
                            executors.HandlerExecutor executor = executors.MainExecutors.main();
                            if (!found.errorListeners.isEmpty()) {
                                SurfaceSpec spec = found.errorListeners.get(0);
                                controller.debugLog("Posting surface closed", new Throwable());
                                executor.execute(new DispatchRunnable(spec, 8, found));
                                return;
                            }
                        }
                        return;
                    }
                    // Cancellation is only logged. Any other failure first records a StateError
                    // with the cause when the controller is in state 4; then access and timeout
                    // failures get their own log lines, and other exception types add no further
                    // log.
                    if (e instanceof CancellationException) {
                        ((camera2.CameraController) this.target).debugLog("Unable to configure camera cancelled", null);
                    } else {
                        if (((camera2.CameraController) this.target).state == 4) {
                            ((camera2.CameraController) this.target).setState(4, new camera.StateError(4, e), true);
                        }
                        if (e instanceof CameraAccessException) {
                            ((camera2.CameraController) this.target).debugLog("Unable to configure camera due to " + e.getMessage(), null);
                        } else if (e instanceof TimeoutException) {
                            core.Logger.warn("Camera2CameraImpl", "Unable to configure camera " + ((camera2.CameraController) this.target).cameraInfo.cameraId + ", timeout!");
                        }
                    }
                    return;
                }
            case 6:
                // The opener is stopped under the node's lock in every case; only when the state
                // index is 3, 5 or 6 and the failure is not a cancellation is the error logged
                // with the state name and the session closed.
                synchronized (((CaptureSessionNode) this.target).lock) {
                    ((CaptureSessionStub) ((CaptureSessionNode) this.target).openerHolder.target).stop();
                    int stateIndex = camera2.SessionStates.indexOf(((CaptureSessionNode) this.target).state);
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(e instanceof CancellationException)) {
                        core.Logger.error("CaptureSession", "Opening session with fail ".concat(camera2.SessionStates.nameOf(((CaptureSessionNode) this.target).state)), e);
                        ((CaptureSessionNode) this.target).closeSession();
                    }
                }
                return;
            default:
                // Other modes only log the failure.
                core.Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Modes 5 and 6 ignore the value and call advanceState, which changes nothing in mode 6.
        switch (this.mode) {
            case 5:
            case 6:
                advanceState();
                return;
            default:
                {
                    ImageProxyHolder output = (ImageProxyHolder) obj;
                    Objects.requireNonNull(output);
                    processing.DefaultSurfaceProcessor processor = (processing.DefaultSurfaceProcessor) ((registry.FragmentRegistry) this.target).processor;
                    // A released processor gets no new work: the output is closed right away.
                    // Otherwise the DispatchRunnable goes to runSafely together with a second
                    // runnable built on the same output.
                    if (processor.released.get()) {
                        ((processing.SurfaceOutputImpl) output).close();
                    } else {
                        processor.runSafely(new DispatchRunnable(processor, 19, output), new androidx.activity.b_2(15, output));
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean isActive(Object obj) {
        return ((typeface.CountedItem) obj).active;
    }

    /**
     * Matches subclasses through isAssignableFrom, while find below needs the exact class: with a
     * quirk of subclass S of Q in the list, contains(Q) is true but find(Q) returns null.
     */
    public final boolean contains(Class quirkClass) {
        for (cameraimpl.Quirk quirk : (List<cameraimpl.Quirk>) this.target) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans in list order and returns the first quirk whose class is exactly quirkClass, or null
     * when there is none.
     */
    public final cameraimpl.Quirk find(Class quirkClass) {
        for (cameraimpl.Quirk quirk : (List<cameraimpl.Quirk>) this.target) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }

    // Notifies the items listed before the given session, dispatches it, then notifies the items listed before it in the second list.
    public final void notifyAround(CaptureRequestItem session, ArrayList before, ArrayList after, CaptureTransaction transaction) {
        // Both notification phases run only when target is non-null; the dispatch runs regardless.
        // Each list is read up to the first entry that is the same object as session, and a
        // LinkedHashSet keeps first-seen order while dropping repeats: before = [A, B, A, S, C]
        // with session S notifies A then B. If session is not in a list, every item of that list
        // is notified.
        if (this.target != null) {
            Set<CaptureRequestItem> set = new LinkedHashSet<>();
            for (CaptureRequestItem item : (ArrayList<CaptureRequestItem>) before) {
                if (item == session) {
                    break;
                }
                set.add(item);
            }
            for (CaptureRequestItem item : set) {
                item.handleBefore(item);
            }
        }
        CaptureSessionHelper.dispatch(transaction.sessions, session);
        if (this.target != null) {
            Set<CaptureRequestItem> set = new LinkedHashSet<>();
            for (CaptureRequestItem item : (ArrayList<CaptureRequestItem>) after) {
                if (item == session) {
                    break;
                }
                set.add(item);
            }
            for (CaptureRequestItem item : set) {
                item.handleAfter(item);
            }
            return;
        }
    }

    @Override
    public final void onItemHoverEnter(menu.MenuRoot menuRoot, menu.MenuEntry entry) {
        Handler handler = ((menu.CascadePopup) this.target).handler;
        // A null token removes every pending callback and message on the handler, so a hover task
        // scheduled for any menu is cancelled before a new one may be posted.
        handler.removeCallbacksAndMessages(null);
        int size = ((menu.CascadePopup) this.target).infos.size();
        int i = 0;
        // Looks up the hovered menu among the open cascade infos by identity; i becomes -1 and
        // nothing is scheduled when it is not open.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menuRoot == ((menu.CascadePopup) this.target).infos.get(i).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        // Picks the info after the hovered one, or null when it is the last: with three infos and
        // the hover on index 1, next is index 2; on index 2, next is null.
        menu.CascadeInfo next = i < ((menu.CascadePopup) this.target).infos.size() ? ((menu.CascadePopup) this.target).infos.get(i) : null;
        menu.TaskRunnable task = new menu.TaskRunnable(this, next, entry, menuRoot, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Runs the task 200 ms later on the uptime clock with menuRoot as token, which lets
        // onItemHoverExit cancel it if the pointer leaves that menu first.
        handler.postAtTime(task, menuRoot, uptime);
    }

    public final void advanceState() {
        switch (this.mode) {
            case 5:
                {
                    camera2.CameraController controller = (camera2.CameraController) this.target;
                    // Only mode 5 moves on, and only when the session status is 2 and the
                    // controller is in state 4; every other combination leaves the state
                    // unchanged.
                    if (controller.session.status == 2 && controller.state == 4) {
                        ((camera2.CameraController) this.target).moveTo(5);
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Same elapsed-time report as E, without a message.
     */
    @Override
    public final void c(int code, long startMillis) {
        ((telemetry.EventLogger) this.target).recorder.report(code, System.currentTimeMillis() - startMillis);
    }

    public final void handleOverlayEvent(Tw event) {
        OverlayHandler handler = (OverlayHandler) this.target;
        Objects.requireNonNull(handler);
        String value = event.b;
        // TextUtils.isEmpty covers null as well as empty, so only a non-empty value replaces
        // currentId, and even then not while the Y8 flag reads true.
        if (!TextUtils.isEmpty(value)) {
            if (!(Boolean) adconfig.AdClientConfig.instance.flags.read(J6.Y8)) {
                handler.currentId = value;
            }
        }
        int code = event.a;
        HashMap map;
        String eventName;
        // Codes 8152, 8153 and 8155 emit the event named in their case with an empty map; 8157
        // clears currentId, pending and visible and emits nothing; 8160 to 8162 emit
        // onLMDOverlayFailedToOpen with the code as text, e.g. {error=8161}; any other code ends
        // after the id update.
        switch (code) {
            case 8152:
                map = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                map = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                map = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                handler.currentId = null;
                handler.pending = null;
                handler.visible = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap errorMap = new HashMap<>();
                    errorMap.put("error", String.valueOf(code));
                    handler.emit("onLMDOverlayFailedToOpen", errorMap);
                    return;
                }
            default:
                return;
        }
        handler.emit(eventName, map);
    }

    @Override
    public final cameraimpl.OptionPriority getOptionPriority(cameraimpl.ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Cancels only tasks posted with this menuRoot as token, so hover tasks scheduled for other
     * menus stay queued.
     */
    @Override
    public final void onItemHoverExit(menu.MenuRoot menuRoot, MenuItem item) {
        ((menu.CascadePopup) this.target).handler.removeCallbacksAndMessages(menuRoot);
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((providers.ContextSource) this.target).get()).getPackageName();
        // A null package name becomes a NullPointerException with this message rather than being
        // handed to the caller.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final Object retrieveOptionWithPriority(cameraimpl.ConfigOption option, cameraimpl.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    @Override
    public final void onMenuModeChange(menu.MenuRoot menuRoot) {
        switch (this.mode) {
            case 3:
                {
                    // Mode 3 only forwards to the action menu's m0 callback, when one is set.
                    menu.MenuCallback callback = ((ActionMenuView) this.target).m0;
                    if (callback != null) {
                        callback.onMenuModeChange(menuRoot);
                    }
                    return;
                }
            default:
                {
                    toolbar.OverflowPresenter presenter = ((Toolbar) this.target).O.k0;
                    // When the Toolbar's overflow presenter is absent or not showing, each
                    // provider in x0.providers has a.s() invoked; F0, if set, is then told about
                    // the change in either case.
                    if (presenter == null || !presenter.isOverflowShowing()) {
                        for (viewcompat.MenuEntryProvider provider : ((Toolbar) this.target).x0.providers) {
                            ((androidx.fragment.app.A_2) provider).a.s();
                        }
                    }
                    menu.MenuCallback callback = ((Toolbar) this.target).F0;
                    if (callback != null) {
                        callback.onMenuModeChange(menuRoot);
                    }
                    return;
                }
        }
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public final boolean onMenuItemSelected(menu.MenuRoot menuRoot, MenuItem item) {
        // In mode 3 the result is true when a listener exists and either x0.onMenuItemSelected()
        // returns true or the z0 window callback handles the item with feature id 0. Other modes
        // return the F0 result, or false when F0 is null.
        switch (this.mode) {
            case 3:
                {
                    toolbar.ItemClickListener listener = ((ActionMenuView) this.target).r0;
                    if (listener != null) {
                        // The listener and its target are cast to ToolbarMenuListener and Toolbar,
                        // and z0 to a CompatWrapper over an ActionBarHost, so listeners of other
                        // types throw ClassCastException; x0 is asked first, and the window
                        // callback only sees the item when x0 declines.
                        ToolbarMenuListener toolbarListener = (ToolbarMenuListener) listener;
                        if (!((Toolbar) toolbarListener.target).x0.onMenuItemSelected()) {
                            MenuBuilder clickListener = ((Toolbar) toolbarListener.target).z0;
                            if (clickListener == null || !((ActionBarHost) ((CompatWrapper) clickListener).target).windowCallback.onMenuItemSelected(0, item)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            default:
                {
                    menu.MenuCallback callback = ((Toolbar) this.target).F0;
                    return callback != null && callback.onMenuItemSelected(menuRoot, item);
                }
        }
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        String message;
        // Turns each listed result code into its name; 9 and any unlisted code produce an empty
        // message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data cast to Throwable, so for them data must
        // be a Throwable or null; other codes log at debug and ignore data. The receiver's result
        // code is set to the code in every case.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final boolean containsOption(cameraimpl.ConfigOption option) {
        return getConfig().containsOption(option);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
