/*
 * Shows WebViewActivity's progress view and resets it to empty when a page starts loading, and
 * hides it when loading finishes; URL loading keeps WebViewClient's default behavior.
 */
package app.login;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltania.lvxingzong.ui.activities.WebViewActivity;

public final class WebPageClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 4 is View.INVISIBLE, which keeps the view's layout space.
        this.activity.getBinding().progressView.setVisibility(4);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        WebViewActivity webViewActivity = this.activity;
        webViewActivity.getBinding().progressView.setVisibility(0);
        // A pivot at the left edge makes scaleX size the bar from the left, like a filling bar.
        webViewActivity.getBinding().progressView.setPivotX(0.0f);
        // The scale is progress over 100, here 0 giving 0.0, so the bar starts empty.
        webViewActivity.getBinding().progressView.setScaleX(0 / 100.0f);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default returns false, so the WebView loads every URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
