/*
 * Wallet screen for the site balance. loadWallet runs on every onResume and on retry. The wallet
 * observer writes three formatted amounts and fills a record list, hiding that list's container
 * when there are no records. handleIntent and initImmersionBar recolor the toolbar and system bars
 * so white text sits on the theme color. Header taps open explanatory dialogs, and the toolbar
 * text and confirm button route to the record and withdraw screens.
 */
package com.elrivia.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterPaths
import com.elrivia.module_common.utils.DensityUtils
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.utils.ktx.addDivider
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_mine.databinding.ActivityWalletBinding
import com.elrivia.module_mine.ui.adapter.AmountRecordAdapter
import com.elrivia.module_mine.viewmodel.WithdrawViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 钱包
 */
@Route(path = "/wallet/show")
class WalletActivity : BaseActivity<WithdrawViewModel, ActivityWalletBinding>() {
    /**
     * A single adapter is kept for the activity, and each non-empty emission replaces its list
     * through setList.
     */
    private val recordAdapter = AmountRecordAdapter()
    override fun initViews() {
        viewModel.wallet.observe(this) {
            showContentView()
            // View ids don't follow the field names: tvTitle shows amount, tvBalance shows income
            // and tvFrozen shows incomes, all formatted by MoneyFormatter.
            binding.tvTitle.text = MoneyFormatter.formatMoney(it.site_info.amount)
            binding.tvBalance.text = MoneyFormatter.formatMoney(it.site_info.income)
            binding.tvFrozen.text = MoneyFormatter.formatMoney(it.site_info.incomes)
            // An empty list hides the whole rootLayout instead of showing an empty view, and the
            // adapter keeps its previous data while hidden.
            if (it.wlist.list.isEmpty()) {
                binding.rootLayout.visibility = View.GONE
            } else {
                recordAdapter.setList(it.wlist.list)
                binding.rootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initImmersionBar() {
        // White navigation bar with dark icons, and a colorAccent status bar with light text.
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorAccent)
            .statusBarDarkFont(false)
            .init()
    }

    override fun handleIntent(bundle: Bundle?) {
        setPageTitle(getString(R.string.str_account_balance))
        // The toolbar gets the theme color, so the back icon, title and right text are switched to
        // white to stay readable on it.
        activityBaseBinding.toolbar.setBackgroundColor(getThemeColor())
        activityBaseBinding.rightText.text = getString(R.string.str_with_draw_record)
        activityBaseBinding.rightText.setTextColor(getResColor(R.color.white))
        activityBaseBinding.rightText.visibility = View.VISIBLE
        activityBaseBinding.backIcon.setImageResource(R.mipmap.icon_back_white)
        activityBaseBinding.titleText.setTextColor(getResColor(R.color.white))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Opens withdraw details by deep link, passing the tapped record's id as the id query
        // parameter; for example, id 42 ends the link with "?id=42".
        recordAdapter.setOnItemClickListener { _, _, position ->
            val record = recordAdapter.data[position]
            //提现详情
            AppRouter.navigate(context, "yiyun://yiyunapp/withdrawdetail/show?id=${record.id}")
        }
        recyclerView.adapter = recordAdapter
        // Adds a 1dp divider below each record.
        recyclerView.addDivider(bottom = DensityUtils.dp2px(context, 1f))
    }

    override fun handleRequestError(code: Int, message: String?) {
        super.handleRequestError(code, message)
        // There is no refresh layout on this screen, so an error only swaps in the fail view with
        // the message.
        showFailView(message)
    }

    override fun onReload() {
        super.onReload()
        viewModel.loadWallet()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the balance after returning from the withdraw
        // screen.
        viewModel.loadWallet()
    }

    override fun getLayoutId() = com.elrivia.module_mine.R.layout.activity_wallet

    override fun initListeners() {
        showRetryView()
        activityBaseBinding.rightText.setOnClickListener {
            //提现记录
            AppRouter.navigate(context, RouterPaths.AMOUNT_RECORD)
        }
        binding.btnConfirm.setOnClickListener {
            //提现
            AppRouter.navigate(context, RouterPaths.WITHDRAW)
        }
        // Each header label opens a tip that names the figure and says what it means; this one
        // states that income becomes withdrawable 15 days after posting.
        binding.tvTotal.setOnClickListener {
            showTipDialog("可提现金额", "站点可提现金额 （入账15日后可提现）")
        }
        binding.tvWithdraw.setOnClickListener {
            showTipDialog(getString(R.string.str_account_balance), "站点账户余额")
        }
        binding.tvHint.setOnClickListener {
            showTipDialog(getString(R.string.str_cumulative_income), "站点累计收益")
        }
    }

    /**
     * All three tips share the fragment tag "WalletActivity" and a single "我知道了" button label.
     */
    private fun showTipDialog(title: String, content: String) {
        CommonDialog.newInstance(title, content, "我知道了", true).show(supportFragmentManager, "WalletActivity")
    }
}
