/*
 * Copies the "id" string extra of a SendInvoiceActivity's intent into invoiceId. The current value
 * is kept when the key or the extras bundle is absent.
 */
package com.elrivia.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SendInvoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = obj as SendInvoiceActivity
        target.invoiceId = target.intent.extras?.getString("id", target.invoiceId) ?: target.invoiceId
    }
}
