/*
 * Binds the web screen: the title text follows the observed name, the WebView loads the observed
 * url, and the single back click is forwarded to the click proxy.
 */
package com.melrino.koc.databinding;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.WebActivity;
import com.melrino.koc.ui.activity.WebStates;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    private final WebView web = v(R.id.webView);

    public ActivityWebViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.webVM, BR.webClick);
        // A plain WebViewClient keeps page navigation inside this WebView.
        web.setWebViewClient(new WebViewClient());
        clicks(v(R.id.webBack));
    }

    @Override
    protected void bind() {
        WebStates states = var(BR.webVM);
        if (states == null) return;
        this.<TextView>v(R.id.webTitle).setText(obs(0, states.getName()));
        String url = obs(1, states.getUrl());
        // Loads only when the url slot changed, or on a full rebind, and the url is non-empty, so
        // unrelated rebinds such as a title change do not reload the page.
        if (changed(1) && !TextUtils.isEmpty(url)) web.loadUrl(url);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        WebActivity.ClickProxy click = var(BR.webClick);
        if (click != null) click.back();
    }
}
