package com.elrivia.module_common.utils.update

import android.app.Activity
import android.content.Intent
import android.os.Process
import app.api.ApiUrls
import callback.RequestCallback
import com.elrivia.module_common.bean.AppVersionBean
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.ui.pop.UpdateVersionPop
import com.elrivia.module_common.utils.AppInfoUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import eventbus.EventBusProvider
import eventbus.EventPayload
import http.HttpClient

/**
 * 版本检查与应用重启
 */
object AppRestarter {

    /**
     * 向服务端查最新版本，结果以事件 "can_update_version"（有新版本）或 "is_latest_version" 发出。
     * showPop：有新版本时弹出 UpdateVersionPop；showLatest：已是最新时提示一下。
     */
    fun checkUpdate(activity: Activity, showPop: Boolean = false, showLatest: Boolean = false) {
        HttpClient.send(GetRequest(ApiUrls.versionCheck))
            .execute(object : RequestCallback<AppVersionBean>() {
                override fun onSuccess(data: AppVersionBean) {
                    if (data.version > AppInfoUtils.getVersionCode()) {
                        EventBusProvider.getInstance().post(EventPayload("can_update_version"))
                        if (showPop && !activity.isFinishing) XPopup.Builder(activity).asCustom(UpdateVersionPop(activity, data)).show()
                    } else {
                        EventBusProvider.getInstance().post(EventPayload("is_latest_version"))
                        if (showLatest) Toaster.show("已是最新版本")
                    }
                }
            })
    }

    /**
     * 从启动页重新打开应用。killProcess 时结束当前进程，启动时读取的设置（如服务器地址）随之重新读取。
     */
    fun restart(killProcess: Boolean) {
        val context = HttpClient.appContext()!!
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        if (killProcess) Process.killProcess(Process.myPid())
    }
}
