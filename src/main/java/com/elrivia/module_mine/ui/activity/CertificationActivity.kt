/*
 * Collects identity verification data, either company (type "1": name, credit code, licence image)
 * or personal (type "2": name, ID number, front and back ID images), together with bank name and
 * card number, then submits it through SiteViewModel. On submit the chosen images are uploaded one
 * by one under their index. Each upload result replaces that slot in uploadedPaths, and the form
 * is posted only once every slot holds a returned path. Success posts "event_cer_success" and
 * closes the page. With check "1" the page instead loads existing auth info and shows it
 * read-only.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.ui.pop.ChoosePhotoPopup
import com.elrivia.module_common.utils.EmojiInputFilter
import com.elrivia.module_common.utils.PhoneFormatter
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.utils.photo.PhotoSelectorUtils
import com.elrivia.module_mine.databinding.ActivityCertificationBinding
import com.elrivia.module_mine.viewmodel.SiteViewModel
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import analytics.Analytics
import eventbus.EventBusProvider
import eventbus.EventPayload
import java.io.File

@Route(path = "/certification/show")
class CertificationActivity : BaseActivity<SiteViewModel, ActivityCertificationBinding>() {
    private var photoPopup: ChoosePhotoPopup? = null
    /**
     * Which image slot the next picked photo fills: 0 for ivFront, 1 for ivBack.
     */
    private var pickTarget = 0

    @Autowired
    @JvmField
    var type = "1"

    @Autowired
    @JvmField
    var check = ""

    private var firstImagePath = ""
    private var secondImagePath = ""
    /**
     * Starts as a copy of selectedPaths, and each slot is overwritten by the path returned from
     * its upload.
     */
    private var uploadedPaths: MutableList<String> = ArrayList<String>()
    /**
     * Local file paths in upload order: index 0 is the front or licence image, index 1 the ID
     * back.
     */
    private var selectedPaths: MutableList<String> = ArrayList<String>()
    private var subjectName = ""
    private var certNumber = ""
    private var bankName = ""
    private var bankCardNo = ""

    override fun initViews() {
        // result.id is the index given to uploadFile, so it addresses the same slot in both lists.
        viewModel.uploadFileResult.observe(this) { result ->
            uploadedPaths[result.id] = result.path
            val localPaths: MutableList<String> = ArrayList<String>()
            for ((i, path) in uploadedPaths.withIndex()) {
                // Any slot still holding its local file path means that upload has not come back
                // yet.
                if (path == selectedPaths[i]) localPaths.add(path)
            }
            // Example for type "2": after the first upload returns, slot 1 still equals its local
            // path, so localPaths has one entry and nothing is sent. After the second returns it
            // is empty and the form is submitted.
            if (localPaths.isNullOrEmpty() && uploadedPaths.size == selectedPaths.size) {
                val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                params["type"] = type
                if (type == "1") {
                    params["enterprise_name"] = subjectName
                    params["credit_code"] = certNumber
                    params["credit_img"] = uploadedPaths.get(0)
                } else {
                    params["name"] = subjectName
                    params["idcard_number"] = certNumber
                    params["idcard_img1"] = uploadedPaths.get(0)
                    params["idcard_img2"] = uploadedPaths.get(1)
                }
                params["bank"] = bankName
                params["bank_cardno"] = bankCardNo
                viewModel.submitSiteSkip(type, params)
            }
        }
        viewModel.skipResult.observe(this) { s: String? ->
            Toaster.show("提交成功")
            EventBusProvider.getInstance().post(EventPayload("event_cer_success"))
            finish()
        }
        // The edit fields are reused for both types: etPhone holds the subject name, etCode the
        // credit code or ID number, etRealName the bank name and etIdCard the bank card number.
        viewModel.authInfoResult.observe(this) { result ->
            showContentView()
            val certType = result.type
            binding.etPhone.setText(if (certType == 1) result.enterprise_name else result.name)
            binding.etCode.setText(if (certType == 1) PhoneFormatter.format(result.credit_code) else result.idcard_number)
            binding.etRealName.setText(result.bank)
            binding.etIdCard.setText(PhoneFormatter.format(result.bank_cardno))
            // Making the fields unfocusable keeps the loaded data read-only.
            binding.etPhone.setFocusable(false)
            binding.etCode.setFocusable(false)
            binding.etRealName.setFocusable(false)
            binding.etIdCard.setFocusable(false)
            run {
                if (certType == 1) {
                    GlideImageLoader.display(result.credit_img, binding.ivFront)
                } else {
                    GlideImageLoader.display(result.idcard_img1, binding.ivFront)
                    GlideImageLoader.display(result.idcard_img2, binding.ivBack)
                }
            }
        }
    }

    override fun handleIntent(savedInstanceState: Bundle?) {
        setPageTitle(getString(R.string.str_certification))
        // The extras overwrite the injected values. A missing extra becomes the string "null",
        // which matches neither "1" nor "2", so the page then takes every non-"1" branch.
        type = getIntent().getStringExtra("type").toString()
        check = getIntent().getStringExtra("check").toString()
        binding.tvLabel4.setText(getString(if (type == "1") R.string.str_company_name else R.string.str_name))
        binding.etPhone.setHint(getString(if (type == "1") R.string.str_input_company_name else R.string.str_input_name))
        binding.tvHint1.setText(getString(if (type == "1") R.string.str_company_code else R.string.str_id_number))
        binding.etCode.setHint(getString(if (type == "1") R.string.str_input else R.string.str_input_id_number))
        binding.tvLabel3.setText(getString(if (type == "1") R.string.str_upload_business_license else R.string.str_id_photo))
        GlideImageLoader.display(if (type == "1") R.mipmap.icon_business_license else R.mipmap.icon_id_front, binding.ivFront)
        // INVISIBLE rather than GONE hides the ID-back area for companies while keeping its space
        // in the layout.
        binding.bottomLayout.visibility = if (type == "1") View.INVISIBLE else View.VISIBLE
        binding.tvLabel1.visibility = if (type == "1") View.INVISIBLE else View.VISIBLE
        binding.tvHint2.setText(getString(if (type == "1") R.string.str_company_cer_tips else R.string.str_personal_cer_tips))
        // Personal names are limited to 10 characters and filtered by EmojiInputFilter.
        if (type == "2") binding.etPhone.setFilters(arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(10)))
    }

    override fun getLayoutId(): Int {
        return com.elrivia.module_mine.R.layout.activity_certification
    }

    /**
     * Retry in view mode only refetches the stored auth info.
     */
    override fun onReload() {
        viewModel.loadAuthInfo()
    }

    override fun initListeners() {
        // View mode hides the submit button, the avatar row and the tips, and swaps the title for
        // a read-only heading.
        if (check == "1") {
            showRetryView()
            viewModel.loadAuthInfo()
            binding.btnSubmit.visibility = View.GONE
            binding.llAvatar.visibility = View.GONE
            binding.tvHint2.visibility = View.GONE
            setPageTitle(if (type == "1") "主体信息" else "运营者信息")
        }
        // Spaced formatting is applied to the credit code only for companies and always to the
        // bank card. The spaces are stripped again before submit.
        if (type == "1") PhoneFormatter.formatInput(binding.etCode)
        PhoneFormatter.formatInput(binding.etIdCard)
        photoPopup = ChoosePhotoPopup(context)
        // The popup only starts the camera or album. The chosen image comes back through the
        // PhotoSelectorUtils listener registered below.
        photoPopup!!.setPhotoSourceListener(object : ChoosePhotoPopup.PhotoSourceListener {
            override fun onCameraClick() {
                PhotoSelectorUtils.openCamera(context)
            }

            override fun onAlbumClick() {
                PhotoSelectorUtils.openAlbum(context)
            }

            override fun onCancelClick() {
            }

        })
        binding.ivFront.setOnClickListener {
            // In view mode the images cannot be replaced.
            if (check == "1") return@setOnClickListener
            pickTarget = 0
            XPopup.Builder(context).asCustom(photoPopup).show()
        }
        binding.ivBack.setOnClickListener {
            if (check == "1") return@setOnClickListener
            pickTarget = 1
            XPopup.Builder(context).asCustom(photoPopup).show()
        }
        binding.btnSubmit.setOnClickListener {
            // Validation runs in order and stops at the first empty or invalid field, showing a
            // toast for it. Nothing is uploaded until every check passes.
            subjectName = binding.etPhone.getText().toString()
            certNumber = binding.etCode.getText().toString().replace(" ", "")
            bankName = binding.etRealName.getText().toString()
            bankCardNo = binding.etIdCard.getText().toString().replace(" ", "")
            if (subjectName.isNullOrEmpty()) Toaster.show(getString(if (type == "1") R.string.str_input_company_name else R.string.str_input_name))
            else if (type == "2" && subjectName.length < 2) Toaster.show("请输入正确的姓名")
            else if (certNumber.isNullOrEmpty()) Toaster.show(if (type == "1") "请输入社会统一信用代码" else getString(R.string.str_input_id_number))
            else if (firstImagePath.isNullOrEmpty()) {
                if (type == "1") Toaster.show("请上传营业执照")
                else if (type == "2") Toaster.show("请上传身份证照片")
            } else if (type == "2" && secondImagePath.isNullOrEmpty()) Toaster.show("请上传身份证照片")
            else if (bankName.isNullOrEmpty()) Toaster.show(getString(R.string.str_input_bank_name))
            else if (bankCardNo.isNullOrEmpty()) Toaster.show(getString(R.string.str_input_bank_number))
            else {
                showProgress(false)
                Analytics.onEvent(context, "defkey", if (type == "1") "qiye" else "geren")
                // Both lists are cleared so a repeated submit does not mix in slots from an
                // earlier attempt.
                uploadedPaths.clear()
                selectedPaths.clear()
                if (type == "1") {
                    selectedPaths.add(firstImagePath)
                } else {
                    selectedPaths.add(firstImagePath)
                    selectedPaths.add(secondImagePath)
                }
                // Seeding with the local paths lets the upload observer tell pending slots from
                // finished ones.
                uploadedPaths.addAll(selectedPaths)
                for ((i, path) in selectedPaths.withIndex()) {
                    viewModel.uploadFile(i, File(path))
                }
            }
        }
        PhotoSelectorUtils.setOnPhotoSelectedListener(object : PhotoSelectorUtils.OnPhotoSelectedListener {
            override fun onPhotoSelected(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used, and pickTarget decides whether it fills
                // the front or the back image.
                val selectedImage = result.get(0).availablePath
                if (pickTarget == 0) {
                    firstImagePath = selectedImage
                    GlideImageLoader.display(firstImagePath, binding.ivFront)
                } else {
                    secondImagePath = selectedImage
                    GlideImageLoader.display(secondImagePath, binding.ivBack)
                }
            }
        })
    }
}
