/*
 * Forwards custom events to Umeng's MobclickAgent: a single label goes through onEvent, and a map
 * of attributes goes through onEventObject.
 */
package analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 友盟自定义事件统计
 */
object Analytics {

    /**
     * 事件带一个标签值
     */
    fun onEvent(context: Context, eventId: String, label: String) {
        MobclickAgent.onEvent(context, eventId, label)
    }

    /**
     * 事件带多个属性
     */
    fun onEvent(context: Context, eventId: String, params: Map<String, Any>) {
        MobclickAgent.onEventObject(context, eventId, params)
    }
}
