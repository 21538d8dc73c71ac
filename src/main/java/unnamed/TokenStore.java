package unnamed;

/**
 * Where the API token and the device id are kept. AppPreferences is the store (through AppStore);
 * the network code calls the same three things by the names below.
 */
public interface TokenStore {
    String getAuthToken();

    void setAuthToken(String token);

    /** The device's id, created and kept on first use. */
    String getDeviceId();

    default String getToken() {
        return getAuthToken();
    }

    default void saveToken(String token) {
        setAuthToken(token);
    }

    default String getOrCreateClientId() {
        return getDeviceId();
    }
}
