/*
 * Shows a bottom share sheet with WeChat, Moments, save-image and cancel, and logs an Analytics
 * event for each tap. For an ImageShareParam it shows the save button. When the image's
 * description is non-empty, it loads that as a QR code, together with the image url, into a
 * preview container clImg. Before a share or save, prepareShareImage renders that preview into a
 * bitmap and swaps it into the share parameter in place of the url. Sharing goes through
 * ShareManager with a SharePopupShareListener, and the popup dismisses after starting each action.
 */
package com.elrivia.module_common.core.ui.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.core.share.core.ShareListeners
import com.elrivia.module_common.core.share.core.ShareManager
import com.elrivia.module_common.core.share.core.shareparam.ImageShareParam
import com.elrivia.module_common.core.share.core.shareparam.ShareParam
import com.elrivia.module_common.databinding.PopupShareBinding
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.utils.MediaSaver
import com.elrivia.module_common.utils.ViewBitmapUtils
import com.lxj.xpopup.core.BottomPopupView
import analytics.Analytics
import share.ShareType

/**
 * 分享弹窗：微信、朋友圈、保存图片
 */
class SharePopup(mContext: Context, baseShareParam: ShareParam) : BottomPopupView(mContext) {


    private lateinit var binding: PopupShareBinding
    /**
     * A new listener is made for each popup, and it only logs the share outcome.
     */
    private val shareListener: ShareListeners.ShareListenerAdapter = SharePopupShareListener()
    private val shareParam: ShareParam = baseShareParam
    val mContext: Context = mContext
    /**
     * Filled by captureViewBitmap. It stays null unless the preview container is visible when an
     * action is tapped.
     */
    private var bitmap: Bitmap? = null


    override fun onCreate() {
        super.onCreate()
        binding = PopupShareBinding.bind(popupImplView)
        //如果 是图片分享
        if (shareParam is ImageShareParam) {
            binding.tvSaveImg.visibility = View.VISIBLE
            val qrCode = shareParam.imageData.description
            val img = shareParam.imageData.url
            // The preview appears only when a QR code value exists. Otherwise the share keeps its
            // original url and no bitmap is captured.
            if (qrCode != null && qrCode.isNotEmpty()) {
                //二维码
                GlideImageLoader.display(qrCode, binding.ivQrCode)
                //图片
                GlideImageLoader.display(img, binding.ivImg)
                binding.clImg.visibility = View.VISIBLE
            }
        }


        binding.tvWx.setOnClickListener {
            prepareShareImage()
            Analytics.onEvent(mContext, "defkey", "weixin")
            // getInstance may return null. In that case nothing is shared, but the popup still
            // closes.
            ShareManager.getInstance(context)?.share(ShareType.WEIXIN,shareParam,shareListener)
            dismiss()
        }

        binding.tvWxCircle.setOnClickListener {
            prepareShareImage()
            Analytics.onEvent(mContext, "defkey", "pengyouquan")
            ShareManager.getInstance(context)?.share(ShareType.WEIXIN_CIRCLE,shareParam,shareListener)
            dismiss()
        }

        binding.tvSaveImg.setOnClickListener {
            dismiss()
            prepareShareImage()
            Analytics.onEvent(mContext, "defkey", "baocuntupian")
            // The cast holds because tvSaveImg is only made visible for an ImageShareParam.
            val param = shareParam as ImageShareParam
            // A captured preview is saved as a bitmap. Without one, the original image url is
            // saved instead.
            if(bitmap != null) {
                MediaSaver.saveBitmap(mContext, bitmap!!)
            } else {
                MediaSaver.saveImageUrls(context, listOf(param.imageData.url))
            }

        }


        binding.tvCancel.setOnClickListener {
            Analytics.onEvent(mContext, "defkey", "cancel")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }


    /**
     * 点击分享前，准备好要分享出去的图
     */
    private fun prepareShareImage() {
        // Visibility of clImg marks that a preview was loaded, and only then is the parameter
        // rewritten. The url is cleared and the captured bitmap attached, so the share sends the
        // rendered preview. The passed-in ShareParam object itself is changed.
        if (binding.clImg.visibility == View.VISIBLE) {
            layoutView(mContext, binding.clImg)

            val param: ImageShareParam = shareParam as ImageShareParam
            param.imageData.url = ""
             param.imageData.bitmap =bitmap
        }
    }

    private fun layoutView(context: Context, view: View) {
        // Lays the view out at its measured size from the origin, so the capture covers its full
        // bounds.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        captureViewBitmap(view)
    }


    /**
     * 控件转Bitmap
     */
    private fun captureViewBitmap(view: View) {
        //开启 view.getDrawingCache() 的使用
        view.isDrawingCacheEnabled = true
        //view.getDrawingCache()的画质设置 优化
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        //设置缓存的背景色
        view.drawingCacheBackgroundColor = Color.TRANSPARENT
        //获得控件截图
        bitmap = ViewBitmapUtils.capture(view)
        //销毁屏幕缓存，再次点击时重新获取屏幕截图
        view.destroyDrawingCache()
    }

}
