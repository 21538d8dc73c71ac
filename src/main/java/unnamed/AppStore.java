/*
 * The app's preferences under the names its callers use: the token store of the network code,
 * the quota store, the raw SharedPreferences and the leaderboard user id. AppPreferences implements it.
 */
package unnamed;

import android.content.SharedPreferences;

public interface AppStore extends TokenStore, QuotaStore {
    default SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    /** Keeps the user id the leaderboard last submitted under. */
    default void setUserId(String userId) {
        getPrefs().edit().putString("user_id", userId).apply();
    }

    /** The user id the leaderboard last submitted under, or "" (the submit dialog's account id). */
    default String accountId() {
        return getPrefs().getString("user_id", "");
    }
}
