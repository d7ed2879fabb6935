/*
 * A prompt dialog fragment whose texts and button count come from the arguments Bundle that
 * newInstance writes. A listener reaches a dialog only through the static pendingListener:
 * setListener stores it, and the next newInstance moves it onto the new dialog and clears it, so
 * setListener must be called first. Both buttons dismiss the dialog before they call the listener.
 */
package com.elrivia.module_common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrivia.module_common.databinding.DialogPromptBinding

/**
 * 提示对话框：标题、内容，一个按钮（oneButton），或取消加确认两个按钮。
 * 只有一个按钮时点外部可关闭。setListener 设置的监听交给下一个 newInstance 创建的对话框。
 */
class CommonDialog : DialogFragment() {

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: DialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // With oneButton true, the cancel button and divider are hidden and a touch outside closes
        // the dialog. With false, both buttons show and touches outside do nothing.
        val oneButton = args.getBoolean("oneButton")
        val binding = DialogPromptBinding.inflate(inflater, container, false)
        binding.tvTitle.text = args.getString("title")
        binding.tvContent.text = args.getString("content")
        binding.tvDefine.text = args.getString("confirm")
        binding.tvCancel.text = args.getString("cancel")
        binding.tvCancel.visibility = if (oneButton) View.GONE else View.VISIBLE
        binding.divider.visibility = if (oneButton) View.GONE else View.VISIBLE
        binding.tvDefine.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        dialog?.setCanceledOnTouchOutside(oneButton)
        return binding.root
    }

    companion object {
        private var pendingListener: DialogListener? = null

        fun setListener(listener: DialogListener?) {
            pendingListener = listener
        }

        fun newInstance(title: String, content: String, confirm: String, oneButton: Boolean, cancel: String = "取消"): CommonDialog {
            val dialog = CommonDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("confirm", confirm)
                putString("cancel", cancel)
                putBoolean("oneButton", oneButton)
            }
            dialog.listener = pendingListener
            // Because the field is cleared here, a listener goes to one dialog only. A later
            // newInstance without a fresh setListener gets no listener, and its buttons only
            // dismiss.
            pendingListener = null
            return dialog
        }
    }
}
