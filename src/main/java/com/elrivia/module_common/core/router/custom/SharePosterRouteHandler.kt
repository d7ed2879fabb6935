/*
 * For a route containing RouterPaths.SHARE_POSTER, the handler shows a progress indicator on the
 * calling BaseActivity and fetches poster data from ApiUrls.sitePoster. PosterCallback hides the
 * indicator on either outcome. On success it asks for storage read and write permission through
 * PermissionHelper. A SharePopup built from the poster background image and mini QR code opens
 * only after a grant, while a denial only shows a toast.
 */
package com.elrivia.module_common.core.router.custom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.api.ApiUrls
import com.elrivia.module_common.bean.PosterBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.router.RouteHandler
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.core.share.core.shareparam.ImageShareParam
import com.elrivia.module_common.core.share.core.shareparam.ThumbImage
import callback.RequestCallback
import com.elrivia.module_common.core.ui.pop.SharePopup
import com.elrivia.module_common.utils.PermissionHelper
import com.tbruyelle.rxpermissions3.Permission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import http.HttpClient

class SharePosterRouteHandler : RouteHandler {
    override fun handleRoute(
        context: Context,
        path: String,
        bundle: Bundle
    ): String? {
        when {
            path.contains(RouterPaths.SHARE_POSTER) -> {
                // The context must be a BaseActivity. The same object is later cast to Activity
                // for the permission request.
                val activity = context as BaseActivity<*, *>
                activity.showProgress()
                // The request sends no query parameters, so the poster depends only on the
                // endpoint.
                HttpClient.send(GetRequest(ApiUrls.sitePoster))
                    .execute(PosterCallback(activity,context))
            }
        }
        return null
    }

    internal class PosterCallback(private val activity: BaseActivity<*, *>,private val context: Context) :
        RequestCallback<PosterBean>() {

        override fun onFailure(code: Int, msg: String?) {
            Toaster.show(msg)
            activity.hideProgress()
        }

        override fun onSuccess(data: PosterBean) {
            // The indicator is hidden before the permission prompt appears, so it does not stay up
            // behind the dialog.
            activity.hideProgress()
            PermissionHelper.requestPermissions(
                context as Activity,
                object : PermissionHelper.PermissionListenerAdapter() {

                    override fun onGranted(permission: Permission?) {
                        // XPopup shows the SharePopup as a custom popup over the same context,
                        // using the fields of this response.
                        XPopup.Builder(context).asCustom(
                            SharePopup(context, ImageShareParam(ThumbImage(data.poster_bgimg,data.miniqrcode)))
                        )
                            .show()
                    }

                    override fun onDenied(permission: Permission?) {
                        Toaster.show("没有存储权限，请去设置中打开")
                    }

                    // A permanent denial shows the same toast as a one-time denial, and neither
                    // case asks again.
                    override fun onAlwaysDenied(permission: Permission?) {
                        Toaster.show("没有存储权限，请去设置中打开")
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    }
}
