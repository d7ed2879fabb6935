// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served here): linked wheels (the second wheel shows the items of the first wheel's choice), shown
// at the bottom of the activity's content over a dimmed backdrop, or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final FrameLayout backdrop;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private final ViewGroup content;
    private Dialog dialog;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog,
                             OnOptionsSelectListener listener) {
        this.listener = listener;
        View picker = LayoutInflater.from(context).inflate(layoutRes, null, false);
        wheel1 = picker.findViewById(idOf(context, "options1"));
        wheel2 = picker.findViewById(idOf(context, "options2"));
        wheel3 = picker.findViewById(idOf(context, "options3"));
        wheel1.setOnItemSelectedListener(index -> showSecond(index));
        if (customListener != null) customListener.customLayout(picker);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(picker, lp);
            backdrop = null;
            content = null;
        } else {
            backdrop = new FrameLayout(context);
            backdrop.setBackgroundColor(Color.parseColor("#60000000"));
            backdrop.setOnClickListener(v -> dismiss());
            picker.setClickable(true);
            backdrop.addView(picker, lp);
            content = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        // The third wheel is always hidden here, and returnData below always reports 0 for it. The
        // library's OptionsPickerView can link a third list to the second and reports the third
        // wheel's index.
        wheel3.setVisibility(View.GONE);
        showSecond(0);
    }

    private void showSecond(int first) {
        if (options2Items == null) return;
        List<T> items = first < options2Items.size() ? options2Items.get(first) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items == null ? List.of() : items));
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!isShowing()) {
            content.addView(backdrop, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : backdrop.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (isShowing()) {
            content.removeView(backdrop);
        }
    }

    /** Hands the wheels' current indexes to the listener (the picker's confirm button calls it). */
    public void returnData() {
        listener.onOptionsSelect(wheel1.getCurrentItem(), options2Items == null ? 0 : wheel2.getCurrentItem(),
                0, wheel1);
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
