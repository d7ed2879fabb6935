/*
 * Copies the "phone" extra of a LoginCodeActivity's launching intent into its phone field when
 * ARouter injects parameters.
 */
package com.elrivia.module_common.core.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * [LoginCodeActivity] 的 ARouter 参数注入桥接。
 */
class `LoginCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginCodeActivity
        // The current phone value is kept when the intent has no extras or no "phone" key.
        substitute.phone =
            substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    }
}
