// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry here serves. show()
// adds the popup over the whole activity window (on its decor view) behind a dimmed background and
// inflates its layout the first time: getInnerLayoutId() fills the popup, otherwise
// getImplLayoutId() is placed by the subclass's gravity. dismiss() removes it on the main loop's next
// pass, as the library leaves it in place while it animates out.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        // A tap that no view of the popup takes lands here, outside the popup's content.
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
    }

    /** A layout that fills the whole popup; 0 when the popup places getImplLayoutId instead. */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content of getImplLayoutId sits in the window. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** Called once, after the layout is inflated, the first time the popup shows. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return getChildAt(0);
    }

    public boolean isShow() {
        return isShow;
    }

    public BasePopupView show() {
        if (isShow) return this;
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        if (getParent() == null) decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShow = true;
        requestFocus();
        if (!created) {
            created = true;
            inflateContent();
            onCreate();
            if (!isShow) return this;
        }
        // Only TranslateFromRight is played here, and with no animation set the popup appears at
        // once. The library picks a default show and dismiss animation for each kind of popup.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromRight) {
            View content = getPopupImplView();
            content.setTranslationX(getResources().getDisplayMetrics().widthPixels);
            content.animate().translationX(0).setDuration(300).start();
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!isShow) return;
        isShow = false;
        new Handler(Looper.getMainLooper()).post(this::removeNow);
    }

    private void removeNow() {
        if (isShow || getParent() == null) return; // shown again, or already gone
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            // The next show inflates the layout and runs onCreate again.
            removeAllViews();
            created = false;
        }
    }

    private void inflateContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getInnerLayoutId() != 0) {
            inflater.inflate(getInnerLayoutId(), this, true);
        } else {
            View content = inflater.inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = getImplGravity();
            addView(content);
        }
        // Taps on the content itself are not taps outside.
        getPopupImplView().setClickable(true);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
