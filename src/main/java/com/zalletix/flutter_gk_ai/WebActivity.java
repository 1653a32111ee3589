/*
 * Shows a toolbar-titled WebView for the URL in the intent's "url" extra and routes the page's
 * file inputs to a single-image gallery picker. FileChooserChromeClient passes each file request
 * to the anonymous listener, which stores the WebView callback in uploadCallbackAboveL or
 * uploadCallback and opens PictureSelector. The picker's result or cancel then answers that stored
 * callback. The same listener hides the loading overlay three seconds after progress reaches 100.
 * save() records a true flag under STORAGE in the gaokao_sp preferences.
 */
package com.zalletix.flutter_gk_ai;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tianzy.leapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import support.ImageEngineFactory;

import java.io.File;
import java.util.ArrayList;

public class WebActivity extends AppCompatActivity {

    WebView webView;
    RelativeLayout loadingLayout;
    AVLoadingIndicatorView loadingIndicator;

    /**
     * Pending single-Uri callback set by chooseFile; it is set to null only after an image has
     * been delivered to it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending Uri array callback set by chooseFileAboveL; it is answered before uploadCallback
     * when both are set.
     */
    private ValueCallback<Uri[]> uploadCallbackAboveL;
    /**
     * Name of the preferences file, with STORAGE below as the boolean key; both are used only by
     * save().
     */
    public static String SPNAME = "gaokao_sp";
    public static String STORAGE = "STORAGE_REJ";


    /**
     * Single-image gallery pick. The result goes to uploadCallbackAboveL first, and to
     * uploadCallback only if that is null; each is cleared once answered with an image.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create())
                .setSelectionMode(SelectModeConfig.SINGLE).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        cancelFileChooser();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result, or an item without a real path, is answered as a
                        // cancel below.
                        if (result != null && result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            String imgPath = localMedia.getRealPath();
                            if (imgPath != null) {
                                if (uploadCallbackAboveL != null) {
                                    // The real path becomes a file Uri, and the WebView expects an
                                    // array even for a single file.
                                    Uri imgUri = Uri.fromFile(new File(imgPath));
                                    Uri[] uris = new Uri[]{imgUri};
                                    Log.d("setWebChromeClient", "takeSuccess: " + imgUri);
                                    uploadCallbackAboveL.onReceiveValue(uris);
                                    uploadCallbackAboveL = null;
                                    // Returning here skips cancelFileChooser, so a still-pending
                                    // uploadCallback is not answered with null.
                                    return;
                                }

                                if (uploadCallback != null) {
                                    Uri imgUri = Uri.fromFile(new File(imgPath));
                                    uploadCallback.onReceiveValue(imgUri);
                                    Log.d("setWebChromeClient", "takeSuccess2: " + imgUri);
                                    uploadCallback = null;
                                }
                            }

                        }
                        // Also reached after the single-Uri branch succeeds; by then
                        // uploadCallback is null, so only a pending uploadCallbackAboveL receives
                        // null.
                        cancelFileChooser();
                    }

                });
    }

    /**
     * Answers every pending callback with null, so the page's file input closes without a file.
     * Neither field is reset here.
     */
    private void cancelFileChooser() {
        if (uploadCallbackAboveL != null) {
            uploadCallbackAboveL.onReceiveValue(null);
        }
        if (uploadCallback != null) {

            uploadCallback.onReceiveValue(null);
        }
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);
        // From HONEYCOMB onward, pinch zoom stays enabled but the on-screen zoom buttons are
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            webView.getSettings().setBuiltInZoomControls(false);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setGeolocationEnabled(true);
        // Every load bypasses the cache and fetches from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.setWebViewClient(new support.AppWebViewClient(WebActivity.this) );
        webView.setWebChromeClient(new FileChooserChromeClient(new FileChooserChromeClient.FileInputListener() {
            @Override
            public void chooseFileAboveL(ValueCallback<Uri[]> filePathCallback) {
                uploadCallbackAboveL = filePathCallback;
                    openImagePicker();
                    Log.d("setWebChromeClient", "chooseFileAboveL: ");
            }

            @Override
            public void reportProgress(WebView view, int newProgress) {
                Log.d("onProgressChanged----", "newProgress--: " + newProgress);
                // Each report at 100 posts its own delayed hide; hiding a layout that is already
                // gone changes nothing visible.
                if (newProgress >= 100) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingLayout.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }

            @Override
            public void chooseFile(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openImagePicker();
                Log.d("setWebChromeClient", "chooseFile: ");
            }
        }));

    }
    private void onBackClicked(View view) {
        finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mIntent = getIntent();
        String url = mIntent.getStringExtra("url");
        setContentView(R.layout.app_activity_webview);
        Toolbar mToolbar = findViewById(R.id.app_web_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("在线客服");
        // The toolbar's up arrow only finishes the activity.
        mToolbar.setNavigationOnClickListener(this::onBackClicked);
        webView = findViewById(R.id.webView);
        initWebView();
        webView.loadUrl(url);
        // These lookups come after loadUrl, but the progress listener touches loadingLayout only
        // in a runnable delayed by 3000 ms on the main thread, which runs after onCreate has
        // assigned it.
        loadingLayout = findViewById(R.id.avi_view_layout);
        loadingIndicator = findViewById(R.id.avi_view);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingIndicator.show();

    }

    /**
     * Writes true under STORAGE in the private gaokao_sp file; apply() commits the change
     * asynchronously.
     */
    public void save() {
        SharedPreferences prefs = getSharedPreferences(WebActivity.SPNAME,Context.MODE_PRIVATE);
        prefs.edit().putBoolean(WebActivity.STORAGE, true).apply();
    }

}
