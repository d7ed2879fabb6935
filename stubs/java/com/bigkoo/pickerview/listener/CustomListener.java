// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served
// here): set up the views of a picker's own layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
