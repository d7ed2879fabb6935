package com.elrivia.module_common.core.share.core.shareparam;

/**
 * 分享参数的基类，ShareManager 按具体类型组装微信请求
 */
public abstract class ShareParam {
}
