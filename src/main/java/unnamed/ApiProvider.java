/* Where AppStateHolder's quota fetch gets its API client: clients.create(). ProviderHook kind 0 is it. */
package unnamed;

import com.belvobex.app.net.ApiClient;

public interface ApiProvider {
    default ApiProvider getClients() {
        return this;
    }

    ApiClient create();
}
