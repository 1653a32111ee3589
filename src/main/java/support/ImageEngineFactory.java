/*
 * Builds the gallery picker's image engine, and every load method ends in show, which reads the
 * image twice through the content resolver: first for its size alone, then for pixels at a
 * power-of-two sample size. The target size comes from the caller or, in the three-argument loads,
 * from the view's current width and height. A view not yet laid out reports 0, and that keeps the
 * full-size image.
 */
package support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The gallery's image engine: decodes each image with plain Android, sampled down to the size
 * asked for (or the view's size), on the calling thread.
 */
public final class ImageEngineFactory {

    public static ImageEngine create() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                show(context, url, imageView, imageView.getWidth(), imageView.getHeight());
            }

            @Override
            public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
                show(context, url, imageView, maxWidth, maxHeight);
            }

            @Override
            public void loadAlbumCover(Context context, String url, ImageView imageView) {
                loadImage(context, url, imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                loadImage(context, url, imageView);
            }

            // Decoding is synchronous, so there are no queued requests to pause or resume.
            @Override
            public void pauseRequests(Context context) {
            }

            @Override
            public void resumeRequests(Context context) {
            }
        };
    }

    static void show(Context context, String url, ImageView imageView, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, url, options);
        // Must start at 1, because the field's default is 0 and doubling 0 would never change it.
        options.inSampleSize = 1;
        // Doubles the sample while halving once more still leaves both sides at least the target.
        // For a 400x400 image and a 100x100 target: 400/2=200 gives 2, then 400/4=100 gives 4,
        // then 400/8=50 is too small, so a 100x100 bitmap results.
        while (width > 0 && height > 0
                && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(decode(context, url, options));
    }

    private static Bitmap decode(Context context, String url, BitmapFactory.Options options) {
        // A string with a scheme is parsed as a URI; anything else is treated as a file path, so
        // "/sdcard/a.jpg" becomes a file URI and both forms open through the content resolver.
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // A missing file lands here too, since FileNotFoundException is an IOException, and
            // the view is then given null.
            e.printStackTrace();
            return null;
        }
    }
}
