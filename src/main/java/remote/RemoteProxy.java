/*
 * Passes the binder and DESCRIPTOR to A4; the receiving binder enforces this same descriptor on
 * every transaction.
 */
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.A4;

public class RemoteProxy extends A4 {
    public static final String DESCRIPTOR = "remote.IRemoteService";

    public RemoteProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
