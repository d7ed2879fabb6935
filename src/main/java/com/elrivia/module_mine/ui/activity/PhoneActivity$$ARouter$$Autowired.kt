/*
 * Copies the "title" and "code_type" string extras of a PhoneActivity's launching intent into its
 * matching fields. Each field keeps its current value when its key or the whole extras bundle is
 * absent.
 */
package com.elrivia.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = obj as PhoneActivity
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        target.codeType = target.intent.extras?.getString("code_type", target.codeType) ?: target.codeType
    }
}
