/*
 * SMS login over AuthApi (AppContainer.netClient): sending a code starts a 60 s countdown; a
 * verified code stores the token and the masked phone that the profile shows; logout clears both.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(private val app: AppContainer) : ViewModel() {
    @JvmField val uiState = StateHolder(LoginState())

    private val state get() = uiState.value as LoginState

    fun sendCode() {
        val s = state
        if (!LoginData.phoneValidator.isValid(s.phone) || s.countdown > 0 || s.sending) return
        uiState.value = s.copy(sending = true, errorMessage = null)
        viewModelScope.launch {
            try {
                app.netClient.sendSmsCode(s.phone)
            } catch (e: Exception) {
                uiState.value = state.copy(sending = false, errorMessage = e.message ?: "验证码没发出去，稍后再试")
                return@launch
            }
            uiState.value = state.copy(sending = false, countdown = 60)
            while (state.countdown > 0) {
                delay(1000)
                uiState.value = state.copy(countdown = state.countdown - 1)
            }
        }
    }

    fun login(onLoggedIn: () -> Unit) {
        val s = state
        if (!LoginData.phoneValidator.isValid(s.phone) || !LoginData.codeValidator.isValid(s.code) || !s.agreed || s.loggingIn) return
        uiState.value = s.copy(loggingIn = true, errorMessage = null)
        viewModelScope.launch {
            try {
                val result = app.netClient.verifySmsCode(s.phone, s.code)
                app.appStorage.setAuthToken(result.token)
                app.appStorage.prefs.edit().putString(PHONE_KEY, result.phoneMasked).apply()
            } catch (e: Exception) {
                uiState.value = state.copy(loggingIn = false, errorMessage = e.message ?: "登录失败，稍后再试")
                return@launch
            }
            uiState.value = state.copy(loggingIn = false)
            onLoggedIn()
        }
    }

    companion object {
        const val PHONE_KEY = "phone_masked"

        /** The masked phone of the logged-in user, or null when logged out. */
        @JvmStatic
        fun maskedPhone(app: AppContainer): String? =
            if (app.appStorage.authToken == null) null else app.appStorage.prefs.getString(PHONE_KEY, null)

        /** Ends the server session (a refusal still logs out here) and forgets the account on this device. */
        @JvmStatic
        suspend fun logout(app: AppContainer) {
            runCatching { app.netClient.logout() }
            forgetAccount(app)
        }

        /** Forgets token, phone and the stored entitlement; the membership in force is free again. */
        @JvmStatic
        fun forgetAccount(app: AppContainer) {
            app.appStorage.setAuthToken(null)
            app.appStorage.prefs.edit().remove(PHONE_KEY).apply()
            app.appStorage.clearEntitlement()
            Membership.policy = FreeMembership
        }
    }
}
