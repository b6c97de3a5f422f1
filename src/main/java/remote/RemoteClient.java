/*
 * Session host whose service is a RemoteProxy around the given binder.
 */
package remote;

import android.os.IBinder;

import java.util.Set;

public class RemoteClient extends gms.SessionHost {
    public RemoteClient(IBinder binder, Set scopes) {
        super(new RemoteProxy(binder), scopes);
    }
}
