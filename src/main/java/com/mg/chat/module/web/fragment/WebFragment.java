/*
 * Fragment that shows one web page in an X5WebView. The URL and title come from the arguments
 * built by newInstance. onCreate reads the arguments, then onActivityCreated binds the view and
 * applies the settings before it loads the URL. Progress and error callbacks switch between the
 * page, the progress bar and an error image through showView. Link navigation is routed by the
 * rules in shouldOverrideUrlLoading: some links are blocked, some are handed to external apps,
 * some load in place, and the rest open a new WebActivity. PayJavaScriptInterface is exposed to
 * page script under PROTOCAL_NAME, and getBaseInfo answers only while mOwnPage is set.
 */
package com.mg.chat.module.web.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.base.Logger;
import com.app.base.ServerConfig;
import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.WebFragmentBinding;
import com.mg.chat.module.web.WebUtils;
import com.mg.chat.module.web.activity.WebActivity;
import com.mg.chat.module.web.base.X5WebView;
import com.mg.chat.module.web.webjs.PayJavaScriptInterface;
import com.mg.chat.module.web.webjs.PayJavaScriptListen;

public class WebFragment extends BaseFragment<WebFragmentBinding> {
    public static final int SDK_PAY_FLAG = 10001;

    /**
     * The name page script uses to reach the injected interface object.
     */
    protected static final String PROTOCAL_NAME = "mghdweb";

    /**
     * 显示网页
     */
    protected static int WEB_FLAG = 1;
    /**
     * 加载中
     */
    protected static int PROGRESS_FLAG = 2;
    /**
     * 加载失败
     */
    protected static int ERROR_FLAG = 0;

    /**
     * Defaults to true only when the fragment has no arguments. onCreate otherwise overwrites it,
     * and a missing key reads as false.
     */
    protected boolean mIsSkip = true;

    //x5内核WebView
    X5WebView mBbridgeWebView;


    private String mUrl;
    private String mTitle;

    /**
     * Lets webViewLoadComplete fire once each time progress climbs back to 100.
     */
    private boolean mIsWebViewLoadComplete;

    /**
     * title是否为空（标题为空的时候WebVie会获取网页Title显示，否则显示intent传值的title
     */
    private boolean mTitleEmpty = true;

    /**
     * newInstance does not write "start_web_service", so this stays false unless a caller adds
     * that key.
     */
    private boolean mFromService;

    /**
     * Whether the page shown has the origin of the URL this screen was opened with. Page script
     * calls come on another thread, so the flag is volatile.
     */
    private volatile boolean mOwnPage = true;


    public static WebFragment newInstance(String title, String url, boolean isSkip) {
        Bundle bundle = new Bundle();
        bundle.putString("start_web_title", title);
        bundle.putString("start_web_url", url);
        bundle.putBoolean("start_web_isskip", isSkip);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("start_web_title");
            mUrl = bundle.getString("start_web_url");
            mIsSkip = bundle.getBoolean("start_web_isskip");
            mFromService = bundle.getBoolean("start_web_service");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first, because the settings and load steps return early while
        // mBbridgeWebView is null.
        initData();
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleEmpty = false;
            setupToolbar(mTitle);

        }
        initWebViewSetting();
        loadUrl();

    }

    /**
     * 初始化控件
     */
    public void initData() {
        mBbridgeWebView = binding.webView;
    }

    protected void skipOtherActivity(String strUrl) {
        WebActivity.start(getActivity(), null, strUrl);
    }

    /**
     * 设置Title
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleEmpty = false;
            setupToolbar(title);
        } else {
            // An empty title hands control back to onReceivedTitle, which will then replace the
            // toolbar text with the page title.
            mTitleEmpty = true;
        }
    }


    public void loadUrl() {
        if (mBbridgeWebView == null)
            return;
        // The same ServerConfig.resolve(mUrl) form is used in onPageStarted and in the error
        // retry, so the origin compared there matches what was loaded.
        mBbridgeWebView.loadUrl(ServerConfig.resolve(mUrl));

    }

    public void initWebViewSetting() {

        if (mBbridgeWebView == null)
            return;
        mBbridgeWebView.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= 17) {
            mBbridgeWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        mBbridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mBbridgeWebView.getSettings().setLoadsImagesAutomatically(true);

        mBbridgeWebView.getSettings().setJavaScriptEnabled(true);

        mBbridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mBbridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mTitleEmpty) {
                    //获取网页标题
                    mTitle = s;
                    setupToolbar(mTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress callbacks can arrive after the fragment has detached, so the UI is left
                // alone when there is no activity or binding.
                if (getActivity() == null || binding == null)
                    return;
                // Example: progress 40 shows the bar and clears the flag. Progress 100 then hides
                // the bar, calls webViewLoadComplete once and shows the page, and a repeated 100
                // does not call it again.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (!mIsWebViewLoadComplete) {
                        mIsWebViewLoadComplete = true;
                        webViewLoadComplete();
                    }
                    showView(WEB_FLAG);
                } else {
                    mIsWebViewLoadComplete = false;
                    showView(PROGRESS_FLAG);
                }
            }
        });

        mBbridgeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                Logger.e("=======url======:" + url);
                if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                    return true;
                }
                if (WebUtils.parseScheme(getContext(), url)) {
                    return true;
                }
                // Type 0 is HitTestResult.UNKNOWN_TYPE, meaning no tapped element is known, so
                // such navigations load in this WebView whatever mIsSkip is.
                if (hitTestResult != null && hitTestResult.getType() == 0) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (mIsSkip) {
                    // The new WebActivity is given a null title, so its page title comes from
                    // onReceivedTitle.
                    skipOtherActivity(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Uri own = Uri.parse(ServerConfig.resolve(mUrl));
                Uri page = Uri.parse(url);
                mOwnPage = TextUtils.equals(own.getScheme(), page.getScheme())
                        && TextUtils.equals(own.getHost(), page.getHost()) && own.getPort() == page.getPort();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error image's click listener reloads the resolved URL, and the progress
                // callbacks that follow switch back to the bar and the page.
                showView(ERROR_FLAG);
            }
        });
        // Both callbacks are empty, so page calls to returnNewUserinfo and finish have no effect
        // here. getBaseInfo returns data only to pages of this screen's own origin.
        PayJavaScriptInterface pjsi = new PayJavaScriptInterface(getContext(), new PayJavaScriptListen() {
            @Override
            public void newuserinfo(String s) { }
            @Override
            public void finish(){ }
        }) {
            @JavascriptInterface
            @Override
            public String getBaseInfo() {
                // Because mOwnPage is rewritten at each onPageStarted, this answer follows the
                // origin of the page most recently started.
                return mOwnPage ? super.getBaseInfo() : null;
            }
        };
        mBbridgeWebView.addJavascriptInterface(pjsi,PROTOCAL_NAME);

    }

    protected void showView(int flag) {
        if (mBbridgeWebView == null)
            return;
        if (flag == WEB_FLAG) {
            if (View.GONE == mBbridgeWebView.getVisibility()) {
                mBbridgeWebView.setVisibility(View.VISIBLE);
            }
            if (binding.errorImage.getVisibility() == View.VISIBLE) {
                binding.errorImage.setVisibility(View.GONE);
            }
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        } else if (flag == ERROR_FLAG) {
            // Unlike the other two branches, this one sets visibility without checking it first,
            // and it installs a retry listener on every error.
            mBbridgeWebView.setVisibility(View.GONE);
            binding.errorImage.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBbridgeWebView.loadUrl(ServerConfig.resolve(mUrl));
                }
            });
        } else if (flag == PROGRESS_FLAG) {
            if (View.GONE == binding.progressBar.getVisibility()) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            if (View.GONE == mBbridgeWebView.getVisibility()) {
                mBbridgeWebView.setVisibility(View.VISIBLE);
            }
            if (binding.errorImage.getVisibility() == View.VISIBLE) {
                binding.errorImage.setVisibility(View.GONE);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (mBbridgeWebView != null) {
            // clearCache(true) also deletes the disk cache files, not only the in-memory cache.
            mBbridgeWebView.clearHistory();
            mBbridgeWebView.clearAnimation();
            mBbridgeWebView.clearCache(true);
            mBbridgeWebView.clearFormData();
            mBbridgeWebView.clearMatches();
        }
    }

    public void webViewLoadComplete() { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button closes the whole host activity, not just this
                // fragment.
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
