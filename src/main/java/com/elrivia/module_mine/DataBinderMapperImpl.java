/*
 * Resolves data-binding classes for this module's nineteen layouts. A layout resource id is first
 * turned into a small local id through layoutIdMap. The single-view getDataBinder then checks the
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class. getLayoutId does the reverse lookup from a tag string to a resource id,
 * convertBrIdToString turns a binding variable id into its name, and collectDependencies hands
 * back three other mappers. All lookup tables are static and filled in static initializers, so the
 * tables, the switch cases and the tag strings must be edited together when a layout is added or
 * renamed.
 */
package com.elrivia.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.databinding.SubAccountBindingImpl;
import com.elrivia.module_mine.databinding.UpdateInvoiceActivityBindingImpl;
import com.elrivia.module_mine.databinding.AmountRecordActivityBindingImpl;
import com.elrivia.module_mine.databinding.IncomeBindingImpl;
import com.elrivia.module_mine.databinding.WithDrawBindingImpl;
import com.elrivia.module_mine.databinding.AccountTypeBindingImpl;
import com.elrivia.module_mine.databinding.WithDrawDetailBindingImpl;
import com.elrivia.module_mine.databinding.SiteListBindingImpl;
import com.elrivia.module_mine.databinding.FragmentMineBindingImpl;
import com.elrivia.module_mine.databinding.ActivityContractBindingImpl;
import com.elrivia.module_mine.databinding.ActivityContractDeliveryBindingImpl;
import com.elrivia.module_mine.databinding.ActivityCreateSiteBindingImpl;
import com.elrivia.module_mine.databinding.ActivityCreateSubAccountBindingImpl;
import com.elrivia.module_mine.databinding.ActivityLogOffBindingImpl;
import com.elrivia.module_mine.databinding.ActivityPhoneBindingImpl;
import com.elrivia.module_mine.databinding.ActivityPhoneCodeBindingImpl;
import com.elrivia.module_mine.databinding.ActivitySetUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance state, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 19. They start at 1 because layoutIdMap.get returns 0 for an absent
   * key, and getDataBinder treats 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_ID_ACTIVITY_ACCOUNT_SAFE = 1;

  private static final int LAYOUT_ID_ACTIVITY_AMOUNT_RECORD = 2;

  private static final int LAYOUT_ID_ACTIVITY_CERTIFICATION = 3;

  private static final int LAYOUT_ID_ACTIVITY_CHOOSE_CER = 4;

  private static final int LAYOUT_ID_ACTIVITY_CHOOSE_SITE = 5;

  private static final int LAYOUT_ID_ACTIVITY_CONTRACT = 6;

  private static final int LAYOUT_ID_ACTIVITY_CONTRACT_DELIVERY = 7;

  private static final int LAYOUT_ID_ACTIVITY_CREATE_SITE = 8;

  private static final int LAYOUT_ID_ACTIVITY_CREATE_SUB_ACCOUNT = 9;

  private static final int LAYOUT_ID_ACTIVITY_LOG_OFF = 10;

  private static final int LAYOUT_ID_ACTIVITY_PHONE = 11;

  private static final int LAYOUT_ID_ACTIVITY_PHONE_CODE = 12;

  private static final int LAYOUT_ID_ACTIVITY_SET_UP = 13;

  private static final int LAYOUT_ID_ACTIVITY_SUB_ACCOUNT = 14;

  private static final int LAYOUT_ID_ACTIVITY_UPDATE_INVOICE = 15;

  private static final int LAYOUT_ID_ACTIVITY_WALLET = 16;

  private static final int LAYOUT_ID_ACTIVITY_WITH_DRAW = 17;

  private static final int LAYOUT_ID_ACTIVITY_WITH_DRAW_DETAIL = 18;

  private static final int LAYOUT_ID_FRAGMENT_MINE = 19;

  /**
   * Keyed by R.layout resource id and valued by local id; the initial capacity of 19 equals the
   * number of entries put below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(19);

  static {
    layoutIdMap.put(R.layout.activity_account_safe, LAYOUT_ID_ACTIVITY_ACCOUNT_SAFE);
    layoutIdMap.put(R.layout.activity_amount_record, LAYOUT_ID_ACTIVITY_AMOUNT_RECORD);
    layoutIdMap.put(R.layout.activity_certification, LAYOUT_ID_ACTIVITY_CERTIFICATION);
    layoutIdMap.put(R.layout.activity_choose_cer, LAYOUT_ID_ACTIVITY_CHOOSE_CER);
    layoutIdMap.put(R.layout.activity_choose_site, LAYOUT_ID_ACTIVITY_CHOOSE_SITE);
    layoutIdMap.put(R.layout.activity_contract, LAYOUT_ID_ACTIVITY_CONTRACT);
    layoutIdMap.put(R.layout.activity_contract_delivery, LAYOUT_ID_ACTIVITY_CONTRACT_DELIVERY);
    layoutIdMap.put(R.layout.activity_create_site, LAYOUT_ID_ACTIVITY_CREATE_SITE);
    layoutIdMap.put(R.layout.activity_create_sub_account, LAYOUT_ID_ACTIVITY_CREATE_SUB_ACCOUNT);
    layoutIdMap.put(R.layout.activity_log_off, LAYOUT_ID_ACTIVITY_LOG_OFF);
    layoutIdMap.put(R.layout.activity_phone, LAYOUT_ID_ACTIVITY_PHONE);
    layoutIdMap.put(R.layout.activity_phone_code, LAYOUT_ID_ACTIVITY_PHONE_CODE);
    layoutIdMap.put(R.layout.activity_set_up, LAYOUT_ID_ACTIVITY_SET_UP);
    layoutIdMap.put(R.layout.activity_sub_account, LAYOUT_ID_ACTIVITY_SUB_ACCOUNT);
    layoutIdMap.put(R.layout.activity_update_invoice, LAYOUT_ID_ACTIVITY_UPDATE_INVOICE);
    // Example: R.layout.activity_wallet is 2131624006, so layoutIdMap.get(2131624006) yields 16,
    // which getDataBinder routes to the LAYOUT_ID_ACTIVITY_WALLET case.
    layoutIdMap.put(R.layout.activity_wallet, LAYOUT_ID_ACTIVITY_WALLET);
    layoutIdMap.put(R.layout.activity_with_draw, LAYOUT_ID_ACTIVITY_WITH_DRAW);
    layoutIdMap.put(R.layout.activity_with_draw_detail, LAYOUT_ID_ACTIVITY_WITH_DRAW_DETAIL);
    layoutIdMap.put(R.layout.fragment_mine, LAYOUT_ID_FRAGMENT_MINE);
  }

  /**
   * Returns the mappers of the androidx base adapters, com.chad.library and module_common, so
   * bindings this mapper does not know can be looked up in them; a new list is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrivia.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in layoutIdMap. Every local id from 1 to 19 has a case that
   * either returns a new binding or throws, so a known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId maps to 0 here, which skips the whole block and falls through to the
    // final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the passed view is the only thing compared against the expected string. A view
      // with no tag fails with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the _0 form of its layout name. Any other tag
      // throws IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_ACCOUNT_SAFE: {
          if("layout/activity_account_safe_0".equals(tag)) {
            // Referenced by its full name because this class is not among the imports. Its name,
            // like PersonalInfoBindingImpl and AccountTypeBindingImpl below, does not follow the
            // layout file name, so this switch is the only place that ties a layout to its binding
            // class.
            return new com.elrivia.module_mine.databinding.AccountSafeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_AMOUNT_RECORD: {
          if("layout/activity_amount_record_0".equals(tag)) {
            return new AmountRecordActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_amount_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CERTIFICATION: {
          if("layout/activity_certification_0".equals(tag)) {
            return new com.elrivia.module_mine.databinding.PersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CHOOSE_CER: {
          if("layout/activity_choose_cer_0".equals(tag)) {
            return new AccountTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_cer is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CHOOSE_SITE: {
          if("layout/activity_choose_site_0".equals(tag)) {
            return new SiteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CONTRACT: {
          if("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CONTRACT_DELIVERY: {
          if("layout/activity_contract_delivery_0".equals(tag)) {
            return new ActivityContractDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CREATE_SITE: {
          if("layout/activity_create_site_0".equals(tag)) {
            return new ActivityCreateSiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_CREATE_SUB_ACCOUNT: {
          if("layout/activity_create_sub_account_0".equals(tag)) {
            return new ActivityCreateSubAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_sub_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_LOG_OFF: {
          if("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_PHONE: {
          if("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_PHONE_CODE: {
          if("layout/activity_phone_code_0".equals(tag)) {
            return new ActivityPhoneCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SET_UP: {
          if("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SUB_ACCOUNT: {
          if("layout/activity_sub_account_0".equals(tag)) {
            return new SubAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_UPDATE_INVOICE: {
          if("layout/activity_update_invoice_0".equals(tag)) {
            return new UpdateInvoiceActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_WALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            // Trace: a view tagged "layout/activity_wallet_0" that arrives with layoutId
            // 2131624006 gets a new IncomeBindingImpl. The same view with any other tag throws at
            // the next statement.
            return new IncomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_WITH_DRAW: {
          if("layout/activity_with_draw_0".equals(tag)) {
            return new WithDrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_WITH_DRAW_DETAIL: {
          if("layout/activity_with_draw_detail_0".equals(tag)) {
            return new WithDrawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_MINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 19 entries in layoutIdMap.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and for layouts outside
   * layoutIdMap. For a known layout it only requires a non-null tag on views[0] and then still
   * returns null, because no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_mine_0" to R.layout.fragment_mine (2131624048). A
   * null tag or an unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that holder class, so its
    // HashMap is built on the first getLayoutId call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because a missing key returns null, and unboxing null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0, 1 or 2, since SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static table is filled on first use, which is the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys match BR._all, BR.onClick and BR.presenter.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "presenter");
    }
  }

  /**
   * Mirror of the tag checks in getDataBinder. Each key is the exact string its case accepts, and
   * each value is the resource id whose local id selects that case. Changing a key in only one
   * place makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 matches the entry count. It is only a starting size for the HashMap, not
     * a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_amount_record_0", R.layout.activity_amount_record);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_choose_cer_0", R.layout.activity_choose_cer);
      sKeys.put("layout/activity_choose_site_0", R.layout.activity_choose_site);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_contract_delivery_0", R.layout.activity_contract_delivery);
      sKeys.put("layout/activity_create_site_0", R.layout.activity_create_site);
      sKeys.put("layout/activity_create_sub_account_0", R.layout.activity_create_sub_account);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_phone_code_0", R.layout.activity_phone_code);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_sub_account_0", R.layout.activity_sub_account);
      sKeys.put("layout/activity_update_invoice_0", R.layout.activity_update_invoice);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
      sKeys.put("layout/activity_with_draw_detail_0", R.layout.activity_with_draw_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
