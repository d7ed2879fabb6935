/*
 * Copies the "type" extra of a LoginActivity's launching intent into its loginType field when
 * ARouter injects parameters.
 */
package com.elrivia.module_common.core.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * [LoginActivity] 的 ARouter 参数注入桥接。
 */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        // The current loginType is kept when the intent has no extras or no "type" key.
        substitute.loginType = substitute.intent.extras?.getString("type", substitute.loginType)
            ?: substitute.loginType
    }
}
