/*
 * Handles any route whose path contains RouterPaths.OPEN_MINI by reading a mini program path and
 * user name from the bundle, URL-decoding the path and passing both to ShareManager as a
 * MiniProgramParam. The handler returns null for every path.
 */
package com.elrivia.module_common.core.router.custom

import android.content.Context
import android.os.Bundle
import com.elrivia.module_common.core.router.RouteHandler
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.core.share.core.ShareManager
import com.elrivia.module_common.core.share.core.shareparam.MiniProgramParam
import java.net.URLDecoder

class OpenMiniRouteHandler: RouteHandler {
    override fun handleRoute(
        context: Context,
        path: String,
        bundle: Bundle
    ): String? {
        when {
            path.contains(RouterPaths.OPEN_MINI) -> {
                // A missing key makes toString produce the text "null", which is then decoded and
                // shared as is.
                val miniPath = bundle.getString("miniPath").toString()
                val userName = bundle.getString("userName").toString()
                ShareManager.getInstance(context)?.share(
                    MiniProgramParam(URLDecoder.decode(miniPath, "UTF-8"),userName,0))
            }
        }
        return null
    }
}
