package unnamed;

/** The session the device calls share: the token store that DeviceApiClient reads and writes. */
public final class SessionStore {
    public final TokenStore tokenStore;

    public SessionStore(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public final void updateToken(String token) {
        tokenStore.saveToken(token);
    }
}
