/* Stand-in: Coil's NetworkObserver (reports whether the device is online), under a name that first-commit files use. */
package unnamed;

public interface NetworkStatus {
    boolean isConnected();
}
