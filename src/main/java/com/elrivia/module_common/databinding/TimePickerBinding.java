/*
 * View binding for layout_custom_time_picker. bind looks up six WheelView pickers, year through
 * second, and an inner LinearLayout under a LinearLayoutCompat root, and builds the binding only
 * when every one is found. A labeled block sends each failed lookup straight to a single error
 * path, which turns the missing view's id into its resource name for the exception message.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.elrivia.module_common.R;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final WheelView hourPicker;

  @NonNull
  public final WheelView minutePicker;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final WheelView secondPicker;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final WheelView yearPicker;

  private TimePickerBinding(@NonNull LinearLayoutCompat rootView, @NonNull WheelView dayPicker,
      @NonNull WheelView hourPicker, @NonNull WheelView minutePicker,
      @NonNull WheelView monthPicker, @NonNull WheelView secondPicker,
      @NonNull LinearLayout timePickerLayout, @NonNull WheelView yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondPicker = secondPicker;
    this.timePickerLayout = timePickerLayout;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated layout and not parent; attaching happens by
    // addView.
    View root = inflater.inflate(R.layout.layout_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.day;
      // ViewBindings.findChildViewById searches the children of rootView; a null result means the
      // view is absent and ends the block.
      WheelView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // The inner container is looked up like the wheels, and a missing container fails just as a
      // missing picker does.
      id = R.id.timepicker;
      LinearLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayoutCompat.
      return new TimePickerBinding((LinearLayoutCompat) rootView, dayPicker, hourPicker,
          minutePicker, monthPicker, secondPicker, timePickerLayout, yearPicker);
    }
    // If R.id.min is absent, id still holds R.id.min, and the message ends with its full resource
    // name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
