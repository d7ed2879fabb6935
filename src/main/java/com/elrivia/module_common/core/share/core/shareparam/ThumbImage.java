/*
 * Mutable holder for a share image: url and bitmap can be replaced after construction, while
 * description is fixed once built.
 */
package com.elrivia.module_common.core.share.core.shareparam;

import android.graphics.Bitmap;

/**
 * 分享用的图：网络地址，或已生成的 bitmap（有 bitmap 时优先用它）。
 * description 放随图附带的地址，海报分享时是小程序码
 */
public class ThumbImage {
    private String url;
    private String description;
    /**
     * Null until setBitmap is called, since no constructor takes a bitmap.
     */
    private Bitmap bitmap;

    public ThumbImage(String url) {
        // description defaults to null.
        this(url, null);
    }

    public ThumbImage(String url, String description) {
        this.url = url;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
