/*
 * A routed screen lists clients twenty at a time, with pull-to-refresh, load-more paging and, for
 * some types, a two-chip filter grid for order and state. handleIntent reads the route arguments
 * and wires both adapters, and initListeners shows the retry view and makes the first request.
 * loadData builds each query from the shared offset and filter fields and passes it to the view
 * model. The clientList, robPosition and dealPosition observers set up in initViews then fill,
 * trim or update the rows. The loadingMore flag set by the latest loadData call decides whether a
 * response appends rows or replaces the list.
 */
package com.elrivia.module_main.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.bean.FilterBean
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.pop.FilterPopup
import com.elrivia.module_common.utils.CallUtils
import com.elrivia.module_common.utils.ClipboardUtils
import com.elrivia.module_main.R
import com.elrivia.module_main.databinding.ActivityClientBinding
import com.elrivia.module_main.ui.adapter.ClientFilterAdapter
import com.elrivia.module_main.ui.adapter.ClientListAdapter
import com.elrivia.module_main.viewmodel.ClientViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import analytics.Analytics
import eventbus.EventPayload

/**
 * 个案列表
 */
@Route(path = "/clientlist/show")
class ClientListActivity : BaseActivity<ClientViewModel, ActivityClientBinding>() {

    @Autowired(name = "type")
    @JvmField
    var clientType: String = ""

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    @Autowired(name = "id")
    @JvmField
    var clientId: String = ""

    /**
     * Skip value for the next request. It is reset to 0 on a fresh load and raised by 20 when each
     * page arrives.
     */
    private var pageOffset = 0
    private var loadingMore = false
    /**
     * These start as "0" and are sent with non-"0" types. updateFilterValue replaces them with the
     * key picked in the popup, which may be empty.
     */
    private var stateFilter = "0"
    private var orderFilter = "0"
    /**
     * Records which chip opened the current popup, so updateFilterValue knows which filter to
     * change.
     */
    private var filterKey = ""
    private val filterAdapter = ClientFilterAdapter()
    private var clientAdapter = ClientListAdapter()

    override fun onReload() {
        super.onReload()
        loadData()
    }

    /**
     * Calling without arguments starts over from offset 0. Calling with true reuses the offset
     * left by earlier responses; for example, after two pages it is 40.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        loadingMore = isLoadMore
        pageOffset = if (!loadingMore) 0 else pageOffset
        val options = mutableMapOf<String, Any>()
        options["psize"] = 20
        options["skip"] = pageOffset
        // Type "0" looks up a single id and sends no type, state or order.
        if (clientType == "0") {
            options["id"] = clientId
        } else {
            options["type"] = clientType
            options["state"] = stateFilter
            options["order"] = orderFilter
        }
        viewModel.loadClientList(clientType, options)
    }

    override fun initViews() {
        viewModel.clientList.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            showContentView()
            // The offset grows by 20 however many rows actually came back.
            pageOffset += 20
            val items = it.list

            // Load-more pages are appended. Refreshes replace the whole list and show the empty
            // layout when nothing returns.
            if (loadingMore) {
                clientAdapter.addData(items)
                clientAdapter.loadMoreModule.loadMoreComplete()
            } else {
                if (items.isNullOrEmpty()) {
                    clientAdapter.setEmptyView(com.elrivia.module_common.R.layout.loading_layout_empty)
                }
                clientAdapter.setList(items)
            }

            // A short page means there is nothing left; for example, 13 rows end loading more.
            if (items.size < 20) {
                clientAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // The view model reports the position of a grabbed client, and that row is removed. If it
        // was the only row, the fail view is shown first.
        viewModel.robPosition.observe(this) { position ->
            if (clientAdapter.data.size == 1) {
                showFailView()
            }
            clientAdapter.removeAt(position.toInt())
        }

        // The view model reports the position of a handled client. That row's swipe menu closes,
        // its state is set to 20, and only that row is redrawn.
        viewModel.dealPosition.observe(this) {
            val pos = it.toInt()
            val swipeMenuLayout = clientAdapter.getViewByPosition(pos, R.id.swipeMenuLayout) as SwipeMenuLayout?
            swipeMenuLayout?.smoothClose()
            val item = clientAdapter.data[pos]
            item.state = 20
            clientAdapter.notifyItemChanged(pos)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_client
    }

    override fun handleIntent(extras: Bundle?) {
        // A missing extra becomes the text "null" rather than an empty string.
        clientType = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        clientId = intent.getStringExtra("id").toString()
        setPageTitle(title)

        // Types "0", "1", "2" and "4" hide the filter grid; every other type shows it.
        binding.rvFilter.setVisibility(if ("1" == clientType || "2" == clientType || "0" == clientType || "4" == clientType) View.GONE else View.VISIBLE)

        binding.rvClient.layoutManager = LinearLayoutManager(context)
        clientAdapter.setType(clientType)
        // Only these child ids reach the item child click listener below.
        clientAdapter.addChildClickViewIds(R.id.tvOperate, R.id.tvProcess, R.id.clContent, R.id.tvCopy)
        clientAdapter.loadMoreModule.setOnLoadMoreListener { loadData(true) }
        // Load more will not fire while the first page does not fill the screen.
        clientAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        clientAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = clientAdapter.data[position]
            when (view.id) {
                R.id.tvCopy -> {
                    ClipboardUtils.copy(clientAdapter.context, item.openuname)
                    Analytics.onEvent(context, clientType, "copy")
                }
                R.id.tvOperate -> {
                    // For types "1" and "2", the button grabs the client and passes the position
                    // as text, which comes back through robPosition. Other types dial the client's
                    // phone instead.
                    if ("1" == clientType || "2" == clientType) {
                        viewModel.robClient(clientType, item.id, position.toString())
                    } else {
                        Analytics.onEvent(context, clientType, "Telephone")
                        CallUtils.dial(context, item.phone)
                    }
                }
                R.id.tvProcess -> {
                    Analytics.onEvent(context, clientType, "yichuli")
                    viewModel.dealClient(item.id, position.toString())
                }
                R.id.clContent -> {
                    Analytics.onEvent(context, clientType, "Details")
                    AppRouter.navigate(
                        context,
                        "yiyun://yiyunapp/clientdetail/show?id=${item.id}&user_id=${item.user_id}&type=${clientType}"
                    )
                }
            }
        }
        // With no animator, notifyItemChanged redraws rows without the change animation.
        binding.rvClient.itemAnimator = null
        binding.rvClient.adapter = clientAdapter

        binding.rvFilter.layoutManager = GridLayoutManager(context, 2)
        binding.rvFilter.adapter = filterAdapter
    }

    override fun initListeners() {
        // The retry view stays up until the first response or error arrives.
        showRetryView()
        loadData()

        // Two chips with their default labels, for order and state.
        filterAdapter.setList(
            mutableListOf<FilterBean>().apply {
                add(FilterBean("order", getString(com.elrivia.module_common.R.string.str_default_sort)))
                add(FilterBean("state", getString(com.elrivia.module_common.R.string.str_all)))
            }
        )
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = filterAdapter.data[position]
            filterKey = item.key
            val popup = FilterPopup(context, item.key, item.value)
            popup.setChooseOption(object : FilterPopup.FilterSelectListener {
                override fun onSortSelected(key: String, value: String) {
                    updateFilterValue(key, item, value, position)
                }
            })
            XPopup.Builder(context)
                .atView(view)
                .setPopupCallback(object : XPopupCallback {
                    // The chip is marked selected only while its popup is on screen.
                    override fun onShow(popupView: BasePopupView?) {
                        item.is_selected = true
                        filterAdapter.notifyItemChanged(position)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        item.is_selected = false
                        filterAdapter.notifyItemChanged(position)
                    }
                })
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }
        // Pulling to refresh reloads the list from offset 0.
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }
    }

    /**
     * Stores the chosen key in the filter that filterKey names and sets the chip text to the
     * chosen value. An empty key falls back to the default label. autoRefresh then starts the
     * refresh listener, which reloads from offset 0.
     */
    private fun updateFilterValue(selectedKey: String, item: FilterBean, selectedValue: String, position: Int) {
        var value = selectedValue
        if (filterKey == "state") {
            stateFilter = selectedKey
            if (selectedKey.isEmpty()) {
                value = getString(com.elrivia.module_common.R.string.str_all)
            }
            item.value = value
        } else if (filterKey == "order") {
            orderFilter = selectedKey
            if (selectedKey.isEmpty()) {
                value = getString(com.elrivia.module_common.R.string.str_default_sort)
            }
            item.value = value
        }
        filterAdapter.notifyItemChanged(position)
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun handleRequestError(code: Int, errorMsg: String?) {
        super.handleRequestError(code, errorMsg)
        // Shows the error message and stops the refresh spinner so it does not keep spinning.
        showFailView(errorMsg)
        binding.smartRefreshLayout.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onStatusEvent(eventPayload: EventPayload) {
        // When a client status change is posted elsewhere, the list reloads from the first page.
        when (eventPayload.key) {
            "event_change_client_status" -> {
                loadData()
            }
        }
    }

}
