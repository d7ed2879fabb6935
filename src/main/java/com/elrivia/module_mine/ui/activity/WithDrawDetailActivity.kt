/*
 * Withdrawal detail screen: shows one bill's bank, amount, time, order number, invoice image,
 * express number and progress list. loadBillDetail(id) runs on every onResume and on reload, and
 * billDetail feeds showBillDetail. Uploading is a chain: a picked photo is shown and sent with
 * uploadFile, fileData triggers saveInvoiceImage, which stores the returned path through
 * editWithdraw, and the resulting message triggers refreshBill to load again. The bill state
 * decides which rows stay clickable and which progress step is current.
 */
package com.elrivia.module_mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.BillDetailBean
import com.elrivia.module_common.bean.FileBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.pop.ChoosePhotoPopup
import com.elrivia.module_common.core.ui.pop.VideoImgPreviewPopup
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.photo.PhotoSelectorUtils
import com.elrivia.module_mine.databinding.WithDrawDetailBinding
import com.elrivia.module_mine.ui.adapter.BillProgressAdapter
import com.elrivia.module_mine.viewmodel.WithdrawViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.io.File

/**
 * 提现明细
 */
@Route(path = "/withdrawdetail/show")
class WithDrawDetailActivity : BaseActivity<WithdrawViewModel, WithDrawDetailBinding>() {

    /**
     * Server URL of the invoice from the last loaded detail; a newly picked photo does not change
     * it until the next load.
     */
    private var invoiceImg: String = ""
    /**
     * Set from the route, then replaced in handleIntent by the intent extra; a missing extra
     * becomes the text "null" through toString.
     */
    @Autowired
    @JvmField
    var id: String = ""

    override fun getLayoutId(): Int = com.elrivia.module_mine.R.layout.activity_with_draw_detail

    override fun initViews() {
        viewModel.billDetail.observe(this, ::showBillDetail)
        viewModel.fileData.observe(this, ::saveInvoiceImage)
        viewModel.message.observe(this, ::refreshBill)
    }

    override fun handleIntent(bundle: Bundle?) {
        id = intent.getStringExtra("id").toString()
        val title = getString(R.string.str_billing_detail)
        setPageTitle(title)
        initProgress()
    }

    override fun handleRequestError(code: Int, msg: String?) {
        super.handleRequestError(code, msg)
        showFailView(msg)
    }

    override fun onReload() {
        super.onReload()
        viewModel.loadBillDetail(id)
    }

    override fun onResume() {
        // Loading on every resume, not only on creation, refreshes the bill after returning from
        // screens opened here.
        super.onResume()
        viewModel.loadBillDetail(id)
    }

    override fun initListeners() {
        // The loading state stays until showBillDetail calls showContentView or a request error
        // shows the fail view.
        showRetryView()
        binding.llUpload.setOnClickListener(::showChoosePhotoPopup)
        binding.llInvoiceNumber.setOnClickListener(::navigateToInvoice)
        binding.ivInvoice.setOnClickListener(::previewInvoiceImage)
        // 图片选择回调
        PhotoSelectorUtils.setOnPhotoSelectedListener(object :
            PhotoSelectorUtils.OnPhotoSelectedListener {
            override fun onPhotoSelected(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used.
                val path = result[0].availablePath
                GlideImageLoader.display(path, binding.ivInvoice)
                // The local preview appears before the upload ends; the uploaded path is stored
                // later by saveInvoiceImage.
                viewModel.uploadFile(0, File(path))
            }
        })
    }

    /**
     * 初始化进度
     */
    private fun initProgress() {
        binding.rvProgress.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 显示选择相册/相机-弹窗
     */
    private fun showChoosePhotoPopup(view: View) {
        val popup = ChoosePhotoPopup(context)
        popup.setPhotoSourceListener(object : ChoosePhotoPopup.PhotoSourceListener {
            override fun onCameraClick() {
                PhotoSelectorUtils.openCamera(this@WithDrawDetailActivity.context)
            }

            override fun onAlbumClick() {
                PhotoSelectorUtils.openAlbum(this@WithDrawDetailActivity.context)
            }

            override fun onCancelClick() {
            }
        })
        XPopup.Builder(context).asCustom(popup).show()
    }

    /**
     * 跳转邮寄发票
     */
    private fun navigateToInvoice(view: View) {
        AppRouter.navigate(context, "yiyun://yiyunapp/sendinvoice/show?id=" + id)
    }

    /**
     * 查看发票图片
     */
    private fun previewInvoiceImage(view: View) {
        // Uses the last loaded server URL, which is empty when no invoice has been saved.
        val bean = FileBean(url_img = invoiceImg)
        val popup = VideoImgPreviewPopup(this, bean)
        XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromRight)
            .asCustom(popup).show()
    }

    /**
     * 显示提现详情
     */
    @SuppressLint("SetTextI18n")
    private fun showBillDetail(bean: BillDetailBean) {
        showContentView()
        val bank = bean.bank + "(" + bean.bank_cardno + ")"
        binding.tvBank.text = bank
        binding.tvAmount.text = MoneyFormatter.formatMoney(bean.money)
        binding.tvTime.text = DateUtils.formatDate(bean.ctime, "yyyy/MM/dd HH:mm:ss")
        binding.tvOrderNo.text = bean.order_no
        invoiceImg = bean.invoice_img
        // A saved invoice replaces the upload prompt with its image; otherwise the prompt shows.
        if (invoiceImg.isNotEmpty()) {
            binding.ivInvoice.visibility = View.VISIBLE
            binding.tvUpload.visibility = View.GONE
            GlideImageLoader.display(invoiceImg, binding.ivInvoice)
        } else {
            binding.ivInvoice.visibility = View.GONE
            binding.tvUpload.visibility = View.VISIBLE
        }
        val expressNo = bean.express_no
        binding.tvInvoiceNumber.text = expressNo
        val state = bean.state
        // Strict thresholds: at state 15 upload is disabled while the invoice row stays enabled;
        // at 22 both are disabled.
        binding.llUpload.isEnabled = state < 15
        binding.llInvoiceNumber.isEnabled = state < 22
        var currentPosition = 0
        // currentPosition is one past the index of the entry matching the state: a match at index
        // 1 gives 2, no match leaves 0, and with duplicates the last match wins.
        for ((index, value) in bean.state_intro.withIndex()) {
            if (value.st == bean.state) {
                currentPosition = index + 1
            }
        }

        // 当前状态
        val adapter = BillProgressAdapter(bean.state, currentPosition)
        // A new adapter is built on each load because the state and position go into its
        // constructor.
        binding.rvProgress.adapter = adapter
        adapter.setList(bean.state_intro)
        // The dark text color is applied only when an express number exists; otherwise the
        // layout's color stays.
        if (bean.express_no.isNotEmpty()) {
            binding.tvInvoiceNumber.text = bean.express_no
            binding.tvInvoiceNumber.setTextColor(getResColor(R.color.color_222222))
        }
    }

    /**
     * 上传发票
     */
    private fun saveInvoiceImage(bean: FileBean) {
        // Carries the bill id, the field name and the uploaded file's path for editWithdraw.
        val map = mapOf(
            "id" to id,
            "field" to "invoice_img",
            "value" to bean.path
        )
        viewModel.editWithdraw(map)
    }

    /**
     * 刷新
     */
    private fun refreshBill(message: String?) {
        // The message content is not used; any message just triggers a fresh load.
        showRetryView()
        viewModel.loadBillDetail(id)
    }
}
