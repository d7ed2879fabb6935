/*
 * Copies the string extras "id", "user_id" and "type" from a ClientDetailActivity's launch intent
 * into its clientId, userId and clientType fields. The target must be a ClientDetailActivity, or
 * the cast fails. It also fetches the SerializationService from ARouter before it reads any
 * extras.
 */
package com.elrivia.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClientDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ClientDetailActivity
        // Each field keeps its current value when the intent has no extras or the key is absent,
        // so the empty-string defaults declared on the activity survive.
        substitute.clientId =
            if (substitute.intent.extras == null) substitute.clientId else substitute.intent.extras!!
                .getString("id", substitute.clientId)
        substitute.userId =
            if (substitute.intent.extras == null) substitute.userId else substitute.intent.extras!!
                .getString("user_id", substitute.userId)
        substitute.clientType =
            if (substitute.intent.extras == null) substitute.clientType else substitute.intent.extras!!
                .getString("type", substitute.clientType)
    }
}
