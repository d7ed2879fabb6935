/*
 * Generic fragment base. It inflates a data-binding layout tied to the view's lifecycle and
 * creates the view model whose class is the first type argument of the subclass's superclass. It
 * then routes that model's loading and failure LiveData to the host activity's progress dialog.
 * The fragment is registered on the event bus from view creation until view destruction, and the
 * status bar is reapplied on every resume.
 */
package com.elrivia.module_common.core.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import eventbus.EventBusProvider
import java.lang.reflect.ParameterizedType

/**
 * 页面碎片基类：onViewCreated 里依次 initView、observeViewModel、setListeners；
 * 第一次可见时 loadInitialData，之后每次可见 onShow
 */
abstract class BaseFragment<VM : BaseViewModel, VD : ViewDataBinding> : Fragment() {
    lateinit var binding: VD
    lateinit var viewModel: VM
    protected lateinit var mActivity: Activity
    /**
     * Set to true on the first resume and never reset, so a recreated view does not run
     * loadInitialData again.
     */
    private var loaded = false

    protected abstract fun getLayoutId(): Int

    open fun initView(view: View?, savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    open fun setListeners() {}

    /** 第一次可见时加载 */
    open fun loadInitialData() {}

    /** 每次可见 */
    open fun onShow() {}

    open fun refreshData() {}

    open fun onRetry() {}

    /** 请求失败，默认关闭加载框 */
    open fun onRequestError(code: Int, msg: String?) {
        hideProgress()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity()
        // attachToParent is false because the fragment manager adds the returned root itself;
        // container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // VM is read from the direct superclass, so the concrete fragment must extend BaseFragment
        // with concrete type arguments; an intermediate generic subclass would yield a type
        // variable and the cast would fail.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so the model survives configuration changes but is not shared
        // with the activity.
        viewModel = ViewModelProvider(this).get(vmClass)
        EventBusProvider.getInstance().register(this)
        initView(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { if (it.isShow) showProgress(it.isCancel) else hideProgress() }
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) { onRequestError(it.code, it.message) }
        observeViewModel()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
        if (!loaded) {
            loaded = true
            loadInitialData()
        } else {
            onShow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusProvider.getInstance().unregister(this)
    }

    /**
     * Delegates to the host activity and does nothing when the host is not a BaseActivity.
     */
    fun showProgress(canCancel: Boolean = true) {
        (activity as? BaseActivity<*, *>)?.showProgress(canCancel)
    }

    fun hideProgress() {
        (activity as? BaseActivity<*, *>)?.hideProgress()
    }

    fun showToast(msg: String?) {
        Toaster.show(msg)
    }
}
