/* The app's preferences as the quota code reads and writes them; AppPreferences is it (through AppStore). */
package unnamed;

import android.content.SharedPreferences;

public interface QuotaStore {
    SharedPreferences getPrefs();

    void saveServerQuota(ServerQuota quota);

    default void save(ServerQuota quota) {
        saveServerQuota(quota);
    }

    default void saveQuota(ServerQuota quota) {
        saveServerQuota(quota);
    }
}
