/*
 * Callbacks the router calls while resolving one path; a navigation reports through one or more of
 * them, and any of them may receive a null context.
 */
package com.elrivia.module_common.core.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard

/**
 * Optional observer of one AppRouter navigation (AppRouter.navigateWithCallback).
 */
interface RouterCallback {
    /** A native or H5 path is about to be opened; isShow tells whether it already ends in "/show". */
    fun onNativeRoute(context: Context?, path: String, isShow: Boolean, bundle: Bundle?)

    /** The path asks for login (need_login=1) and no user is stored. */
    fun onLoginRequired(context: Context?)

    /** A path the router does not open itself. */
    fun onOtherRoute(context: Context?, path: String, bundle: Bundle?, extra: String)

    /**
     * The navigation could not be completed; message describes why.
     */
    fun onError(context: Context?, message: String)

    /**
     * ARouter reached the target; postcard may be null.
     */
    fun onArrival(context: Context?, postcard: Postcard?)
}
