/*
 * Shows a list of video and image FileBeans as snapping pages, with a "current/total" counter and
 * an optional delete action. An optional single showFile is added to showFiles in onCreate before
 * the list goes to the adapter. Delete reads the current page from the recycler, confirms with an
 * AlertDialog, removes the item from the adapter and posts an EventBus payload with the index. The
 * payload's key depends on which delete flag was passed. showFiles is then pointed at the
 * adapter's data, and the popup closes once nothing is left.
 */
package com.elrivia.module_common.core.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.FileBean
import com.elrivia.module_common.core.ui.adapter.VideoImgPreviewAdapter
import com.elrivia.module_common.databinding.PopVideoImgPreviewBinding
import com.elrivia.module_common.widget.SnapPageRecyclerView
import com.lxj.xpopup.core.BasePopupView
import eventbus.EventBusProvider
import eventbus.EventPayload

/**
 * desc  : 查看视频
 */
class VideoImgPreviewPopup(
    context: Context,
    private val showFile: FileBean? = null,
    private var showFiles: MutableList<FileBean> = ArrayList(),
    private val isDeleteVideoAndImg: Boolean = false,
    private val selectedIndex: Int = 0,
    private val isDeleteVideoOrImg: Boolean = false,
    val manage: FragmentManager? = null
) : BasePopupView(context) {

    private val adapter = VideoImgPreviewAdapter()
    /**
     * Stays -1 until a delete tap or a dismissal records the page. onDeleteConfirm skips removal
     * while it is -1.
     */
    private var currentPosition = -1
    /**
     * The delete action appears if either delete flag is set.
     */
    private var isDeleteEnabled = isDeleteVideoAndImg || isDeleteVideoOrImg

    private lateinit var binding: PopVideoImgPreviewBinding
    private lateinit var recyclerView: SnapPageRecyclerView
    private lateinit var closeButton: ImageView
    private lateinit var imageSizeText: TextView
    private lateinit var deleteText: TextView

    override fun getInnerLayoutId(): Int = R.layout.pop_video_img_preview

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.mRecyclerView)!!
        closeButton = findViewById(R.id.closeIv)!!
        imageSizeText = findViewById(R.id.mTvImageSize)!!
        deleteText = findViewById(R.id.mTvDelete)!!
        // Added at the end, so when a list is also passed, showFile comes last and selectedIndex
        // counts into the combined list.
        showFile?.let {
            showFiles.add(it)
        }
        recyclerView.setItemViewCacheSize(20)
        recyclerView.adapter = adapter
        adapter.setList(showFiles)
        // Opens on page selectedIndex.
        recyclerView.onPagerPosition = selectedIndex
        recyclerView.setOnPagerChangeListener { position ->
            imageSizeText.text = "${position + 1}/${showFiles.size}"
        }
        if (isDeleteEnabled) {
            deleteText.visibility = View.VISIBLE
        } else {
            deleteText.visibility = View.GONE
        }
        // The first counter comes from selectedIndex. For example, index 2 of 5 files shows 3/5.
        imageSizeText.text = "${selectedIndex + 1}/${showFiles.size}"
        // The counter is hidden when there is only one item or none.
        if (showFiles.size <= 1) {
            imageSizeText.visibility = View.GONE
        } else {
            imageSizeText.visibility = View.VISIBLE
        }
        // Tapping the photo view closes the popup.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.photoView -> dismiss()
            }


        }


        closeButton.setOnClickListener { dismiss() }

        //删除
        deleteText.setOnClickListener { v ->
            currentPosition = recyclerView.onPagerPosition

            // The recorded position is checked against the list size, and an out-of-range position
            // leaves the message empty. Otherwise the message names a video if url_video is set,
            // or an image if url_img is set.
            if (showFiles.size <= 0) {
                return@setOnClickListener
            }
            var msg = ""
            if (showFiles.size > currentPosition) {
                val showFile = showFiles.get(currentPosition)
                if (showFile.url_video.isNotEmpty()) {
                    msg = "确认要删除这个视频吗?"
                } else if (showFile.url_img.toString().isNotEmpty()) {
                    msg = "确认要删除这张图片吗?"
                }
            }
            val alertDialog = AlertDialog.Builder(context).create()
            alertDialog.setMessage(msg)
            alertDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "否"
            ) { dialog, which ->
                onDeleteCancel(alertDialog, dialog, which)
            }
            alertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "是"
            ) { dialog, which ->
                onDeleteConfirm(dialog, which)
            }
            alertDialog.show()
        }

    }

    private fun onDeleteCancel(alertDialog: AlertDialog, dialog: DialogInterface, which: Int) {
        alertDialog.dismiss()
    }

    /**
     * The event key follows the flags in order. isDeleteVideoAndImg gives "delete_video_img",
     * isDeleteVideoOrImg gives "delete_video", and neither gives "delete_img". Listeners receive
     * the deleted index.
     */
    private fun onDeleteConfirm(dialog: DialogInterface, which: Int) {
        if (currentPosition != -1 && currentPosition < showFiles.size) {
            adapter.remove(
            showFiles[currentPosition]
            )
        }
        if (isDeleteVideoAndImg) {
            EventBusProvider.getInstance().post(
                EventPayload(
                    "delete_video_img",
                    currentPosition
                )
            )
        } else if (isDeleteVideoOrImg) {
            EventBusProvider.getInstance().post(
                EventPayload(
                    "delete_video",
                    currentPosition
                )
            )
        } else {
            EventBusProvider.getInstance().post(
                EventPayload(
                    "delete_img",
                    currentPosition
                )
            )
        }
        // showFiles is pointed at the adapter's list, so its size reflects the removal.
        showFiles = adapter.data
        imageSizeText.text = "${getDisplayPosition(currentPosition)}/${showFiles.size}"
        if (showFiles.size == 0) {
            dismiss()
        }
    }

    /**
     * If the deleted page was the last one, p equals the new size and is shown as is; otherwise p
     * + 1 is shown. For example, deleting index 2 of 3 shows 2/2, and deleting index 0 of 3 shows
     * 1/2.
     */
    private fun getDisplayPosition(p: Int) =
        if (p == 0 || p != showFiles.size) p + 1 else p

    /**
     * Records the page that was open at dismissal. Any error while reading it is ignored.
     */
    override fun onDismiss() {
        super.onDismiss()
        try {
            currentPosition = recyclerView.onPagerPosition
        } catch (e: Throwable) {
        }
    }

}
