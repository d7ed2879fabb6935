/*
 * Image share parameter; ShareManager sends the image as a WeChat image message with a compressed
 * thumbnail.
 */
package com.elrivia.module_common.core.share.core.shareparam;

/**
 * 分享一张图片
 */
public class ImageShareParam extends ShareParam {
    private final ThumbImage imageData;

    public ImageShareParam(ThumbImage imageData) {
        this.imageData = imageData;
    }

    public ThumbImage getImageData() {
        return imageData;
    }
}
