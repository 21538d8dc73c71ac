/*
 * Callback holding one WebView. Mode 0 takes a Receiver and returns a new WebViewBridge over the
 * view; any other mode takes a Context and returns the view itself.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewProvider implements ActionCallback {
    public final int mode;
    public final WebView webView;

    public WebViewProvider(WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Receiver) obj).getClass();
                return new WebViewBridge(10, this.webView);
            default:
                ((Context) obj).getClass();
                return this.webView;
        }
    }
}
