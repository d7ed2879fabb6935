/*
 * Bottom popup for switching the server environment. It lists TEST and ONLINE; a tap stores the
 * chosen domain in the default MMKV store, clears the saved user and restarts the app half a
 * second later.
 */
package com.elrivia.module_common.core.ui.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.module_common.R
import com.elrivia.module_common.core.ui.adapter.ListItemVerticalAdapter
import com.elrivia.module_common.databinding.PopChangeDomainBinding
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.utils.update.AppRestarter
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import config.ServerDomain

class ChangeDomainPopup(private val mContext: Context) : BottomPopupView(mContext) {

    lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_change_domain
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopChangeDomainBinding.bind(popupImplView)
        tvTitle = binding.tvTitle
        recyclerView = binding.recyclerView
        val data = mutableListOf<String>()
        data.add("TEST")
        data.add("ONLINE")
        val adapter = ListItemVerticalAdapter(R.layout.item_list_str, data)
        this.recyclerView.layoutManager=LinearLayoutManager(mContext)
        this.recyclerView.adapter=adapter
        adapter.setOnItemClickListener { _,_,position->
            val type = data[position]
            // Labels are matched as exact strings, so entries added to data need a branch here; an
            // unmatched label stores nothing yet still clears the user and restarts.
            if (type=="TEST"){
                MMKV.defaultMMKV().encode("app_domain_url", ServerDomain.TEST.toString())
                MMKV.defaultMMKV().encode("app_domain","TEST")
            }else if (type =="ONLINE"){
                MMKV.defaultMMKV().encode("app_domain_url", ServerDomain.PRO.toString())
                MMKV.defaultMMKV().encode("app_domain","ONLINE")
            }
            UserStore.instance.clearUser()
            // The restart is posted 500 ms later on the list view, after the MMKV writes and the
            // user clearing above have run.
            this.recyclerView.postDelayed({restartApp()}, 500)
        }
    }

    /**
     * 重启应用程序
     */
    private fun restartApp() {
       AppRestarter.restart(true)
    }
}
