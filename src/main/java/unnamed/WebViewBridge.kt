/* The legal page's onDispose results by variant; 10 destroys its WebView. */
package unnamed

import android.webkit.WebView

class WebViewBridge(@JvmField val variant: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (variant) {
            10 -> (target as WebView).destroy()
        }
    }
}
