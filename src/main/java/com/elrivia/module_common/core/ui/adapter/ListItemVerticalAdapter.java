/*
 * Binds each string row into R.id.text_view and colors it by comparing it with the "app_domain"
 * string stored in the default MMKV instance, so the stored entry shows in accent color.
 */
package com.elrivia.module_common.core.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivia.module_common.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ListItemVerticalAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


   public ListItemVerticalAdapter(int layoutResId,@Nullable List<String> data){
   super(layoutResId,data);

   }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.text_view,item);
      // Read again on every bind, so a change to the stored value appears once rows rebind. A null
      // or empty item keeps whatever text color the view already had.
      String appDomain= MMKV.defaultMMKV().decodeString("app_domain");
       if (item!=null&&!TextUtils.isEmpty(item)){
           if (item.equals(appDomain)){
               helper.setTextColor(R.id.text_view,getContext().getResources().getColor(R.color.colorAccent));
           }else {
               helper.setTextColor(R.id.text_view,getContext().getResources().getColor(R.color.color_2E2E2E));
           }
       }
    }
}
