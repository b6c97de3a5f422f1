/*
 * Robolectric tests for small compat helpers: a profile installer result reported as a broadcast
 * result code, version-dependent helper objects, null checks, font style reads, a package name
 * provider, a ContentInfo wrapper, routing of activity results to fragments, and a dialog
 * fragment's lifecycle observer. Each test builds a MultiDispatcher or CompatWrapper around a
 * target and checks what the target or the log holds afterwards. ShadowLog gives access to the
 * logged errors.
 */
package app.camera;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.*;
import androidx.lifecycle.LifecycleOwner;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    @Test
    public void profileInstallResultBecomesResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result is attached through Robolectric's shadow factory, so the receiver has a
        // broadcast whose result code can be set and read.
        receiver.setPendingResult(ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class, "create", ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null), ClassParameter.from(Bundle.class, null), ClassParameter.from(boolean.class, true)));
        MultiDispatcher diagnostics = new MultiDispatcher(0, receiver);
        // Each call sets the result code to the code passed, whether or not a throwable comes with
        // it.
        diagnostics.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
        IOException failure = new IOException();
        diagnostics.onResultReceived(7, failure);
        assertEquals(7, receiver.getResultCode());
        // The second ProfileInstaller log entry is expected to be the error logged for code 7,
        // with the IOException attached.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("ProfileInstaller").get(1);
        assertEquals(Log.ERROR, logged.type);
        assertSame(failure, logged.throwable);
        diagnostics.onResultReceived(9, null);
        assertEquals(9, receiver.getResultCode());
    }

    @Test
    public void profileStoreAndContentInfoForSdk35() {
        // Mode 16 gives a ProfileStoreV30 target.
        assertTrue(new MultiDispatcher(16).target instanceof viewcompat.ProfileStoreV30);
        Uri uri = Uri.parse("content://app/1"), link = Uri.parse("https://example.com/1");
        ClipDescription description = new ClipDescription("photo", new String[] {"image/png"});
        // The three-argument constructor wraps the content URI, description and link URI in an
        // InputContentInfo, whose getters return them unchanged.
        InputContentInfo info = ((content.ContentInfoApi25) new MultiDispatcher(uri, description, link).target).info;
        assertEquals(List.of(uri, description, link), List.of(info.getContentUri(), info.getDescription(), info.getLinkUri()));
    }

    @Test
    public void textViewHelperRejectsNullView() {
        // A null TextView is rejected at construction with this exact message.
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> new MultiDispatcher((android.widget.TextView) null));
        assertEquals("textView cannot be null", thrown.getMessage());
    }

    @Test
    public void fontStyleReads() {
        typeface.CountedItem item = new typeface.CountedItem();
        fonts.CountedItemV2 itemV2 = new fonts.CountedItemV2();
        item.count = 3;
        itemV2.count = 4;
        itemV2.active = true;
        // MultiDispatcher reads the typeface item and CompatWrapper reads the fonts item; each
        // returns the count and active flag set on that item.
        assertEquals(3, new MultiDispatcher().getCount(item));
        assertFalse(new MultiDispatcher().isActive(item));
        assertEquals(4, new CompatWrapper(0, null).getCount(itemV2));
        assertTrue(new CompatWrapper(0, null).isActive(itemV2));
    }

    @Test
    public void packageNameProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // The provider returns the package name of the context it wraps.
        assertEquals(context.getPackageName(), new MultiDispatcher(0, new providers.ContextSource(context)).get());
    }

    @Test
    public void contentInfoWrapper() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // Getters pass through to the wrapped ContentInfo, toString wraps its string in
        // ContentInfoCompat{ }, and a null ContentInfo is rejected.
        CompatWrapper wrapper = new CompatWrapper(info);
        assertSame(info, wrapper.getContentInfo());
        assertSame(info.getClip(), wrapper.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, wrapper.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, wrapper.getSource());
        assertEquals("ContentInfoCompat{" + info + "}", wrapper.toString());
        assertThrows(NullPointerException.class, () -> new CompatWrapper((ContentInfo) null));
    }

    @Test
    public void activityResultGoesToAskingFragmentInOrder() {
        H_2 manager = new H_2();
        p_2 first = new p_2("first"), second = new p_2("second");
        manager.c.add(first);
        manager.c.add(second);
        // Launch records are consumed oldest first. The first result goes to first with request
        // code 1 and the second to second with code 2; -1 and 0 are RESULT_OK and RESULT_CANCELED.
        manager.C.add(new E_2("first", 1));
        manager.C.add(new E_2("second", 2));
        CompatWrapper callback = new CompatWrapper(0, manager);
        Intent data = new Intent();
        callback.onActivityResult(new ActivityResult(-1, data));
        callback.onActivityResult(new ActivityResult(0, null));
        assertEquals(List.of(1, -1, 2, 0), List.of(first.requestCode, first.resultCode, second.requestCode, second.resultCode));
        assertSame(data, first.data);
        // Two results find no fragment: one arrives with no record left, the other with a record
        // naming no fragment. Neither is delivered, each writes one FragmentManager log entry, and
        // first keeps its earlier values.
        callback.onActivityResult(new ActivityResult(-1, data));
        manager.C.add(new E_2("gone", 3));
        callback.onActivityResult(new ActivityResult(-1, data));
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
        assertEquals(1, first.requestCode);
    }

    @Test
    public void dialogObserverNeedsDialogView() {
        l_2 dialog = new l_2("dialog");
        CompatWrapper observer = new CompatWrapper(0, dialog);
        LifecycleOwner owner = () -> null;
        // While K0 is false the observer ignores the owner, and a null owner is ignored as well.
        // With K0 true and an owner, it asks the dialog for its view, which was never set, so
        // l_2.A throws IllegalStateException.
        observer.onChanged(owner);
        dialog.K0 = true;
        observer.onChanged(null);
        assertThrows(IllegalStateException.class, () -> observer.onChanged(owner));
    }
}
