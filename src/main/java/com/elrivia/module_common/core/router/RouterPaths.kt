package com.elrivia.module_common.core.router

/**
 * AppRouter reads the schemes from here. The three special paths are the keys of its dispatch
 * table.
 */
class RouterPaths {
    // 应用基础协议
    companion object {
        const val APP_SCHEME = "yiyun://yiyunapp"
        const val CALL_SCHEME = "yiyun://call"

        // 特殊路径
        const val SHARE_POSTER = "/share_poster"       // 分享海报
        const val SHARE_MINI = "/share_mini"         // 分享小程序
        const val OPEN_MINI = "/open_mini"          // 打开小程序
        const val FILE = "/file/show"  // 文件页面

        // 以下是普通路径
        // 基础页面
        const val APP_H5 = "/apph5/show" //h5页面
        const val INDEX = "/index/show" // 首页模块
        const val LOGIN = "/login/show" // 登录页
        const val SPLASH = "/splash/show" // 广告页
        const val LOGIN_CODE = "/logincode/show" // 验证登录
        const val SETUP = "/setup/show" // 设置
        const val ACCOUNT_SAFE = "/accountsafe/show" // 账号与安全
        const val LOGOFF = "/logoff/show" // 注销页面
        const val PHONE_CODE = "/phonecode/show" // 验证旧手机号
        const val PHONE = "/phone/show" // 修改设置手机号

        const val CREATE_SITE = "/createsite/show"
        const val CHOOSE_SITE = "/choosesite/show"
        const val CHOOSE_CER = "/choosecer/show"
        const val CERTIFICATION = "/certification/show" // 资质认证
        const val CONTRACT = "/contract/show" // 合同
        const val CONTRACT_DELIVERY = "/contractdelivery/show"
        const val SUB_ACCOUNT = "/subaccount/show" // 子账号列表
        const val CREATE_SUB_ACCOUNT = "/createsubaccount/show" // 创建子账号
        // 钱包相关
        const val WALLET = "/wallet/show" // 钱包首页
        const val AMOUNT_RECORD = "/amountrecord/show" // 账户明细
        const val WITHDRAW = "/withdrwa/show" // 申请提现
        const val WITHDRAW_DETAIL = "/withdrawdetail/show" // 提现明细

        // 发票相关
        const val SEND_INVOICE = "/sendinvoice/show"

        // 客户相关
        const val CLIENT_LIST = "/clientlist/show" // 客户列表
        const val CLIENT_DETAIL = "/clientdetail/show" // 客户详情

        // 数据相关
        const val DATA_DETAIL = "/datadetail/show" // 数据详情

    }
}
