/*
 * Reports connectivity by reading the capabilities of the active network from the
 * ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityChecker implements NetworkStatus {
    public final ConnectivityManager connectivityManager;
    public NetworkCapabilityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.NetworkStatus
    public final boolean isConnected() {
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as not connected; otherwise the result is whether the active
        // network has capability 12.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
