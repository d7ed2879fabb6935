/*
 * Shows rows that each pair a left title with a horizontal list of right-hand cells, and keeps the
 * horizontal lists of all bound rows scrolled together. Each convert builds a new inner adapter
 * and layout manager, then bindRecyclerView adds the inner list to a shared set and installs touch
 * and scroll listeners on it. When one inner list scrolls, its first visible position and that
 * cell's right edge are saved and applied to every other list in the set. A list bound later jumps
 * to the saved place, and a touch down on any list stops all of them.
 */
package com.elrivia.module_data.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DataListBean
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.widget.round.RoundLinearLayout
import com.elrivia.module_data.R
import com.elrivia.module_common.R as CommonR

/**
 * @Desc 收益详情adapter
 */
class DataDetailAdapter(private val itemType:Int = 0) : BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_data_content) {

    /**
     * Both stay -1 until a row is scrolled; from then on a newly bound row is put at the same
     * position and offset.
     */
    private var scrollPosition = -1 // 同步滚动时第一个可见item的位置
    /**
     * Holds the right edge, in pixels, of the first visible cell of the list that last scrolled,
     * as given by getDecoratedRight.
     */
    private var scrollOffset = -1 // 用一个变量来跟踪开始滚动的偏移量
    /**
     * A set, so a recycled RecyclerView that is bound again keeps a single entry.
     */
    private val attachedRecyclerViews = HashSet<RecyclerView>() // 存放当前显示的RecyclerView集合

    @SuppressLint("ClickableViewAccessibility")
    private fun bindRecyclerView(view: RecyclerView) {
        view.setHasFixedSize(true)
        val linearLayoutManager = view.layoutManager as LinearLayoutManager?
        if (linearLayoutManager != null) {
            if (scrollPosition >= 0 && scrollOffset >= 0) {
                // Places the cell after the first visible one at the saved right edge. For
                // example, if cell 2 was first visible and ended at 40px, cell 3 is put at 40px,
                // which matches the scrolled list when the cells have the same widths.
                linearLayoutManager.scrollToPositionWithOffset(
                    scrollPosition + 1,
                    scrollOffset
                )
            }
        }

        attachedRecyclerViews.add(view)
        // The listener returns false, so the RecyclerView still handles the touch; it only halts
        // the momentum of every list, so a fling in one list stops driving the others.
        view.setOnTouchListener { _: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    for (rv in attachedRecyclerViews) {
                        rv.stopScroll()
                    }
                }
            }
            false
        }

        // A recycled row is bound again: its listener from the earlier bind goes first.
        view.clearOnScrollListeners()
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //  第一个可见子项的位置
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // 获取recyclerview中的第一个item
                val firstVisibleItemView: View = layoutManager.getChildAt(0) ?: return
                //  第一个item的右边位置
                val rightInterval = layoutManager.getDecoratedRight(firstVisibleItemView)

                // The list that scrolled is skipped; the shared fields are updated as well, so
                // rows bound later start at the same place.
                attachedRecyclerViews.forEach {
                    if (recyclerView != it) {
                        val otherLayoutManager = it.layoutManager as LinearLayoutManager
                        scrollPosition = firstVisiblePosition
                        scrollOffset = rightInterval
                        otherLayoutManager.scrollToPositionWithOffset(
                            scrollPosition + 1,
                            scrollOffset
                        )
                    }
                }
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: DataListBean) {
        helper.setText(R.id.tvLeftTitle, item.leftTitle)
        val llContent = helper.getView<RoundLinearLayout>(R.id.llContent)
        // With itemType 0, even rows get color_f8f8f8 and odd rows get white; any other itemType
        // swaps them, so row 0 is white.
        val stripeColor = getResColor(   if (helper.layoutPosition % 2 == 0) CommonR.color.color_f8f8f8 else CommonR.color.white)
        val swappedStripeColor = getResColor(if (helper.layoutPosition % 2 == 0)   CommonR.color.white  else   CommonR.color.color_f8f8f8 )
        llContent.delegate.setBackgroundColor(
            when(itemType){
                0->{
                    stripeColor
                }
               else->{
                    swappedStripeColor
                }
            }
        )

        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the cells of its earlier item.
        val scrollAdapter = DataScrollAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.rvItemRight)
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager =  linearLayoutManager
        scrollAdapter.setList(item.rightData)
        recyclerView.adapter  = scrollAdapter
        recyclerView.setHasFixedSize(true)
        bindRecyclerView(recyclerView)
    }
}
