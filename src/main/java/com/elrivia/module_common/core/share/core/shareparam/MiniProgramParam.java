/*
 * Immutable parameters for launching a mini program. ShareManager copies path, userName and
 * miniprogramType straight into a WXLaunchMiniProgram request, without using the thumbnail
 * executor.
 */
package com.elrivia.module_common.core.share.core.shareparam;

/**
 * 打开小程序：userName 是小程序原始 id，miniprogramType 0 正式版、1 开发版、2 体验版
 */
public class MiniProgramParam extends ShareParam {
    private final String path;
    private final String userName;
    private final int miniprogramType;

    public MiniProgramParam(String path, String userName, int miniprogramType) {
        this.path = path;
        this.userName = userName;
        this.miniprogramType = miniprogramType;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }
}
