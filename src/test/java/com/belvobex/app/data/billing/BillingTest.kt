/*
 * Runs BillingRepository.purchase against the StandInServer rule after an SMS login and checks
 * that no purchase ends as a paid membership. With the default PaymentSdk each channel's order
 * stays unpaid. With a paying SDK the server records the payment and signs the entitlement, yet
 * Membership.policy stays FreeMembership and no entitlement payload is kept. start logs in before
 * each test by reading the six-digit code from the server log. stop puts back a default PaymentSdk
 * so one test's replacement does not carry into the next.
 */
package com.belvobex.app.data.billing

import unnamed.StandInServer
import com.belvobex.app.net.ApiClient
import com.belvobex.app.net.AuthApi
import com.belvobex.app.net.NetworkTest.MapTokenStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FreeMembership
import unnamed.Membership
import unnamed.PaymentSdk
import unnamed.PlanCatalog
import unnamed.ShareChannel
import unnamed.ShareProvider
import java.time.Clock

/** The billing flow against the stand-in server, logged in by SMS as buying needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingTest {
    @get:Rule val server = StandInServer()
    private lateinit var api: ApiClient
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("belvobex_prefs", 0)
    /**
     * Lazy so that it is built only after start has set api, at its first use in a test; it gets
     * one ShareProvider with variant 17 for each ShareChannel.
     */
    private val billing by lazy { BillingRepository(api, prefs, ShareChannel.entries.map { ShareProvider(17, it) }) }

    @Before
    fun start() = runBlocking {
        val store = MapTokenStore()
        api = ApiClient(store, Clock.systemUTC())
        val auth = AuthApi(api)
        auth.sendSmsCode("13800138000")
        // The code comes from the server's log line for the SMS send; the !! fails the setup if no
        // such line was logged.
        store.authToken = auth.verifySmsCode("13800138000", Regex("SMS code for \\d+: (\\d{6})").find(server.log)!!.groupValues[1]).token
    }

    @After
    fun stop() {
        PaymentSdk.current = PaymentSdk()
    }

    @Test
    fun anOrderThroughEachChannelEndsUnpaid() = runBlocking {
        for (channel in ShareChannel.entries) {
            assertSame(FreeMembership, billing.purchase(PlanCatalog.defaultPlan, channel))
        }
        // Each purchase must log an order POST followed directly by an entitlement GET, and the
        // count of 4 expects one such pair for each channel the loop went through.
        assertEquals(4, Regex("POST /api/billing/orders -> 200\\nGET /api/entitlement -> 200").findAll(server.log).count())
        assertFalse(server.log.contains("paid"))
        assertSame(FreeMembership, Membership.policy)
    }

    @Test
    fun aPaidEntitlementThatDoesNotVerifyIsRefused() = runBlocking {
        // a paying SDK, in the tests alone: the channel notifies the server of the payment
        PaymentSdk.current = object : PaymentSdk() {
            override fun pay(channel: String, orderId: String): Boolean {
                api.sendRequest("POST", "/api/billing/notify", "{\"orderId\":\"$orderId\",\"channel\":\"$channel\"}", null, false)
                return true
            }
        }
        assertSame(FreeMembership, billing.purchase(PlanCatalog.MONTH, ShareChannel.ALIPAY))
        assertTrue(server.log.contains(Regex("order \\w+ paid\\nPOST /api/billing/notify -> 200")))
        // A direct authorized GET shows that the server does reply with a signature, so the
        // FreeMembership result below is not caused by the server withholding a signed reply.
        assertTrue(api.sendAuthorized("GET", "/api/entitlement", null, true, true, false).contains("\"signature\""))
        assertSame(FreeMembership, Membership.policy)
        assertNull(prefs.getString("entitlement_payload", null))
    }
}
