/*
 * Gives an InvalidationClient its service when the binding connects and clears it on disconnect.
 * On connect the binder becomes an InvalidationService, either the in-process object or a proxy
 * over the binder, and the client's callback is registered under its name, with the returned id
 * stored in clientId.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final InvalidationClient client;

    public MultiInstanceServiceConnection(InvalidationClient client) {
        super();
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // getClass() on each argument throws NullPointerException for a null name or binder before
        // anything is changed.
        name.getClass();
        binder.getClass();
        int stubMarker = InvalidationServiceStub.marker;
        IInterface localInterface = binder.queryLocalInterface(InvalidationService.DESCRIPTOR);
        InvalidationService service;
        // queryLocalInterface returns the object only when the service runs in this process;
        // otherwise calls go through the proxy.
        if (localInterface != null && localInterface instanceof InvalidationService) {
            service = (InvalidationService) localInterface;
        } else {
            // Remote service: wrap the binder in a proxy
            InvalidationServiceProxy proxy = new InvalidationServiceProxy();
            service = proxy;
            proxy.remote = binder;
        }
        InvalidationClient client = this.client;
        client.service = service;
        try {
            client.clientId = service.registerCallback(client.client, client.name);
        } catch (RemoteException error) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", error);
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        name.getClass();
        // Only service is cleared; clientId is left unchanged.
        this.client.service = null;
    }
}
