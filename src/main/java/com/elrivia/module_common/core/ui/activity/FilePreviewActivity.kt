/*
 * Opens a file in the layout's web view. handleIntent sets the page title from the fileName extra,
 * and initViews loads the fileUrl extra. A missing extra becomes an empty string, so the title is
 * blank and an empty address is loaded.
 */
package com.elrivia.module_common.core.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.databinding.ActivityFilePreviewBinding

/**
 * 文件预览：标题为 fileName，网页里打开 fileUrl
 */
@Route(path = "/file/show")
class FilePreviewActivity : BaseActivity<BaseViewModel, ActivityFilePreviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_file_preview

    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(intent.getStringExtra("fileName").orEmpty())
    }

    override fun initViews() {
        binding.webView.loadUrl(intent.getStringExtra("fileUrl").orEmpty())
    }

    override fun initListeners() {}
}
