/*
 * Concrete binding for activity_set_up that turns eleven clickable views into calls on the
 * presenter. The constructor maps 21 view slots, clears tags on the clickable views and the scroll
 * root, creates eleven ClickCallback listeners numbered 1 to 11 that all report back to this
 * object, and calls invalidateAll. On the first executeBindings bit 1 is set, so each clickable
 * view receives its listener; later setPresenter calls set only bit 0, which executeBindings does
 * not test. A click arrives in _internalCallbackOnClick with the listener's number, which picks
 * one presenter method, provided a presenter is set at that moment.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.BR;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.generated.callback.ClickCallback;
import com.elrivia.module_mine.ui.activity.SetUpActivity;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding implements ClickCallback.ClickCallbackListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The table covers slots 12 to 20, the views without listeners; slots 1 to 11 are exactly the
    // eleven clickable views and are absent from it. Layout ids do not match field names:
    // R.id.tvCache fills slot 15, which the constructor assigns to tvItem1.
    sViewsWithIds.put(R.id.view1, 12);
    sViewsWithIds.put(R.id.view2, 13);
    sViewsWithIds.put(R.id.view3, 14);
    sViewsWithIds.put(R.id.tvCache, 15);
    sViewsWithIds.put(R.id.view5, 16);
    sViewsWithIds.put(R.id.tvVersion, 17);
    sViewsWithIds.put(R.id.tvCurrentVersion, 18);
    sViewsWithIds.put(R.id.view6, 19);
    sViewsWithIds.put(R.id.tvDomain, 20);
  }

  @NonNull
  private final NestedScrollView scrollView;

  /**
   * Listener fields are declared out of numeric order; the number passed to each ClickCallback,
   * not the field's position, decides which presenter method runs.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener10;

  @Nullable
  private final android.view.View.OnClickListener clickListener8;

  @Nullable
  private final android.view.View.OnClickListener clickListener6;

  @Nullable
  private final android.view.View.OnClickListener clickListener4;

  @Nullable
  private final android.view.View.OnClickListener clickListener1;

  @Nullable
  private final android.view.View.OnClickListener clickListener9;

  @Nullable
  private final android.view.View.OnClickListener clickListener7;

  @Nullable
  private final android.view.View.OnClickListener clickListener5;

  @Nullable
  private final android.view.View.OnClickListener clickListener3;

  @Nullable
  private final android.view.View.OnClickListener clickListener2;

  @Nullable
  private final android.view.View.OnClickListener clickListener11;

  /**
   * All bits are set at start, so a rebind reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 21 array slots: the scroll view root at 0 plus slots 1 to 20.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivitySetUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The parent's parameter order is fixed, so the slots look shuffled: llItem1 gets slot 6,
      // llItem2 slot 1, and tvItem1 slot 15, the view with id tvCache.
      super(bindingComponent, root, 0
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[5]
      , (LinearLayoutCompat) bindings[7]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[2]
      , (TextView) bindings[15]
      , (TextView) bindings[8]
      , (TextView) bindings[18]
      , (TextView) bindings[20]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[17]
      , (View) bindings[12]
      , (View) bindings[13]
      , (View) bindings[14]
      , (View) bindings[16]
      , (View) bindings[19]
      );
    this.llItem1.setTag(null);
    this.llItem2.setTag(null);
    this.llItem3.setTag(null);
    this.llItem4.setTag(null);
    this.llItem5.setTag(null);
    this.llItem6.setTag(null);
    this.llItem7.setTag(null);
    // Slot 0 is the NestedScrollView root; its tag is cleared like those of the clickable views
    // before setRootTag.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.tvItem2.setTag(null);
    this.tvItem5.setTag(null);
    this.tvItem6.setTag(null);
    this.tvItem7.setTag(null);
    setRootTag(root);
    // Each listener carries the sourceId it passes back to _internalCallbackOnClick.
    this.clickListener10 = new ClickCallback(this, 10);
    this.clickListener8 = new ClickCallback(this, 8);
    this.clickListener6 = new ClickCallback(this, 6);
    this.clickListener4 = new ClickCallback(this, 4);
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener9 = new ClickCallback(this, 9);
    this.clickListener7 = new ClickCallback(this, 7);
    this.clickListener5 = new ClickCallback(this, 5);
    this.clickListener3 = new ClickCallback(this, 3);
    this.clickListener2 = new ClickCallback(this, 2);
    this.clickListener11 = new ClickCallback(this, 11);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 triggers the listener pass; bit 0 (presenter) is reset because the listeners do
        // not depend on it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.presenter is stored; other ids return false, and a value not of the handler type
    // fails the cast.
    if (BR.presenter == variableId) {
      setPresenter((SetUpActivity.SetUpClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable SetUpActivity.SetUpClickHandler presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // Bit 0 is set but never tested in executeBindings, so the rebind this schedules only
        // clears flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a change arriving during binding schedules
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first pass after invalidateAll. Each view is tied to a presenter call: llItem2
    // gets listener 1, which calls openAccountSafety, and tvItem7 gets 11, which calls
    // callService.
    if ((dirtyFlags & 0x2L) != 0) {
        this.llItem1.setOnClickListener(this.clickListener6);
        this.llItem2.setOnClickListener(this.clickListener1);
        this.llItem3.setOnClickListener(this.clickListener5);
        this.llItem4.setOnClickListener(this.clickListener7);
        this.llItem5.setOnClickListener(this.clickListener4);
        this.llItem6.setOnClickListener(this.clickListener3);
        this.llItem7.setOnClickListener(this.clickListener2);
        this.tvItem2.setOnClickListener(this.clickListener8);
        this.tvItem5.setOnClickListener(this.clickListener10);
        this.tvItem6.setOnClickListener(this.clickListener9);
        this.tvItem7.setOnClickListener(this.clickListener11);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SetUpActivity.SetUpClickHandler presenter = this.presenter;
    boolean presenterJavaLangObjectNull = false;

    // The presenter was read into a local once, so the null check and the call below use the same
    // object even if setPresenter runs meanwhile.
    presenterJavaLangObjectNull = (presenter) != (null);
    // A null presenter makes every click a no-op.
    if (presenterJavaLangObjectNull) {
        // Numbers 1 to 11 are the ClickCallback ids, and any other id matches no case. For
        // example, a tap on llItem1 arrives as 6 and calls checkAppUpdate.
        switch(sourceId) {
            case 1: {
                presenter.openAccountSafety();
                break;
            }
            case 2: {
                presenter.openAboutPage();
                break;
            }
            case 3: {
                presenter.openPrivacyPage();
                break;
            }
            case 4: {
                presenter.openAgreementPage();
                break;
            }
            case 5: {
                presenter.showClearCacheDialog();
                break;
            }
            case 6: {
                presenter.checkAppUpdate();
                break;
            }
            case 7: {
                presenter.showChangeDomainPopup();
                break;
            }
            case 8: {
                presenter.openChooseSite();
                break;
            }
            case 9: {
                presenter.showLogoutDialog();
                break;
            }
            case 10: {
                presenter.sendEmail();
                break;
            }
            case 11: {
                presenter.callService();
                break;
            }
        }
    }
  }
  /* flag mapping
    flag 0 (0x1L): presenter
    flag 1 (0x2L): null
  flag mapping end*/
}
