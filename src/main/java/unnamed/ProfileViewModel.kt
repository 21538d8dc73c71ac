/*
 * The profile page and the settings page: the profile's state (name, login, membership from
 * Membership.policy, province stored by AppPreferences.setProvince) and the settings actions —
 * logout, CSV export with its share intent, clearing local data, deleting the account (logout and
 * deleting also forget the stored entitlement).
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The province menu row's view of the profile (ScreenLambda kind 8). */
open class ProvinceInfo(@JvmField val province: String?)

class UiState(
    @JvmField val displayName: String,
    @JvmField val loggedIn: Boolean,
    @JvmField val membership: MembershipStatus,
    province: String?,
) : ProvinceInfo(province)

class ProfileViewModel(private val app: AppContainer) : ViewModel() {
    @JvmField val uiState = StateHolder(read())

    private fun read(): UiState {
        val phone = LoginViewModel.maskedPhone(app)
        return UiState(phone ?: "钓友", phone != null, Membership.policy as? MembershipStatus ?: FreeMembership, app.appStorage.province)
    }

    /** Re-reads login, membership and province, e.g. when the page is shown again. */
    fun refresh() {
        uiState.value = read()
    }

    fun setProvince(province: String?) {
        app.appStorage.setProvince(province)
        refresh()
    }

    suspend fun logout() {
        LoginViewModel.logout(app)
        refresh()
    }

    /** The share intent for a CSV of all catches, or null when there are none. */
    suspend fun exportCsv(): Intent? {
        val result = withContext(Dispatchers.IO) { app.identifyManager.exportCsv() } ?: return null
        return Intent.createChooser(app.identifyManager.createShareIntent(result.file), "导出 ${result.recordCount} 条记录")
    }

    suspend fun clearLocalData() {
        withContext(Dispatchers.IO) { app.pendingStore.clearAllData() }
    }

    /** DELETE /api/account (ApiCallContinuation 0), then the account is forgotten on this device. */
    suspend fun deleteAccount() {
        val client = app.consentedNetwork()
        withContext(Dispatchers.IO) { ApiCallContinuation(client, null, 0).invoke(TaskScope(), null) }
        LoginViewModel.forgetAccount(app)
        refresh()
    }
}
