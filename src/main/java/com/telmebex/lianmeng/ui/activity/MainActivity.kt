/*
 * Hosts three fragments in a ViewPager2 that the bottom navigation bar drives, with swiping turned
 * off, so a tapped nav item is the only way to change pages in normal use. handleIntent sets up
 * the pager and the nav bar, and onNavigationItemSelected maps each menu id to a page index.
 * onNewIntent lets a caller jump to a page by a string "index" extra and keeps the nav selection
 * in step. Back needs two presses within two seconds to leave, and initListeners starts an update
 * check.
 */
package com.telmebex.lianmeng.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.core.ui.adapter.FragmentListStateAdapter
import com.elrivia.module_common.utils.BottomNavUtils
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.update.AppRestarter
import com.elrivia.module_data.ui.fragment.DataFragment
import com.elrivia.module_main.ui.fragment.MainFragment
import com.elrivia.module_mine.ui.fragment.MineFragment
import com.google.android.material.navigation.NavigationBarView
import com.hjq.toast.Toaster
import com.telmebex.lianmeng.databinding.ActivityMainBinding

@Route(path = "/index/show")
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    /**
     * Order matches the page indices 0, 1, 2 used in onNavigationItemSelected.
     */
    private val navItemIds = listOf(
        R.id.navigation_main,
        R.id.navigation_data,
        R.id.navigation_mine
    )
    /**
     * Created once with the activity; list position is the ViewPager2 page index.
     */
    private val fragments: List<BaseFragment<out BaseViewModel, out ViewDataBinding>> = listOf(
        MainFragment(),
        DataFragment(),
        MineFragment()
    )

    override fun initViews() {
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private var lastBackPressTime = 0L
    override fun handleIntent(bundle: Bundle?) {
        setGestureEnabled(false)
        activityBaseBinding.toolbar.visibility = View.GONE
        UserStore.instance.isMainOpened = true
        // 设置承载Fragment的ViewPager2
        // Swiping is off, so pages change only through the bottom nav and the selected item stays
        // in step with the page shown.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count (3) keeps every page alive once created, so switching
        // tabs does not rebuild fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = FragmentListStateAdapter(this, fragments)

        // 设置BottomNavigationView
        binding.navView.setOnItemReselectedListener(this)
        binding.navView.setOnItemSelectedListener(this)
        BottomNavUtils.setupNavigation(binding.navView, navItemIds)

    }



    /**
     * Example: last press at 0, press at 10000 shows the toast and stores 10000; a press at 11500
     * (gap 1500) exits; a press at 13000 instead (gap 3000) shows the toast again.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > 2000) {
            Toaster.show(getString(R.string.str_confirm_exit_app))
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    override fun initListeners() {
        AppRestarter.checkUpdate(this, true)
    }

    override fun getLayoutId(): Int {
        return com.telmebex.lianmeng.R.layout.activity_main
    }

    /**
     * Pages switch with smoothScroll false, so there is no slide between tabs; returning true lets
     * the bar show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main -> {
                binding.viewPager.setCurrentItem(0, false)
            }

            R.id.navigation_data -> {
                binding.viewPager.setCurrentItem(1, false)
            }

            R.id.navigation_mine -> {
                binding.viewPager.setCurrentItem(2, false)
            }
        }
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {

        when (item.itemId) {
            R.id.navigation_main -> {
            }

            R.id.navigation_data -> {
            }

            R.id.navigation_mine -> {
            }
        }
    }

    /**
     * An extra of "1" moves to page 1 and selects menu item 1, which also fires
     * onNavigationItemSelected for the same page. A missing or empty extra does nothing, and a
     * non-numeric value throws from toInt and is caught.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            val index = intent?.getStringExtra("index")
            if (index == null || TextUtils.isEmpty(index)) {
                return
            }
            binding.viewPager.setCurrentItem(index.toInt(), false)
            binding.navView.selectedItemId = binding.navView.menu.getItem(index.toInt()).itemId
        } catch (e: Exception) {
        }
    }
}
