// Stand-in for SeparatedEditText (com.github.WGwangguan:SeparatedEditText, not served here): a plain
// one-line input for the digits of a code, without the separated boxes.
package com.kenny.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
