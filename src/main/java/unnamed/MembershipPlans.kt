/*
 * The membership ("钓王卡") as the app shows and sells it: free or paid until a time, the plans and
 * the paywall's options. A paid membership only ever comes from a verified entitlement.
 */
package unnamed

import java.time.Instant

/** The membership as the profile shows it; Membership.policy holds the one in force. */
sealed interface MembershipStatus : MembershipPolicy

/** A paid plan, active until expiresAt. */
class PaidMembership(@JvmField val plan: SubscriptionPlan, @JvmField val expiresAt: Instant) : MembershipStatus {
    override fun isActiveAt(now: Instant): Boolean = now.isBefore(expiresAt)
}

/** A plan as the server knows it (id) and as the app names it. One-time purchases, no renewal. */
class SubscriptionPlan(@JvmField val id: String, @JvmField val name: String)

/** One choice on the paywall. */
class PlanOption(@JvmField val plan: SubscriptionPlan, @JvmField val label: String)

object PlanCatalog {
    @JvmField val MONTH = SubscriptionPlan("month", "月卡")
    @JvmField val YEAR = SubscriptionPlan("year", "年卡")
    @JvmField val options = listOf(PlanOption(MONTH, "月卡 ¥12"), PlanOption(YEAR, "年卡 ¥68"))
    @JvmField val defaultPlan = YEAR

    /** The plan with the server's id; null for "free" or an unknown one. */
    @JvmStatic
    fun byId(id: String?): SubscriptionPlan? = options.firstOrNull { it.plan.id == id }?.plan
}
