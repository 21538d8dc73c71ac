/*
 * The payment channels and the app's client of one channel. ShareProvider is a merged class of the
 * original build; variant 17, the only one the app builds (AppContainer, one per channel), is the
 * client that hands an order to its channel's SDK.
 */
package unnamed

/** The payment channels, with the names the paywall shows. */
enum class ShareChannel(@JvmField val label: String) { WECHAT("微信支付"), ALIPAY("支付宝"), HUAWEI("华为支付"), FAKE("模拟支付") }

class ShareProvider(@JvmField val variant: Int, @JvmField val channel: ShareChannel) {
    /** Pays the order through the channel's SDK; true when the user completed the payment. */
    fun pay(orderId: String): Boolean = PaymentSdk.current.pay(channel.name, orderId)
}
