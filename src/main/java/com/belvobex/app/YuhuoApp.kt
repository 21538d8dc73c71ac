/*
 * The application. AppContainer may be built only once the user has agreed to the privacy terms
 * (its network clients refuse otherwise), so the app builds it then: at start when the consent is
 * stored, else when the welcome screen's "同意并开始" gives it. Once built, the pending-identify
 * queue is worked through now and whenever a network becomes available, and the billing client is
 * built with it.
 */
package com.belvobex.app

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import com.belvobex.app.data.billing.BillingRepository
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.ShareProvider

class YuhuoApp : Application() {
    private var built: AppContainer? = null

    private val prefs get() = getSharedPreferences("belvobex_prefs", 0)

    fun hasConsent(): Boolean = prefs.getBoolean(CONSENT_KEY, false)

    /** The container, or null while the consent is missing. */
    @get:Synchronized
    val container: AppContainer?
        get() {
            if (built == null && hasConsent()) {
                built = AppContainer(this).also { startPendingIdentify(); billing = billingOf(it) }
            }
            return built
        }

    /** The paywall's billing client, built with the container; the stored entitlement is loaded then. */
    var billing: BillingRepository? = null
        private set

    private fun billingOf(app: AppContainer): BillingRepository {
        val p = app.shareProviders
        val channels = listOf(p.dao, p.dao2, p.photoDir, p.clock).map { it as ShareProvider }
        return BillingRepository(app.consentedNetwork(), app.appStorage.prefs, channels).also { it.loadStored() }
    }

    /** Stores the consent and builds the container. */
    fun giveConsent(): AppContainer? {
        prefs.edit().putBoolean(CONSENT_KEY, true).commit()
        return container
    }

    private fun startPendingIdentify() {
        runPendingIdentify()
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = runPendingIdentify()
            }
        )
    }

    /**
     * Identifies the queued photos, three at a time, until none is left or one must wait; only with a
     * network ("有网时会自动补认"), the network callback runs it again when one comes.
     */
    fun runPendingIdentify() {
        val app = built ?: return
        if (getSystemService(ConnectivityManager::class.java)?.activeNetwork == null) return
        app.scope.launch {
            runCatching {
                do {
                    val batch = app.reviewService.runIdentify(3)
                } while (!batch.hasRetry && (batch.successIds.isNotEmpty() || batch.failedCount > 0))
            }
        }
    }

    companion object {
        /** Set once the user agreed to the privacy terms; kept in AppPreferences' file. */
        const val CONSENT_KEY = "privacy_consent"
    }
}
