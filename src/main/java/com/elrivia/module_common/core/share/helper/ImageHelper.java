/*
 * Turns a share image into JPEG bytes under a size limit. loadBitmap returns the image's own
 * bitmap or downloads it with the configured downloader, and turns an I/O failure or an
 * undecodable body into a ShareException. buildThumbData then compresses that bitmap and reports
 * progress and failure through the CompressCallback given to the constructor.
 */
package com.elrivia.module_common.core.share.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.elrivia.module_common.R;
import com.elrivia.module_common.core.share.core.HYShareConfiguration;
import com.elrivia.module_common.core.share.core.shareparam.ThumbImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import exception.ShareException;

/**
 * 分享图片的准备：取得图片、压成微信限定大小的缩略图。会下载，需在后台线程调用
 */
public class ImageHelper {

    private final Context context;
    private final HYShareConfiguration config;
    private final CompressCallback callback;

    public ImageHelper(Context context, HYShareConfiguration config, CompressCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    /**
     * 已有 bitmap 直接用，否则下载 url
     */
    public Bitmap loadBitmap(ThumbImage image) throws ShareException {
        if (image.getBitmap() != null) {
            return image.getBitmap();
        }
        // An IOException is only printed, so the caller gets the same ShareException as for a
        // response that is not an image.
        Bitmap bitmap = null;
        try {
            bitmap = config.getDownloader().download(image.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            throw new ShareException(context.getString(R.string.share_no_support_image_type));
        }
        return bitmap;
    }

    /**
     * 压成不超过 maxBytes 的 JPEG：先降质量，仍超出再把尺寸减半
     */
    public byte[] buildThumbData(Bitmap bitmap, int maxBytes) throws ShareException {
        callback.onMessage(R.string.share_sdk_progress_compress_image);
        Bitmap thumb = bitmap;
        // Quality goes 90, 70, 50, 30. Once it is at 30, each later pass halves the size and tries
        // again at 30. Example: a 1000×800 bitmap still too big at 30 is retried at 500×400, then
        // at 250×200.
        int quality = 90;
        // The loop ends when either side reaches 1 pixel or when compress fails. Both exits report
        // onFailed before throwing.
        while (thumb.getWidth() > 1 && thumb.getHeight() > 1) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                break;
            }
            if (out.size() <= maxBytes) {
                return out.toByteArray();
            }
            if (quality > 30) {
                quality -= 20;
            } else {
                thumb = Bitmap.createScaledBitmap(thumb, thumb.getWidth() / 2, thumb.getHeight() / 2, true);
            }
        }
        callback.onFailed();
        throw new ShareException(context.getString(R.string.share_sdk_compress_image_failed));
    }

    public interface CompressCallback {
        void onMessage(int resId);

        void onFailed();
    }
}
