/*
 * Robolectric tests that pair a MultiDispatcher with a target object, fire one of its callbacks
 * and then check the fields the target was left with. The callbacks covered are quirk lookup,
 * notifyAround, onFailure, onSuccess and execute. Work posted to the main looper stays queued
 * until a test idles that looper through its shadow, so a test can check state both before and
 * after the posted step. ShadowBuild changes which device quirks load, and ShadowLog lets a test
 * read back the throwable that a failure path logged.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import camera2.*;
import cameraimpl.*;
import processing.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Empty subclass, so one list can hold a CloseQuirk subtype that is not exactly a CloseQuirk;
     * this separates contains from find below.
     */
    static class LateCloseQuirk extends quirks.CloseQuirk {
    }

    @Test
    public void quirkLookupMatchesSubclassesOnlyInContains() {
        quirks.SessionQuirk session = new quirks.SessionQuirk();
        LateCloseQuirk late = new LateCloseQuirk();
        // contains is expected to accept subclasses, so CloseQuirk is found through
        // LateCloseQuirk. find matches only the exact class: find(CloseQuirk) is null, but
        // find(LateCloseQuirk) returns that instance.
        MultiDispatcher list = new MultiDispatcher(new ArrayList<>(List.of(session, late)));
        assertTrue(list.contains(quirks.CloseQuirk.class));
        assertNull(list.find(quirks.CloseQuirk.class));
        assertSame(late, list.find(LateCloseQuirk.class));
        assertSame(session, list.find(quirks.SessionQuirk.class));
        assertFalse(list.contains(quirks.CaptureQuirk.class));
    }

    @Test
    public void deviceQuirksFollowBuild() {
        // load() reads the build at the time of the call. With the default Robolectric
        // manufacturer no CloseQuirk is present; after the manufacturer is set to Google, a fresh
        // load has one but no SessionQuirk.
        assertNull(quirks.DeviceQuirks.load().find(quirks.CloseQuirk.class));
        ShadowBuild.setManufacturer("Google");
        MultiDispatcher all = quirks.DeviceQuirks.load();
        assertNotNull(all.find(quirks.CloseQuirk.class));
        assertFalse(all.contains(quirks.SessionQuirk.class));
    }

    @Test
    public void notifyAroundTellsStaleSessionsOnlyWithCloseQuirk() {
        CaptureRequestItem a = new CaptureRequestItem(), b = new CaptureRequestItem(), c = new CaptureRequestItem();
        CaptureRequestItem session = new CaptureRequestItem();
        CaptureTransaction transaction = new CaptureTransaction();
        MultiDispatcher quirked = new MultiDispatcher(new MultiDispatcher(new ArrayList<>(List.of(new quirks.CloseQuirk()))));
        // Worked case with the CloseQuirk present: the first list is a, b, a, session, c and the
        // second is b, session, a. Only a and b, which come before session in the first list, get
        // configureFailed, and a counts once despite appearing twice; c, after session, and
        // session itself get none. Only b, which precedes session in the second list, is closed.
        // The transaction records session either way.
        quirked.notifyAround(session, new ArrayList<>(List.of(a, b, a, session, c)), new ArrayList<>(List.of(b, session, a)), transaction);
        assertEquals(List.of(1, 1, 0, 0), List.of(a.configureFailed, b.configureFailed, c.configureFailed, session.configureFailed));
        assertEquals(List.of(0, 1, 0), List.of(a.closed, b.closed, session.closed));
        assertEquals(List.of(session), transaction.sessions);

        // Without quirks neither list is touched, so c gets no callback, yet session is still
        // added to the transaction, which now holds two entries.
        new MultiDispatcher(new MultiDispatcher(new ArrayList<>())).notifyAround(session, new ArrayList<>(List.of(c)), new ArrayList<>(List.of(c)), transaction);
        assertEquals(0, c.configureFailed + c.closed);
        assertEquals(List.of(session, session), transaction.sessions);
    }

    @Test
    public void controllerConfigurationCallbacks() {
        CameraController controller = new CameraController();
        CaptureConfigItem config = new CaptureConfigItem();
        DeferredSurface surface = new DeferredSurface();
        SurfaceSpec spec = new SurfaceSpec();
        config.surfaces.add(surface);
        config.errorListeners.add(spec);
        controller.attachState.configs.add(config);
        // Mode 5 routes the callbacks to the controller, whose attach state holds one config that
        // owns the surface and the error listener spec.
        MultiDispatcher dispatcher = new MultiDispatcher(5, controller);

        // A closed surface that belongs to a known config posts the reset to the main looper, so
        // spec sees the config only after idling. A surface that no config owns posts nothing, so
        // the looper stays idle.
        dispatcher.onFailure(new SurfaceClosedException("closed", surface));
        assertNull(spec.resetConfig);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(config, spec.resetConfig);
        dispatcher.onFailure(new SurfaceClosedException("closed", new DeferredSurface()));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        // onFailure records no error while state is 3, nor for a CancellationException in state 4.
        // Any other failure in state 4 stores an error wrapping the exception and leaves the state
        // at 4.
        controller.state = 3;
        dispatcher.onFailure(new IllegalStateException());
        assertNull(controller.error);
        controller.state = 4;
        dispatcher.onFailure(new CancellationException());
        assertNull(controller.error);
        Exception failure = new IllegalStateException();
        dispatcher.onFailure(failure);
        assertEquals(4, controller.state);
        assertSame(failure, controller.error.cause);

        // onSuccess moves the state from 4 to 5 only once the session status is 2; before that the
        // state stays at 4.
        dispatcher.onSuccess(null);
        assertEquals(4, controller.state);
        controller.session.status = 2;
        dispatcher.onSuccess(null);
        assertEquals(5, controller.state);
    }

    @Test
    public void sessionOpenFailureClosesOnlyWhileOpening() {
        CaptureSessionNode node = new CaptureSessionNode();
        CaptureSessionStub opener = new CaptureSessionStub();
        node.openerHolder = new MultiDispatcher(0, opener);
        // Mode 6 targets the node, whose opener is reached through its own MultiDispatcher holder.
        MultiDispatcher dispatcher = new MultiDispatcher(6, node);
        node.state = SessionStates.OPENING;
        // Each failure below stops the opener. A cancellation leaves an OPENING node as it is,
        // another exception while OPENING releases it, and in OPENED the state is kept.
        dispatcher.onFailure(new CancellationException());
        assertTrue(opener.stopped);
        assertEquals(SessionStates.OPENING, node.state);
        dispatcher.onFailure(new IllegalStateException());
        assertEquals(SessionStates.RELEASED, node.state);
        node.state = SessionStates.OPENED;
        opener.stopped = false;
        dispatcher.onFailure(new IllegalStateException());
        assertTrue(opener.stopped);
        assertEquals(SessionStates.OPENED, node.state);
    }

    @Test
    public void surfaceProcessorNodeHandsOnOrClosesOutput() {
        registry.FragmentRegistry node = new registry.FragmentRegistry();
        // Runnable::run makes the processor's executor run work inline, so results are visible
        // right after each onSuccess.
        DefaultSurfaceProcessor processor = new DefaultSurfaceProcessor(Runnable::run);
        node.processor = processor;
        MultiDispatcher dispatcher = new MultiDispatcher(0, node);
        SurfaceOutputImpl taken = new SurfaceOutputImpl(), late = new SurfaceOutputImpl(), rejected = new SurfaceOutputImpl();
        dispatcher.onSuccess(taken);
        // Once the processor is marked released, a new output is closed instead of being added,
        // and a null output throws NullPointerException.
        processor.released.set(true);
        dispatcher.onSuccess(late);
        assertEquals(List.of(taken), processor.outputs);
        assertFalse(taken.closed);
        assertTrue(late.closed);
        assertThrows(NullPointerException.class, () -> dispatcher.onSuccess(null));

        // An executor that rejects every task makes the node close the output it could not hand
        // over.
        node.processor = new DefaultSurfaceProcessor(task -> {
            throw new RejectedExecutionException();
        });
        dispatcher.onSuccess(rejected);
        assertTrue(rejected.closed);
        Exception failure = new IllegalStateException();
        // A failure is only logged: the exception becomes the throwable of the first
        // SurfaceProcessorNode log entry.
        dispatcher.onFailure(failure);
        assertSame(failure, ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0).throwable);
    }

    @Test
    public void mainThreadExecutorRunsOnMainLooper() {
        // ran captures whichever looper is current while the task runs; the executor is mode 23's
        // target.
        Looper[] ran = new Looper[1];
        ((Executor) new MultiDispatcher(23).target).execute(() -> ran[0] = Looper.myLooper());
        // The task has not run yet because execute only queues it on the main looper. Idling that
        // looper runs it, with the main looper as the current one.
        assertNull(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ran[0]);
    }
}
