/*
 * Binds the account-safety screen's layout: it finds five views in the inflated tree, hooks the
 * two row layouts to click callbacks, and sends each click to whichever ClickHandler is stored
 * when the click happens. The constructor maps the views into the base-class fields. It then calls
 * invalidateAll, which sets bit 0x2 and asks for a rebind, and executeBindings later attaches the
 * listeners. setClickHandler only stores the handler and sets bit 0x1, because the callbacks read
 * the field on every click. The pending-work bits live in one long guarded by the instance lock.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.elrivia.module_mine.BR;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.generated.callback.ClickCallback;
import com.elrivia.module_mine.ui.activity.AccountSafeActivity;

/**
 * Concrete binding for activity_account_safe. It also serves as the listener for both row
 * ClickCallbacks, which call _internalCallbackOnClick with their source id.
 */
public class AccountSafeActivityBindingImpl extends ActivityAccountSafeBinding implements ClickCallback.ClickCallbackListener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without binding expressions are found by id: R.id.tvPhone goes to slot 3 and
    // R.id.view5 to slot 4 of the array mapBindings returns. Slot 0 is the root, and slots 1 and 2
    // are the tagged row layouts.
    sViewsWithIds.put(R.id.tvPhone, 3);
    sViewsWithIds.put(R.id.view5, 4);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Pending-work bits, read and cleared under the instance lock: 0x1 means the handler changed and
   * 0x2 means a full rebind. The -1 start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AccountSafeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the size of the bindings array, so it must be larger than the highest slot used, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccountSafeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
    // Slots reach the base constructor in parameter order: 1 as firstLayout, 2 as secondLayout, 3
    // as phoneText, 4 as divider.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    // Clears the tags the layout put on the bound views and the root, now that mapBindings has
    // found them.
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for
    // firstLayout and 2 for secondLayout.
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR, so a pending 0x1 bit is dropped. executeBindings
      // acts only on 0x2, so dropping it changes nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the onClick variable is accepted, and the cast throws ClassCastException for anything
    // that is not a ClickHandler. Any other id returns false so the caller knows nothing was set.
    if (BR.onClick == variableId) {
      setClickHandler((AccountSafeActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable AccountSafeActivity.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Marks the handler as changed, but executeBindings does not test this bit. The listeners
      // read mClickHandler on each click, so a new handler takes effect at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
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
      // Takes a snapshot and clears the word under the lock, so a change made during this pass
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind: once after construction and again after each
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstLayout.setOnClickListener(mCallback1);
      this.secondLayout.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    AccountSafeActivity.ClickHandler mClickHandler;
    boolean clickHandlerJavaLangObjectNull = false;
    switch (sourceId) {
          case 1: {
              // The field is read into a local once, so the null check and the call see the same
              // handler. With no handler set, the click does nothing.
              mClickHandler = this.mClickHandler;

        clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
              mClickHandler.openUpdatePhone();
        }
        break;
      }
          // Source 2 comes from secondLayout and calls openLogoff. Any other source id matches no
          // case and is ignored.
          case 2: {
              mClickHandler = this.mClickHandler;

        clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
              mClickHandler.openLogoff();
        }
        break;
      }
    }
  }
}
