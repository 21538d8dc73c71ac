/*
 * A hook on the AppContainer, told apart by kind: 0 the API client factory of the quota fetch,
 * 1 whether the privacy consent was given, 2 the ApiClient (made once, on first use), 3 the
 * listener told when the local data was cleared.
 */
package unnamed;

import com.belvobex.app.YuhuoApp;
import com.belvobex.app.net.ApiClient;

public final class ProviderHook implements ApiProvider, DataClearListener {
    public final AppContainer container;
    public final int kind;
    private ApiClient client;

    public ProviderHook(AppContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    public final Object get() {
        switch (kind) {
            case 1:
                return container.appStorage.getPrefs().getBoolean(YuhuoApp.CONSENT_KEY, false);
            case 2:
                synchronized (this) {
                    if (client == null) {
                        client = new ApiClient(container.appStorage, container.clock);
                    }
                    return client;
                }
            case 3:
                onDataCleared();
                return null;
            default:
                return this;
        }
    }

    @Override
    public final ApiClient create() {
        return container.consentedNetwork();
    }

    /** The remembered defaults of the save form go with the catches. */
    @Override
    public final void onDataCleared() {
        container.appStorage.saveLastBait(null, null, null, null);
    }
}
