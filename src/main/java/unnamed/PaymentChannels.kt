/*
 * The payment channels and the app's client of one channel. ShareProvider is a merged class of the
 * original build; variant 17, the only one the app builds (AppContainer, one per channel), is the
 * client that hands an order to its channel's SDK.
 */
package unnamed

enum class ShareChannel { WECHAT, ALIPAY, HUAWEI, FAKE }

class ShareProvider(@JvmField val variant: Int, @JvmField val channel: ShareChannel) {
    /** Pays the order through the channel's SDK; true when the user completed the payment. */
    fun pay(orderId: String): Boolean = PaymentSdk.current.pay(channel.name, orderId)
}
