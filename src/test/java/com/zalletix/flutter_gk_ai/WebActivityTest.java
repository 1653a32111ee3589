/*
 * Tests WebActivity as the CHANNEL_LIB toWeb call opens it: the toolbar title and back button, the
 * loading cover hidden after full progress, link routing through AppWebViewClient, file input
 * answered from the gallery picker, the image engine's downscaling, and the flag that save stores.
 * Each test starts with openWeb, which sends toWeb and then starts the activity that call opened.
 * Delays are checked by advancing Robolectric's main looper clock, not by real waiting.
 */
package com.zalletix.flutter_gk_ai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tianzy.leapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import support.AppWebViewClient;
import support.ImageEngineFactory;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity openWeb() throws Exception {
        MainActivity main = AppStart.startApp().get();
        AppStart.send(main, "CHANNEL_LIB", "toWeb", java.util.Map.of("url", "https://example.com/help"));
        // The cast needs the activity opened by toWeb to be a WebActivity.
        return (WebActivity) AppStart.startOpened(main).get();
    }

    @Test
    public void toWebShowsPageUnderToolbarAndHidesLoading3sAfterFullProgress() throws Exception {
        WebActivity web = openWeb();
        Toolbar toolbar = web.findViewById(R.id.app_web_toolbar);
        assertEquals("在线客服", toolbar.getTitle());
        assertEquals("https://example.com/help", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, web.loadingIndicator.getVisibility());

        WebChromeClient chrome = shadowOf(web.webView).getWebChromeClient();
        // After progress reaches 100, the cover must still show at 2.9 s and be gone by 3.1 s, so
        // it is hidden after a delay between those two times.
        chrome.onProgressChanged(web.webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, web.loadingLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, web.loadingLayout.getVisibility());

        // Clicks each ImageButton child of the toolbar, which is where its navigation button sits,
        // and the activity must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksStayInPageOrGoToTheSystem() throws Exception {
        WebActivity web = openWeb();
        AppWebViewClient client = (AppWebViewClient) shadowOf(web.webView).getWebViewClient();
        // An https link must stay in the WebView and start nothing, while a tel: link must return
        // true and start an ACTION_VIEW intent carrying that URI.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://example.com/next"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:10086"));
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("tel:10086"), intent.getData());
    }

    @Test
    public void fileInputAnswersPickedImageAndNullOnEmptyPickOrCancel() throws Exception {
        WebActivity web = openWeb();
        WebChromeClient chrome = shadowOf(web.webView).getWebChromeClient();
        List<Object> answers = new ArrayList<>();
        // The gallery ignores a pick within 600 ms of the clock's start as a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opening the chooser hands the callback to the picker's config; the test then fires that
        // config's result listener directly instead of making a real pick.
        chrome.onShowFileChooser(web.webView, answers::add, null);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue(config.imageEngine != null);
        // An empty pick must answer null, not an empty array.
        config.onResultCallListener.onResult(new ArrayList<>());
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chrome.onShowFileChooser(web.webView, answers::add, null);
        LocalMedia media = new LocalMedia();
        // The picked item's real path must come back as a single file Uri.
        media.setRealPath("/sdcard/DCIM/a.jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertArrayEquals(new Uri[]{Uri.fromFile(new File("/sdcard/DCIM/a.jpg"))}, (Uri[]) answers.get(1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chrome.onShowFileChooser(web.webView, answers::add, null);
        // Cancel must also answer null, as the third answer.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }

    @Test
    public void imageEngineScalesToTheSizeAsked() throws Exception {
        WebActivity web = openWeb();
        File file = new File(web.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 400x400 image asked for at 100x100 is sampled by 4, so the view must show a bitmap
            // 100 wide.
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(web);
        ImageEngineFactory.create().loadImage(web, view, file.getPath(), 100, 100);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
    }

    @Test
    public void saveStoresStorageRejected() throws Exception {
        WebActivity web = openWeb();
        // save must write STORAGE_REJ as true into the "gaokao_sp" preferences.
        web.save();
        assertTrue(web.getSharedPreferences("gaokao_sp", Context.MODE_PRIVATE).getBoolean("STORAGE_REJ", false));
    }
}
