/*
 * Opens an HTTP connection to the given address and decodes the response body with BitmapFactory,
 * which returns null for a body it cannot read as an image.
 */
package com.elrivia.module_common.core.share.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下载器
 */
public class ImageDownloader {

    /**
     * 下载并解码网络图片，会阻塞，需在后台线程调用。内容不是图片时返回 null
     */
    public Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream before finally runs disconnect, so both are
        // released whether decoding returns a bitmap, returns null or throws.
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
