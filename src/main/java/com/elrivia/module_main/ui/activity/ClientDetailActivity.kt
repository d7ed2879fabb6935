/*
 * Shows one client's detail screen, which is opened by route. The view model loads the detail, and
 * renderDetail fills the header, the statistics list and the record list. Both request paths send
 * clientId and userId, so those must be set first. The operate button either takes the client,
 * when clientType is "1" or "2", or dials the phone. The status button marks the client as
 * processed. Results come back through the view model observers set in initViews, and these update
 * clientType and the status button.
 */
package com.elrivia.module_main.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import eventbus.EventBusProvider
import eventbus.EventPayload

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.ClientDetailBean
import com.elrivia.module_common.bean.RecordBean
import com.elrivia.module_common.bean.StatisticsBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.utils.ClipboardUtils
import com.elrivia.module_common.utils.CallUtils
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_main.databinding.ActivityClientDetailBinding
import com.elrivia.module_main.ui.adapter.RecordAdapter
import com.elrivia.module_main.ui.adapter.StatisticsAdapter
import com.elrivia.module_main.viewmodel.ClientViewModel
import com.gyf.immersionbar.ImmersionBar

import analytics.Analytics

@Route(path = "/clientdetail/show")
class ClientDetailActivity : BaseActivity<ClientViewModel, ActivityClientDetailBinding>() {

    @JvmField
    @Autowired
    var clientId=""
    @JvmField
    @Autowired
    var userId=""
    /**
     * "1" and "2" make the operate button take the client, and a successful take changes it to
     * "3". "0" hides the operate button, and the status button shows only for "3" or "4".
     */
    @JvmField
    @Autowired
    var clientType=""

    /**
     * Cached from the latest detail response for copy and dial, and empty until that response
     * arrives.
     */
    private var name=""
    private var phone=""

    /**
     * Builds an HTML pair with a grey 14px label followed by a dark 16px value, for example
     * ("完播率：", "80%") gives the label in #999999 and then "80%" in #222222.
     */
    private fun formatItem(k:String,v:String):String{
        return "<font color='#999999' size=14px>$k</font><font color='#222222' size=16px>$v</font>"
    }
    private val statisticsAdapter = StatisticsAdapter()
    private val recordAdapter = RecordAdapter()

    /**
     * Copies the client's name, not the phone number.
     */
    private fun doCopy(view: View) {
        ClipboardUtils.copy(context,name)
    }

    private fun doCallPhone(view: View) {
        if (clientType=="1"||clientType=="2"){
            Analytics.onEvent(
                context, "customer_details", if(clientType == "1") "jiedan" else "qiangdan"
            )
            // The outcome comes back through robPosition to showRobState.
            viewModel.robClient(clientType,clientId)
        }else{
            Analytics.onEvent(context, "customer_details", "Telephone")
            CallUtils.dial(context,phone)
        }

    }
    private fun doSub(view: View) {
        // The outcome comes back through dealPosition to showTransformState.
        viewModel.dealClient(clientId,"0")
    }
    /**
     * The emitted value is ignored. The button is locked in the processed state, and other
     * subscribers to "event_change_client_status" are notified.
     */
    private fun showTransformState(value: String) {
        //20 已处理
        subState(20)

        //发送更改客户状态的通知
        EventBusProvider.getInstance()
            .post(EventPayload("event_change_client_status"))
    }

    private fun showRobState(value: String) {
        // After the switch to "3", later taps on the button dial instead of taking the client
        // again.
        if (clientType=="1"||clientType=="2"){
            clientType="3"
            binding.tvOperate.text="电话回访"
        }
    }

    /**
     * State 20 means processed, giving grey fill and stroke, grey text and a disabled button. Any
     * other state gives white fill, theme-coloured text and stroke, and a clickable button.
     * Visibility depends only on clientType, so with type "1" the button stays hidden even at
     * state 20.
     */
    private fun subState(state:Int) {
        binding.tvStatus.text=if(state==20)"已处理" else "标为已处理"
        binding.tvStatus.isEnabled=state!=20
        binding.tvStatus.delegate.setBackgroundColor(getResColor(if(state==20) R.color.color_F4F5F7 else R.color.white))
        binding.tvStatus.setTextColor(if(state==20) getResColor(R.color.color_999999) else getThemeColor())
        binding.tvStatus.delegate.strokeColor =if(state==20) getResColor(R.color.color_F4F5F7) else getThemeColor()

        binding.tvStatus.visibility = if (clientType=="3"||clientType=="4") View.VISIBLE else View.GONE
    }

    private fun renderDetail(response: ClientDetailBean) {
        // Swaps out the retry view that initListeners showed before the request.
        showContentView()
        name=response.openuname
        phone=response.phone
        subState(response.state)
        GlideImageLoader.loadImageWithPlaceholder(response.img,binding.ivAvatar,R.mipmap.icon_avatar)
        binding.tvName.text=response.openuname
        binding.tvTime.text=response.utime
        binding.tvIntention.text="意向度："+response.intention
        binding.tvRemark.text="备注："+response.dname
        binding.tvRemark.visibility = if (response.dname.isNotEmpty()) View.VISIBLE else View.GONE

        // "1" gives "接单", "2" gives "抢单", and every other type gives "电话回访".
        binding.tvOperate.text=if (clientType=="1")"接单" else if (clientType=="2") "抢单" else "电话回访"
        binding.tvOperate.visibility = if (clientType != "0") View.VISIBLE else View.GONE

        val intentionInfo=response.intention_info
        val statistics= mutableListOf<StatisticsBean>()
        // Two rows of four formatted cells: playback figures first, then engagement counts.
        statistics.add(StatisticsBean(formatItem("播放次数：",intentionInfo.lnums),formatItem("播放总时长：",intentionInfo.duration),formatItem("完播次数：",intentionInfo.fnums),formatItem("完播率：",intentionInfo.look_prop)))
        statistics.add(StatisticsBean(formatItem("关注医生数：",intentionInfo.fav_doctor),formatItem("收藏作品数：",intentionInfo.fav_vod),formatItem("点击预约次数：",intentionInfo.click_appoint),formatItem("点击分享次数：",intentionInfo.click_share)))
        statisticsAdapter.setList(statistics)

        val records= mutableListOf<RecordBean>()
        // The third argument "1" is passed only for the video record, and the log record uses
        // RecordBean's default.
        records.add(RecordBean("视频播放记录：",response.vod_lists,"1"))
        records.add(RecordBean("操作日志：",response.log_lists))
        // The adapter receives the original id before the records are listed.
        recordAdapter.setId(response.original_id)
        recordAdapter.setList(records)

    }

    override fun getLayoutId(): Int = com.elrivia.module_main.R.layout.activity_client_detail

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        viewModel.dealPosition.observe(this) {
            showTransformState(it)
        }
        viewModel.robPosition.observe(this) {
            showRobState(it)
        }
        viewModel.clientDetail.observe(this) {
            renderDetail(it)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.colorAccent)//状态栏颜色
            .navigationBarColor(R.color.white)//底部导航栏颜色
            .navigationBarDarkIcon(true)//底部导航栏深色字体
            .fitsSystemWindows(true)
            .init()
    }

    override fun handleIntent(bundle: Bundle?) {
        // Reads "id" and "user_id" straight from the intent again, while clientType keeps the
        // injected value.
        clientId= intent.getStringExtra("id").toString()
        userId= intent.getStringExtra("user_id").toString()
        val title: String = getString(R.string.str_client_details)
        setPageTitle(title)
        activityBaseBinding.toolbar.setBackgroundColor(getThemeColor())
        activityBaseBinding.titleText.setTextColor(getResColor(R.color.white))
        activityBaseBinding.backIcon.setImageResource(R.mipmap.icon_back_white)

        binding.rvStatistics.layoutManager=LinearLayoutManager(context)
        binding.rvStatistics.adapter=statisticsAdapter
        binding.rvRecord.layoutManager=LinearLayoutManager(context)
        binding.rvRecord.adapter=recordAdapter
    }

    override fun initListeners() {
        // Stays on the retry view until renderDetail shows the content or handleRequestError shows
        // the fail view.
        showRetryView()
        viewModel.loadClientDetail(mutableMapOf("id" to clientId,"user_id" to userId))
        binding.tvCopy.setOnClickListener(this::doCopy)
        binding.tvOperate.setOnClickListener(this::doCallPhone)
        binding.tvStatus.setOnClickListener(this::doSub)
    }

    override fun handleRequestError(code: Int, message: String?) {
        super.handleRequestError(code, message)
        showFailView(message)
    }

    /**
     * Repeats the initial request with the same id and user_id.
     */
    override fun onReload() {
        super.onReload()
        viewModel.loadClientDetail(mutableMapOf("id" to clientId,"user_id" to userId))
    }
}
