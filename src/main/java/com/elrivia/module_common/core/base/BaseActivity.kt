/*
 * Provides an abstract base for screens that builds a shared shell with a title bar, wraps the
 * subclass layout in a SimpleMultiStateView, and adds swipe-to-go-back. onCreate runs everything
 * in a fixed order: session registration, ARouter injection, event bus registration, shell layout,
 * swipe-back, status bar, then the subclass hooks. The ViewModel class is taken from the first
 * generic argument of the subclass's superclass. Its loading and request-failure LiveData drive a
 * LoadDialog and handleRequestError. Subclasses supply getLayoutId, handleIntent, initViews and
 * initListeners, and can switch between content, loading, empty, error and retry states through
 * the show methods.
 */
package com.elrivia.module_common.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.elrivia.module_common.R
import com.elrivia.module_common.core.swipe.SwipeBackHelper
import com.elrivia.module_common.core.swipe.SwipeBackLayout
import com.elrivia.module_common.databinding.ActivityBaseBinding
import com.elrivia.module_common.utils.NetworkUtil
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_common.widget.LoadDialog
import com.elrivia.module_common.widget.stateview.SimpleMultiStateView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import eventbus.EventBusProvider
import session.AppSessionManager
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with concrete type arguments, because
 * getSuperClassGenericType reads the ViewModel class from the immediate generic superclass.
 */
abstract class BaseActivity<VM : BaseViewModel, VD : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: VD
    lateinit var viewModel: VM
    /**
     * Stays null until initSwipeBack runs in onCreate, so the swipe methods below are no-ops
     * before then.
     */
    private var swipeHelper: SwipeBackHelper? = null
    protected lateinit var context: Context
    protected var activity: Activity? = null
    /**
     * Set when the swipe panel opens and cleared when dragging returns to idle; onBackPressed
     * ignores presses while it is true.
     */
    private var backPressBlocked = false
    /**
     * Stays null when getLayoutId returns 0, which turns every show*View call into a no-op.
     */
    protected var multiStateView: SimpleMultiStateView? = null
    private var contentView: View? = null
    private var loadDialog: LoadDialog? = null
    /**
     * Only initialized when getLayoutId is non-zero, so setPageTitle on a screen without a layout
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activityBaseBinding: ActivityBaseBinding

    fun interface ActivityResultCallback {
        fun onResult(result: ActivityResult)
    }

    /** 初始化基础布局与多状态视图 */
    private fun initContentView() {
        context = this
        activity = this
        // inflateBinding returns null exactly when the layout id is 0, so a layout-less screen
        // skips the whole shell and keeps the window empty.
        if (getLayoutId() == 0 && inflateBinding() == null) return
        activityBaseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(activityBaseBinding.root)
        activityBaseBinding.run {
            backIcon.setOnClickListener(this@BaseActivity)
            backCloseIcon.setOnClickListener(this@BaseActivity)
            rightIcon.setOnClickListener(this@BaseActivity)
            rightText.setOnClickListener(this@BaseActivity)
            titleText.setOnClickListener(this@BaseActivity)
        }
        // The multi-state view fills baseLayout and holds the page content as its child, so its
        // show methods swap the content for the state views.
        multiStateView = SimpleMultiStateView(this)
        val frameParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) // 和父容器一样大
        multiStateView!!.layoutParams = frameParams
        multiStateView!!.setonReLoadlistener { onReload() }
        // The root attached here comes from the last inflateBinding call, which is also the value
        // left in binding, so binding points at the views that are actually shown.
        contentView = if (inflateBinding() != null) inflateBinding()!!.root else View.inflate(this, getLayoutId(), null)
        multiStateView!!.addView(contentView)
        activityBaseBinding.baseLayout.addView(multiStateView)

        // Marks the title as selected, which TextView requires for marquee scrolling when the
        // layout uses it.
        activityBaseBinding.titleText.isSelected = true
    }

    private fun initSwipeBack() {
        // init() must run before getSwipeBackLayout is queried, which is why it runs inside also.
        swipeHelper = SwipeBackHelper(this).also { it.init() }
        swipeHelper?.getSwipeBackLayout()?.apply {
            // 0.2f is the starting sensitivity; setSwipeBackSize can change it later.
            setSensitivity(this@BaseActivity.context, 0.2f)
            setSwipeMode(49)
            setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
            setShadow(R.drawable.swipe_back, ViewDragHelper.EDGE_LEFT)
            addSwipeListener(object : SwipeBackLayout.SwipeListener {
                override fun onScrollStateChanged(state: Int, scrollPercent: Float) {
                    // Back presses stay ignored from panel open until the scroll state returns to
                    // idle.
                    if (state == ViewDragHelper.STATE_IDLE) backPressBlocked = false
                }

                // Blocks back presses and closes the keyboard once the page has been swiped open.
                override fun onPanelOpened() {
                    backPressBlocked = true
                    hideKeyboard()
                }

                override fun onPanelClosed(state: Int) = Unit
            })
        }
    }

    /** 获取父类声明的第一个泛型参数 **/
    fun <T> getSuperClassGenericType(obj: Any): T {
        // Returns the first type argument of the runtime class's generic superclass. For a direct
        // subclass declared as BaseActivity<LoginVM, ActivityLoginBinding>, this gives LoginVM. It
        // throws ClassCastException if the superclass is not parameterized.
        @Suppress("UNCHECKED_CAST")
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as T
    }

    /** 初始化ViewModel **/
    private fun initData() {
        // The ViewModel is created before initViews so subclasses can use it while they set up
        // their views.
        viewModel = createViewModel()
        initViews()
        // The fail view uses msg_tv for its text and retry_bt for its button, and the empty view
        // reuses msg_tv.
        multiStateView?.setFailView(R.layout.loading_layout_fail, R.id.msg_tv, R.id.retry_bt)?.setLoadingView(R.layout.loading_layout_loading)
            ?.setEmptyView(R.layout.loading_layout_empty, R.id.msg_tv)
        // bean.isCancel is passed to showProgress, but it only takes effect when the dialog is
        // first created.
        viewModel.loadingLiveData.observe(this) { bean -> if (bean.isShow) showProgress(bean.isCancel) else hideProgress() }
        viewModel.requestFailLiveData.observe(this) { bean -> handleRequestError(bean.code, bean.message) }
    }

    /** 创建 ViewModel */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getSuperClassGenericType<Class<VM>>(this))

    /** 创建 ViewBinding */
    private fun inflateBinding(): ViewBinding? {
        // A layout id of 0 means there is no layout, and binding stays uninitialized.
        if (getLayoutId() == 0) return null
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract fun getLayoutId(): Int

    /** 处理 onCreate 传入的 Bundle */
    protected abstract fun handleIntent(bundle: Bundle?)

    /** 初始化控件 */
    abstract fun initViews()

    /** 设置监听器（抽象方法，子类必须实现） */
    protected abstract fun initListeners()

    open fun onPreCreate() {}

    open fun onReload() {}

    /** 统一处理请求错误 */
    open fun handleRequestError(errorCode: Int, errorMsg: String?) {
        // When offline, the network toast and the no-network fail view replace errorMsg. Otherwise
        // code -100000 logs the user out through UserStore, and errorMsg is still shown as a
        // toast.
        hideProgress()
        if (!NetworkUtil.isNetworkAvailable()) {
            Toaster.show("网络错误，请稍后再试")
            showFailView(getString(R.string.str_no_net))
            return
        }
        if (errorCode == -100000) {
            UserStore.instance.logout(context)
        }
        Toaster.show(errorMsg)
    }

    /** 显示软键盘 */
    protected open fun showSoftInput(editText: EditText) {
        // Focus is forced on first, since InputMethodManager only shows the keyboard for a view
        // that can hold focus.
        editText.setFocusable(true)
        editText.setFocusableInTouchMode(true)
        editText.requestFocus()
        val imm = editText.getContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    open fun showProgress(canCancel: Boolean = true) {
        // The dialog is created once and then reused, so canCancel only matters on the first call.
        if (null == loadDialog) loadDialog = LoadDialog(this, canCancel)
        // Nothing is shown while the activity is finishing, because showing a dialog then would
        // attach it to a closing window.
        if (activity != null && !activity!!.isFinishing) {
            if (loadDialog != null && !loadDialog!!.isShowing) loadDialog!!.show()
        }
    }

    open fun hideProgress() {
        // Nothing happens if no dialog was ever created or the activity is finishing.
        if (activity != null && loadDialog != null) {
            if (!activity!!.isFinishing) {
                if (loadDialog != null && loadDialog!!.isShowing) loadDialog!!.dismiss()
            }
        }
    }

    /** 沉浸式状态栏（可选重写） */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).navigationBarDarkIcon(true)
            .fitsSystemWindows(true).init()
    }

    /** 是否启用沉浸式状态栏（可选重写） */
    open fun useImmersionBar(): Boolean {
        return true
    }

    //--------------------------------------------------公共方法------------------------------------------------

    fun setSwipeBackSize(size: Float) {
        // size is passed as the sensitivity, with 0.2f as the starting value.
        val swipeBackLayout = getSwipeBackLayout()
        swipeBackLayout?.apply { setSensitivity(this@BaseActivity.context, size) }
    }

    protected fun setPageTitle(title: String) {
        activityBaseBinding.titleText.text = title
    }

    /** 构建可点击文本 */
    protected fun applyClickableText(textView: TextView, style: SpannableStringBuilder) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.setHintTextColor(Color.TRANSPARENT)
        textView.text = style
    }

    open fun showContentView() {
        multiStateView?.showContent()
    }

    open fun showLoadingView() {
        multiStateView?.showLoading()
    }

    /**
     * 加载失败或为空时回调
     *
     * @param msg 加载失败信息
     */
    open fun showFailView(msg: String? = "") {
        if (msg.isNullOrEmpty()) {
            multiStateView?.showEmpty()
        } else {
            multiStateView?.showError(msg)
        }
    }

    open fun showRetryView() {
        multiStateView?.showRetry()
    }

    fun setGestureEnabled(enabled: Boolean) {
        // A null layout, before initSwipeBack, leaves the call without effect.
        val swipeBackLayout = getSwipeBackLayout()
        swipeBackLayout?.apply { setEnableGesture(enabled) }
    }

    fun getSwipeBackLayout(): SwipeBackLayout? = swipeHelper?.getSwipeBackLayout()

    fun releaseSwipeBack() {
        // Removes this activity from AppSessionManager before the swipe-out animation finishes it.
        AppSessionManager.onActivityDestroyed(this)
        getSwipeBackLayout()?.scrollToFinish()
    }

    protected fun startTargetActivity(clazz: Class<out BaseActivity<VM, VD>>?) {
        context.startActivity(Intent(context, clazz))
    }

    protected fun startActivityForResult(targetClass: Class<out BaseActivity<VM, VD>>, activityResultCallback: ActivityResultCallback) {
        val intent = Intent(context, targetClass)
        // Registers through the registry under one key, so a call after STARTED does not throw and
        // each call replaces the last callback. Only RESULT_OK results reach the callback.
        activityResultRegistry.register("startActivityForResult", ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) activityResultCallback.onResult(result)
        }.launch(intent)
    }

    /**
     * The swipe helper's post-create step runs after the view hierarchy is fully attached.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        swipeHelper?.onPostCreate()
    }

    override fun onBackPressed() {
        if (backPressBlocked) return
        super.onBackPressed()
    }

    override fun finish() {
        // Every finish, including the title-bar back buttons, plays the slide-right exit
        // animation.
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun getResources(): Resources {
        // Every call resets the configuration to defaults, so values such as font scale go back to
        // their defaults whatever the system setting is.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onClick(v: View?) {
        // Only the two back ids are handled here; subclasses that override onClick must call super
        // to keep the back buttons working.
        val isBack = (v?.id == R.id.ivBack || v?.id == R.id.ivBackClose)
        if (isBack) {
            finish()
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Session registration and ARouter field injection happen before super.onCreate, so
        // injected fields are ready for every step below.
        AppSessionManager.onActivityCreated(this)
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        EventBusProvider.getInstance().register(this)
        // onPreCreate runs before any layout is set, so subclasses can adjust the window first.
        onPreCreate()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        initContentView()
        // Swipe-back is set up after setContentView, since the helper works on the installed
        // content.
        initSwipeBack()
        if (useImmersionBar()) initImmersionBar()
        // Receives the saved-instance Bundle, which is null on first creation, and runs before
        // initData so its values are available to initViews.
        handleIntent(savedInstanceState)
        initData()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.withTag("lifecycle").d(" >>>" + this.localClassName + "  onDestroy <<<")
        // Dismisses the dialog so it does not outlive its window, and balances the event bus and
        // session registrations made in onCreate.
        loadDialog?.dismiss()
        EventBusProvider.getInstance().unregister(this)
        AppSessionManager.onActivityDestroyed(this)
    }

    protected fun hideKeyboard() {
        // Does nothing when no view has focus.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = currentFocus
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
