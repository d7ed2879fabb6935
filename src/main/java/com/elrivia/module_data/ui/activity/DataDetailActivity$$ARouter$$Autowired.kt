/*
 * Fills the route parameters of a DataDetailActivity. It first gets a SerializationService from
 * ARouter. It then reads the string extras "cid", "title" and "siteType" from the activity's
 * intent into the matching fields.
 */
package com.elrivia.module_data.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**    路由参数注入
对应跳转类为：com.elrivia.module_data.ui.activity.DataDetailActivity
对应注解为：@Route(path= "/datadetail/show")
 **/
class `DataDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        `object`.let {
            val substitute = it as DataDetailActivity
            var bundleExtras = substitute.intent.getExtras()
            // getString with a default keeps the field's current value when the key is absent. The
            // elvis operator keeps it when the intent has no extras bundle at all.
            substitute.cid = bundleExtras?.getString("cid", substitute.cid) ?: substitute.cid
            bundleExtras = substitute.intent.getExtras()
            substitute.title =
                bundleExtras?.getString("title", substitute.title) ?: substitute.title
            bundleExtras = substitute.intent.getExtras()
            substitute.siteType =
                bundleExtras?.getString("siteType", substitute.siteType) ?: substitute.siteType
        }
    }
}
