/*
 * Concrete binding for activity_phone_code that routes two view clicks to the presenter. The
 * constructor maps seven view slots, builds two ClickCallback listeners numbered 1 and 2 with this
 * object as target, and calls invalidateAll, which sets bit 1 so the first executeBindings
 * attaches both listeners. setPresenter only stores the presenter and sets bit 0, which
 * executeBindings does not test, because _internalCallbackOnClick reads the presenter field at
 * click time and switches on the listener number to call sendCode or submitCode. All flag reads
 * and writes happen inside synchronized blocks on this object.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.BR;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.generated.callback.ClickCallback;
import com.elrivia.module_mine.ui.activity.PhoneCodeActivity;
import com.kenny.separatededittext.SeparatedEditText;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding implements ClickCallback.ClickCallbackListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-to-slot table for views located by id; slots 1 and 2, which the constructor uses for
    // tvTitle and btnSendCode, do not appear in it.
    sViewsWithIds.put(R.id.ll1, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tvCipher, 5);
    sViewsWithIds.put(R.id.etCode, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener clickListener1;

  @Nullable
  private final android.view.View.OnClickListener clickListener2;

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction on.
   */
  private long mDirtyFlags = -1L;

  public ActivityPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 7 is the slot count: the root at 0 plus slots 1 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Slot order follows the parent constructor's parameters: code field 6, container 3, button
      // 2, label 4, cipher text 5, title 1.
      super(bindingComponent, root, 0
      , (SeparatedEditText) bindings[6]
      , (LinearLayoutCompat) bindings[3]
      , (RoundButton) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags are cleared on the root and on the two clickable views before setRootTag links the
    // binding to the root.
    this.btnSendCode.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 become sourceId in _internalCallbackOnClick: 1 is tvTitle (the countdown),
    // so sendCode, and 2 is btnSendCode (the submit button), so submitCode.
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener2 = new ClickCallback(this, 2);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, the flag executeBindings checks before attaching listeners; any pending
        // bit 0 is wiped, which executeBindings ignores anyway.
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
    // Only BR.presenter is recognised; a value of another type for that id throws
    // ClassCastException at the cast, and any other id returns false.
    if (BR.presenter == variableId) {
      setPresenter((PhoneCodeActivity.PhoneCodeActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable PhoneCodeActivity.PhoneCodeActions presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // Marks the presenter as changed; executeBindings never tests this bit, since the
        // listeners read the field when clicked.
        mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is scheduled.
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
      // Snapshot and reset under the lock, so a change made while binding sets fresh flags and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only after invalidateAll, so listeners are attached on the first pass and not again
    // after setPresenter: flags 0x2 attach them, flags 0x1 do nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnSendCode.setOnClickListener(this.clickListener2);
        this.tvTitle.setOnClickListener(this.clickListener1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean presenterJavaLangObjectNull = false;
    // Read once, so a concurrent setPresenter cannot make the null check and the call see
    // different objects.
    PhoneCodeActivity.PhoneCodeActions presenter = this.presenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter set, clicks are ignored silently.
    if (presenterJavaLangObjectNull) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                presenter.sendCode();
                break;
            }
            case 2: {
                presenter.submitCode();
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
