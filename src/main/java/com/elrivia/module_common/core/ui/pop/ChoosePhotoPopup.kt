/*
 * Shows a bottom sheet with three text rows (album, camera and cancel), passes a tap to an
 * optional PhotoSourceListener, then closes itself. onCreate finds the three views in the layout
 * from getImplLayoutId and routes all of them to this class's onClick, which tells them apart by
 * view id. The listener can be set before or after the popup is shown.
 */
package com.elrivia.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elrivia.module_common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择图片的弹窗  从相册 或者 相机
 */
@SuppressLint("ViewConstructor")
class ChoosePhotoPopup(mContext: Context) : BottomPopupView(mContext), View.OnClickListener {

    /**
     * Stays null until setPhotoSourceListener is called. Every callback goes through ?. so a
     * missing listener is allowed, and a tap then only dismisses the popup.
     */
    private var listener: PhotoSourceListener? = null
    private lateinit var albumText:TextView
    private lateinit var cameraText:TextView
    private lateinit var cancelText :TextView

    override fun onCreate() {
        super.onCreate()
        //相册
        albumText = findViewById<TextView>(R.id.tvAlbum)!!
        //相机
        cameraText = findViewById<TextView>(R.id.tvCamera)!!
        //取消
        cancelText = findViewById<TextView>(R.id.tvCancel)!!

        // One shared handler serves all three rows, and onClick separates them by id.
        listOf(albumText, cameraText, cancelText).forEach {
            it.setOnClickListener(this@ChoosePhotoPopup)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_choose_photo

    /**
     * Each branch calls the listener first and then dismiss, so the callback runs while the popup
     * is still showing. An id outside the three cases does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.tvAlbum -> {
                listener?.onAlbumClick()
                dismiss()
            }
            R.id.tvCamera -> {
                listener?.onCameraClick()
                dismiss()
            }
            R.id.tvCancel -> {
                listener?.onCancelClick()
                dismiss()
            }
        }
    }

    fun setPhotoSourceListener(listener:PhotoSourceListener?) {
        this.listener = listener
    }

   interface PhotoSourceListener{
        fun onAlbumClick()
        fun onCameraClick()
        fun onCancelClick()
    }

}
