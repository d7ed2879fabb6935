/*
 * Turns a route containing RouterPaths.SHARE_MINI into a share. The handler reads topic type,
 * topic id and share type from the bundle, shows the activity's progress indicator and sends a GET
 * to ApiUrls.siteShare. ShareMiniCallback receives the ShareBean and, depending on shareType,
 * gives ShareManager either a mini program parameter or a web page parameter. The calling context
 * must be a BaseActivity, because the handler casts it and the callback drives its progress
 * indicator.
 */
package com.elrivia.module_common.core.router.custom

import android.content.Context
import android.os.Bundle
import app.api.ApiUrls
import com.elrivia.module_common.bean.ShareBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.router.RouteHandler
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.core.share.core.ShareManager
import com.elrivia.module_common.core.share.core.shareparam.MiniProgramParam
import com.elrivia.module_common.core.share.core.shareparam.ThumbImage
import com.elrivia.module_common.core.share.core.shareparam.WebShareParam
import callback.RequestCallback
import com.hjq.toast.Toaster
import http.HttpClient
import java.net.URLDecoder

class ShareMiniRouteHandler :RouteHandler{

    override fun handleRoute(context: Context, path: String, bundle: Bundle): String? {
        when {
            path.contains(RouterPaths.SHARE_MINI) -> {
                val topicType = bundle.getString("topic_type").toString()
                val topicId = bundle.getString("topic_id").toString()
                val shareType = bundle.getString("share_type").toString()
                // If the route is opened from a context that is not a BaseActivity, this cast
                // throws ClassCastException before any request is sent.
                val activity = context as BaseActivity<*, *>
                // The progress indicator shown here is hidden in both onFailure and onSuccess.
                activity.showProgress()
                HttpClient.send(
                    GetRequest(ApiUrls.siteShare)
                        .addParam("topic_type", topicType)
                        .addParam("topic_id", topicId)
                ).execute(ShareMiniCallback(activity, shareType, context))
            }
        }
        return null
    }

    internal class ShareMiniCallback(
        private val activity: BaseActivity<*, *>,
        private val shareType: String,
        private val context: Context
    ) : RequestCallback<ShareBean>() {

        override fun onFailure(code: Int, msg: String?) {
            Toaster.show(msg)
            activity.hideProgress()
        }

        override fun onSuccess(data: ShareBean) {
            activity.hideProgress()
            //shareType 为1时候是小程序分享
            if(shareType == "1"){
                // Only this branch URL-decodes the server's path. The web share below passes
                // data.path unchanged.
                ShareManager.getInstance(context)?.share(
                    MiniProgramParam(URLDecoder.decode(data.path, "UTF-8"),data.original_id,data.miniprogram_type))

            }else {
                // Any shareType other than "1" reaches this branch, including a missing one read
                // as "null". The web share carries the title, description, page URL, thumbnail and
                // the mini program fields together.
                ShareManager.getInstance(context)?.share(
                    WebShareParam(
                        data.title,
                        data.description,
                        data.webpage_url,
                        ThumbImage(data.thumb),
                        data.path,
                        data.miniprogram_type,
                        data.original_id
                    )
                )
            }
        }

    }
}
