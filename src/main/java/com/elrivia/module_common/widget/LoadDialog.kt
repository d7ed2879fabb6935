/*
 * A loading dialog drawn on a transparent window, so only the inflated layout shows. A touch
 * outside never closes it; the cancelable flag decides whether the back key can.
 */
package com.elrivia.module_common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.elrivia.module_common.databinding.LoadingDialogLayoutBinding

/**
 * 加载中对话框
 */
class LoadDialog(context: Context, private val cancelable: Boolean) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoadingDialogLayoutBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }
}
