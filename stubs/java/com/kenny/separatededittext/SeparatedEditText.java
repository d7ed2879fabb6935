// Stand-in for SeparatedEditText (com.github.WGwangguan:SeparatedEditText, not served here): a plain
// one-line input for the digits of a code, without the separated boxes; like the widget it takes at
// most maxLength (6) characters.
package com.kenny.separatededittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    private static final int MAX_LENGTH = 6;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The limit is always six here, and a maxLength set in the layout is not read. The widget
        // reads that attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
