/*
 * Stand-in for the payment channels' SDKs (WeChat Pay, Alipay, Huawei IAP) and the fake channel,
 * which can't be had. The user never completes a payment: every payment ends unpaid, so no
 * payment notification ever reaches the server. Only a test may put a paying SDK in `current`.
 */
package unnamed;

public class PaymentSdk {
    /** The SDK that the channel clients hand their payments to. */
    public static PaymentSdk current = new PaymentSdk();

    /** Shows the channel's payment of an order; true when the user completed it. */
    public boolean pay(String channel, String orderId) {
        return false;
    }
}
