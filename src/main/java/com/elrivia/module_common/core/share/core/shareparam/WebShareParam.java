/*
 * Immutable web share parameters read by ShareManager. Title, description, webpageUrl and thumb
 * are used for both card kinds, while path, miniprogramType and originalId matter only for a
 * friend share with a non-empty originalId.
 */
package com.elrivia.module_common.core.share.core.shareparam;

/**
 * 分享网页；有小程序原始 id 时分享给好友的是小程序卡片，webpageUrl 供低版本微信打开
 */
public class WebShareParam extends ShareParam {
    private final String title;
    private final String description;
    private final String webpageUrl;
    private final ThumbImage thumb;
    private final String path;
    /**
     * Carries the same 0, 1 or 2 meaning as in MiniProgramParam.
     */
    private final int miniprogramType;
    /**
     * When empty or null, no mini program card is built, and ShareManager sends a plain web page
     * instead.
     */
    private final String originalId;

    public WebShareParam(String title, String description, String webpageUrl, ThumbImage thumb,
                         String path, int miniprogramType, String originalId) {
        this.title = title;
        this.description = description;
        this.webpageUrl = webpageUrl;
        this.thumb = thumb;
        this.path = path;
        this.miniprogramType = miniprogramType;
        this.originalId = originalId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public ThumbImage getThumb() {
        return thumb;
    }

    public String getPath() {
        return path;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getOriginalId() {
        return originalId;
    }
}
