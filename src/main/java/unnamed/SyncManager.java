/* Holds what a sync with the server needs: the preferences, the API client and the clock. AppContainer builds it once the consent is given. */
package unnamed;

import com.belvobex.app.net.ApiClient;

import java.time.Clock;

public final class SyncManager {
    public final AppPreferences preferences;
    public final ApiClient apiClient;
    public final Clock clock;

    public SyncManager(AppPreferences preferences, ApiClient apiClient, Clock clock) {
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.clock = clock;
    }
}
