/*
 * Forwards a WebView's page-load progress and every file-picker request to a single listener, so
 * the host decides how files are chosen and answered. onShowFileChooser hands over a multi-Uri
 * callback. The three openFileChooser variants pass a single-Uri callback and ignore any accept
 * type or capture hint.
 */
package com.zalletix.flutter_gk_ai;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserChromeClient extends WebChromeClient {

    private FileInputListener fileInputListener;
    public FileChooserChromeClient(FileInputListener fileInputListener) {
        this.fileInputListener = fileInputListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fileInputListener.reportProgress(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        fileInputListener.chooseFileAboveL(filePathCallback);
        // Returning true tells the WebView that the request is handled, so the listener must later
        // answer filePathCallback itself, where null means cancel.
        return true;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        fileInputListener.chooseFile(valueCallback);
    }

    /**
     * The raw ValueCallback is handed on unchecked, as if it took a single Uri.
     */
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        fileInputListener.chooseFile(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        fileInputListener.chooseFile(valueCallback);
    }

    public interface FileInputListener {
        void chooseFileAboveL(ValueCallback<Uri[]> filePathCallback);

        void reportProgress(WebView view, int newProgress);

        void chooseFile(ValueCallback<Uri> uploadFile);
    }
}
