/*
 * Renders the home dashboard for the current site and keeps it in step with site info loaded
 * through MainViewModel. Loads are triggered from setListeners, onResume, loadInitialData,
 * pull-to-refresh and two event-bus keys. Every siteInfo emission fills the summary cards, patches
 * routes into the operation list and shows or hides the management cards by role and status. The
 * two tabs are built only when `loaded` is false. List and card clicks log an analytics event and
 * pass a route plus the current `state` to viewModel.navigate, while app-bar offsets drive the
 * toolbar, indicator background and status-bar font.
 */
package com.elrivia.module_main.ui.fragment

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.EventPayload
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.MainBean
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.core.ui.adapter.FragmentListTabAdapter
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.ktx.blendColor
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.utils.log.LogUtils
import com.elrivia.module_common.widget.NormalPagerTitleView
import com.elrivia.module_main.databinding.FragmentMainBinding
import com.elrivia.module_main.ui.adapter.MainFunctionAdapter
import com.elrivia.module_main.ui.adapter.MainOperationAdapter
import com.elrivia.module_main.ui.adapter.MainTopAdapter
import com.elrivia.module_main.viewmodel.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import java.net.URLEncoder
import kotlin.math.abs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(), AppBarLayout.OnOffsetChangedListener {
    /**
     * These fields hold the latest siteInfo values and stay 0 until the first response arrives, so
     * click handlers fired earlier see 0.
     */
    private var siteType: Int = 0
    private var roleId: Int = 0
    private var topAdapter: MainTopAdapter? = null
    /**
     * Guards tab construction; pull-to-refresh and the site-change and login events reset it to
     * false, and navigationResult overwrites it with whatever value it emits.
     */
    private var loaded = false
    private var state: Int = 0
    private var contractState: Int = 0
    private var certType: Int = 0

    /**
     * Parallel lists: tabTitles[i] labels tabFragments[i], and both are cleared and refilled
     * together right before initTabs.
     */
    private val tabTitles = mutableListOf<String>()
    private val tabFragments = mutableListOf<Fragment>()
    private val operationAdapter = MainOperationAdapter()
    private val functionAdapter = MainFunctionAdapter()
    /**
     * The observer writes routes into entries 0 and 1 by index, so the order of these three
     * entries must stay fixed; until then those two routes are empty.
     */
    private val operationList = listOf(
        MainBean("分享统计", "", "", "", R.mipmap.icon_main_operation1, "", "", "fenxiangtongji"),
        MainBean("小程序预览", "", "", "", R.mipmap.icon_main_operation2, "", "", "xiaochengxu"),
        MainBean("专属海报", "", "", "", R.mipmap.icon_main_operation3, "传播", "yiyun://call/share_poster", "haibao")
    )
    /**
     * These routes are fixed, and the grid showing them is visible only when siteType is 2.
     */
    private val functionList = listOf(
        MainBean("公海客户", "", "", "", R.mipmap.icon_main_function1, "", "yiyun://yiyunapp/clientlist/show?type=2&title=公海客户", "gonghaikehu"),
        MainBean("新的咨询", "", "", "", R.mipmap.icon_main_function2, "", "yiyun://yiyunapp/clientlist/show?type=1&title=新的咨询", "xindezixun"),
        MainBean("我的客户", "", "", "", R.mipmap.icon_main_function3, "", "yiyun://yiyunapp/clientlist/show?type=3&title=我的客户", "wodekehu"),
        MainBean("高意向度客户", "", "", "", R.mipmap.icon_main_function4, "", "yiyun://yiyunapp/clientlist/show?type=4&title=高意向度客户", "gaoyixiangdu")
    )

    /**
     * Needs tabTitles and tabFragments already filled, because the navigator count and the pager
     * adapter both read those lists.
     */
    private fun initTabs() {
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }

            // Clicking a title moves the pager to that index, and the binding at the end of
            // initTabs moves the indicator back in step with page swipes.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = NormalPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                titleView.selectedColor = getThemeColor()
                titleView.normalColor = getResColor(R.color.color_222222)
                return titleView
            }
        }
        commonNavigator.isAdjustMode = false
        binding.magicIndicator.navigator = commonNavigator
        // Each call creates a fresh adapter, and an offscreen limit equal to the tab count keeps
        // every tab fragment alive.
        binding.viewPager.adapter = FragmentListTabAdapter(childFragmentManager, tabFragments)
        binding.viewPager.offscreenPageLimit = tabFragments.size
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * true gives a white status bar with dark icons for the collapsed state; false gives a
     * transparent bar with light icons over the expanded header.
     */
    private fun setStatusBar(isDarkFont:Boolean) {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarColor(if (isDarkFont) R.color.white else R.color.transparent)
            .statusBarDarkFont(isDarkFont)
            .init()
    }

    override fun observeViewModel() {

        viewModel.siteInfo.observe(this) {
            // Stops the pull-to-refresh spinner and the progress dialog on every successful
            // response, including repeat loads.
            binding.refreshLayout.finishRefresh()
            hideProgress()
            siteType = it.site_type
            roleId = it.role_id
            state = it.state
            contractState = it.contract_state
            certType = it.type

            operationList[0].route = "yiyun://yiyunapp/datadetail/show?cid=4&title=分享统计&siteType=$siteType"
            // The mini-program path is URL-encoded because it sits inside this route's query
            // string.
            operationList[1].route = "yiyun://call/open_mini?miniPath=${URLEncoder.encode(it.path,"UTF-8")}&userName=${it.original_id}"

            binding.layoutMainMiddle.nameText.text = it.site_name
            binding.tvTitle.text = it.site_name

            val topList = mutableListOf<MainBean>()
            // A yesterday value of exactly "0" is shown as a dash, so "0" gives "昨日 -" and "12"
            // gives "昨日 12".
            topList.add(MainBean("今日访客量", it.today_uv, "昨日 " + if (it.yestoday_uv == "0") "-" else it.yestoday_uv, it.uv_desc))
            // When siteType is 1 this card shows today's and yesterday's profit run through
            // MoneyFormatter; for any other type it shows consulting counts, with the same "0" to
            // dash rule.
            topList.add(MainBean(if (siteType == 1) "今日预估收益" else "今日新增咨询", if (siteType == 1) MoneyFormatter.formatMoney(it.today_profit) else it.today_consulting,
                "昨日 ${if (siteType == 1) if (it.yestoday_profit == "0") "-" else MoneyFormatter.formatMoney(it.yestoday_profit) else if (it.yestoday_consulting == "0") "-" else it.yestoday_consulting}",
                if (siteType == 1) it.profit_desc else it.onsulting_desc
            ))
            // topAdapter is created in initView, so the safe call skips this update if a response
            // arrives before then.
            topAdapter?.setList(topList)

            binding.layoutMainTop.apply {
                // Only roleId 1 sees the management cards; state 3 hides the certificate card, and
                // contractState 3 hides the sign card.
                if (roleId == 1) {
                    manageLayout.visibility = View.VISIBLE
                    certificateCard.visibility = if (state == 3) View.GONE else View.VISIBLE
                    divider.visibility = if (state == 3) View.GONE else View.VISIBLE
                    signCard.visibility = if (contractState == 3) View.GONE else View.VISIBLE
                    // Only state 1 reads as under review; every other state, including 3, shows
                    // the go-certify text.
                    certificateStatus.text = if (state == 1) "审核中" else "去认证"
                    // contractState 0 and 1 have their own labels, and any other value falls to
                    // the signing label.
                    signStatus.text = if (contractState == 0) "去签署" else if (contractState == 1) "合同寄送" else "签署中"
                    // This overrides the VISIBLE set above, so the whole block disappears only
                    // when both states are 3; for example, state 3 with contractState 1 keeps the
                    // block and shows only the sign card.
                    manageLayout.visibility = if (state == 3 && contractState == 3) View.GONE else View.VISIBLE
                } else {
                    manageLayout.visibility = View.GONE
                }
                functionLayout.visibility = if (siteType == 2) View.VISIBLE else View.GONE
            }

            // Later emissions, such as the reload from onResume, update only the cards. The tab
            // fragments were created with the siteType and state of the earlier load, so they pick
            // up changes only after `loaded` is reset.
            if (loaded) return@observe
            loaded = true
            tabTitles.clear()
            tabFragments.clear()
            tabTitles.add(if (siteType == 1) "平台作品" else "我的作品")
            tabTitles.add("站点医生")
            tabFragments.add(WorkListFragment.newInstance(siteType, state))
            tabFragments.add(DoctorListFragment.newInstance(state))
            initTabs()
        }

        // An emitted false makes the next siteInfo response rebuild the tabs.
        viewModel.navigationResult.observe(this) {
            loaded = it
        }
    }

    override fun initView(view: View?, bundle: Bundle?) {
        setStatusBar(false)

        topAdapter = MainTopAdapter(childFragmentManager)
        binding.layoutMainMiddle.topList.layoutManager = LinearLayoutManager(mActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // Every item in this list opens the same promotion-statistics route, whichever card was
        // tapped.
        topAdapter?.setOnItemClickListener { _, _, _ ->
            Analytics.onEvent(mActivity, "defkey", "tuiguang")
            viewModel.navigate(mActivity, "yiyun://yiyunapp/datadetail/show?cid=1&title=推广统计&siteType=$siteType",state)
        }
        binding.layoutMainMiddle.topList.adapter = topAdapter

        binding.layoutMainTop.operationList.layoutManager = GridLayoutManager(mActivity, 3)
        // The bean is looked up by position at click time, and its agent string doubles as the
        // analytics label.
        operationAdapter.setOnItemClickListener { _, _, position ->
            val bean = operationAdapter.data[position]
            Analytics.onEvent(mActivity, "defkey", bean.agent)
            viewModel.navigate(mActivity, bean.route,state) }
        operationAdapter.setList(operationList)
        binding.layoutMainTop.operationList.adapter = operationAdapter

        binding.layoutMainTop.functionList.layoutManager = GridLayoutManager(mActivity, 4)
        functionAdapter.setOnItemClickListener { _, _, position ->
            val bean = functionAdapter.data[position]
            Analytics.onEvent(mActivity, "defkey", bean.agent)
            viewModel.navigate(mActivity, bean.route,state) }
        functionAdapter.setList(functionList)
        binding.layoutMainTop.functionList.adapter = functionAdapter

    }

    /**
     * Delivered on the main thread, so it can touch views and the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onBusEvent(event: EventPayload) {
        if (event.key == "event_change_site" || event.key == "event_login_success") {
            // Returns without reloading while the store's siteId equals "0".
            if (UserStore.instance.siteId == "0") return
            // Resetting `loaded` means the response for the new site or login also rebuilds the
            // tabs.
            loaded = false
            viewModel.loadSiteInfo()
        }
    }

    /**
     * Only the refresh spinner is stopped here; `loaded` keeps its value, so the next successful
     * load decides whether tabs are built.
     */
    override fun onRequestError(code: Int, msg: String?) {
        super.onRequestError(code, msg)
        showToast(msg)
        binding.refreshLayout.finishRefresh()
    }

    override fun loadInitialData() {
        super.loadInitialData()
        viewModel.loadSiteInfo()
    }

    override fun getLayoutId(): Int {
        return com.elrivia.module_main.R.layout.fragment_main
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses, so the code works on its absolute value.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val scrollThreshold = DensityUtils.dp2px(mActivity, 150f)
        val tabHeight = binding.magicIndicator.height
        LogUtils.d("滑动距离" + verticalOffset + "  " + binding.collapsingToolbar.height + "  " + tabHeight)
        // The indicator turns white once the visible part of the collapsing toolbar is shorter
        // than `tabHeight`.
        binding.magicIndicator.setBackgroundColor(if ((binding.collapsingToolbar.height - abs(verticalOffset)) < tabHeight)
            getResColor(R.color.white) else getResColor(R.color.color_F4F5F7))
        // The toolbar stays hidden until the scroll passes 150dp.
        binding.toolbar.visibility = if (abs(verticalOffset) == 0 || abs(verticalOffset) < scrollThreshold) View.GONE else View.VISIBLE
        binding.toolbar.setBackgroundColor(when {
            abs(verticalOffset) == 0 -> getResColor(R.color.transparent)
            // The blend fraction is twice the scrolled share of totalScrollRange; for example, an
            // offset of -150 with a range of 600 gives 150/600*2 = 0.5.
            abs(verticalOffset) < scrollThreshold -> blendColor(getResColor(R.color.white), abs(verticalOffset * 1.0f / binding.appBar.totalScrollRange * 2))
            else -> getResColor(R.color.white)
        })
        // Dark status-bar icons switch on only when the offset is strictly past the threshold, and
        // ImmersionBar is reapplied on every offset callback.
        setStatusBar(abs(verticalOffset) > scrollThreshold)
    }

    /**
     * Reloads on each return to the screen; the `loaded` guard keeps these reloads from rebuilding
     * the tabs.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSiteInfo()
    }

    override fun setListeners() {
        viewModel.loadSiteInfo()
        // state 1 opens the certification page in check mode with the stored certType, and any
        // other state goes to the certificate chooser route.
        binding.layoutMainTop.certificateCard.setOnClickListener {
            Analytics.onEvent(mActivity, "defkey", "qurenzheng")
            val certRoute = if(state==1){
                "yiyun://yiyunapp/certification/show?type=${certType}&check=1"
            }else{
                RouterPaths.CHOOSE_CER
            }
            viewModel.navigate(mActivity, certRoute,state,true)
        }
        binding.layoutMainTop.signCard.setOnClickListener {
            Analytics.onEvent(mActivity, "defkey", "hetongqianshu")
            viewModel.navigate(mActivity, "yiyun://yiyunapp/contract/show?contract_state=$contractState",state)
        }
        // Same analytics label as the sign card, but this route also passes contractState as a
        // named argument.
        binding.layoutMainTop.signLayout.setOnClickListener {
            Analytics.onEvent(mActivity, "defkey", "hetongqianshu")
            viewModel.navigate(mActivity, "yiyun://yiyunapp/contractdelivery/show",state,contractState=contractState)
        }

        // The fragment registers itself, which is what routes scroll offsets into onOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(this)
        binding.refreshLayout.setOnRefreshListener {
            // A manual refresh clears `loaded`, so its response recreates both tab fragments with
            // fresh siteType and state.
            loaded = false
            viewModel.loadSiteInfo()
        }
    }
}
