// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview, not served here):
// an item that tells the wheel the text it shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
