/*
 * The billing flow: creates an order on the server through the shared ApiClient, hands it to the
 * chosen channel's SDK, then reads the entitlement from the server. An entitlement is trusted only
 * when Ed25519Curve.verifySignature passes for its signature over its payload with the app's
 * entitlement key, and the plan and expiry are then read from the signed payload. The app holds no
 * key (an empty one, which verifySignature refuses), so no entitlement is trusted and the
 * membership stays free. A trusted one would be kept in the entitlement_* preferences (which
 * AppPreferences.clearEntitlement removes) and made Membership.policy.
 */
package com.belvobex.app.data.billing

import android.content.SharedPreferences
import com.belvobex.app.net.ApiClient
import com.belvobex.app.net.EntitlementResponse
import com.belvobex.app.net.requestSuspend
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import unnamed.Ed25519Curve
import unnamed.FreeMembership
import unnamed.Membership
import unnamed.MembershipStatus
import unnamed.PaidMembership
import unnamed.PlanCatalog
import unnamed.ShareChannel
import unnamed.ShareProvider
import unnamed.SubscriptionPlan

class BillingRepository(
    private val apiClient: ApiClient,
    private val prefs: SharedPreferences,
    private val channels: List<ShareProvider>,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /** Buys a plan through a channel; gives the membership that the server's entitlement grants after it. */
    suspend fun purchase(plan: SubscriptionPlan, channel: ShareChannel): MembershipStatus {
        val body = json.encodeToString(CreateOrderRequest.`$serializer`.INSTANCE, CreateOrderRequest(3, plan.id, channel.name))
        val reply = apiClient.requestSuspend(path = "/api/billing/orders", body = body, requireAuth = true, allowRetryAuth = true)
        val order = (json.decodeFromString(reply, CreateOrderResponse.`$serializer`.INSTANCE) as CreateOrderResponse).order
        channels.first { it.channel == channel }.pay(order.id)
        return restore()
    }

    /** Reads the entitlement from the server ("恢复购买" too) and makes it the membership in force. */
    suspend fun restore(): MembershipStatus {
        val reply = apiClient.requestSuspend(path = "/api/entitlement", body = null, requireAuth = true, allowRetryAuth = true)
        val entitlement = json.decodeFromString(reply, EntitlementResponse.`$serializer`.INSTANCE) as EntitlementResponse
        val paid = trusted(entitlement.payload, entitlement.signature)
        if (paid != null) {
            prefs.edit().putString("entitlement_payload", entitlement.payload)
                .putString("entitlement_signature", entitlement.signature)
                .putString("entitlement_plan", paid.plan.id)
                .putString("entitlement_expires", paid.expiresAt.toString()).apply()
        }
        return use(paid)
    }

    /** Makes the stored entitlement, verified again, the membership in force (at start). */
    fun loadStored(): MembershipStatus =
        use(trusted(prefs.getString("entitlement_payload", null), prefs.getString("entitlement_signature", null)))

    private fun use(paid: PaidMembership?): MembershipStatus {
        val membership = paid?.takeIf { it.isActiveAt(apiClient.clock.instant()) } ?: FreeMembership
        Membership.policy = membership
        return membership
    }

    /** The membership that a signed payload grants, or null when its signature doesn't verify. */
    private fun trusted(payload: String?, signature: String?): PaidMembership? {
        val signatureBytes = runCatching { Base64.getDecoder().decode(signature) }.getOrNull() ?: return null
        if (payload == null || !Ed25519Curve.verifySignature(signatureBytes, payload.toByteArray(), ENTITLEMENT_KEY)) {
            return null
        }
        val signed = json.decodeFromString(payload, EntitlementResponse.`$serializer`.INSTANCE) as EntitlementResponse
        val plan = PlanCatalog.byId(signed.plan) ?: return null
        return PaidMembership(plan, Instant.parse(signed.expiresAt ?: return null))
    }

    private companion object {
        /** The app's entitlement key: none. verifySignature refuses an empty key. */
        val ENTITLEMENT_KEY = ByteArray(0)
    }
}
