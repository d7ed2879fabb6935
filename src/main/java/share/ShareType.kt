/*
 * Lists the two targets a share can go to.
 */
package share

/**
 * 分享平台：微信好友、微信朋友圈
 */
enum class ShareType {
    WEIXIN,
    WEIXIN_CIRCLE
}
