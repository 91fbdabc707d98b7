/*
 * Shows a web page under a title: startActivity puts a string resource id and a URL into the
 * Intent, and onViewCreated reads both back, sets the title when one was given and loads the URL,
 * routing link clicks through MyWebViewClient.
 */
package com.solmerex.hmcx.ui.about;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.R;
import com.solmerex.hmcx.ui.base.AbsActivity;

import galsazo.mvp.MvpBinder;

@MvpBinder
public class AboutActivity extends AbsActivity {

    /**
     * Extra keys shared by startActivity and onViewCreated; both must use the same pair.
     */
    private static final String TITLE = "title";
    private static final String URL = "URL";

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    public static void startActivity(Context context, @StringRes int title, String url) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated() {

        super.onViewCreated();
        Intent intent = getIntent();
        // -1 marks a missing title extra; the title view then keeps its layout text.
        int title = intent.getIntExtra(TITLE, -1);
        String url = intent.getStringExtra(URL);
        if (title != -1) {
            mTitle.setText(title);
        }

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadUrl(url);

    }

    @Override
    public int initLayoutResId() {
        return R.layout.activity_web_page;
    }

    @OnClick(R.id.iv_back)
    void onBackClick(View v) {
        onBackPressed();
    }


    /**
     * Set on mWebView, so links open inside the app: in-app pages in a new page of this activity,
     * others in this web view.
     */
    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true means the web view doesn't load the URL itself; the else branch
            // leaves loading to the default client, which lets the web view load it.
            boolean retValue = false;

            // in-app pages open in a new page of this activity
            if (url != null && url.contains("app_web")) {

                retValue = true;
                // The new page always gets the user-protocol title, whatever the URL; for example,
                // any link containing app_web opens a new AboutActivity with that title.
                startActivity(getContext(), R.string.web_page_title_user_protocol, url);


            } else {
                retValue = super.shouldOverrideUrlLoading(view, url);

            }

            return retValue;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only calls super, so nothing extra happens when a page finishes.
            super.onPageFinished(view, url);
        }
    }

}
