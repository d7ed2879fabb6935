// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout 2.1.0 (refresh-layout-kernel,
// built against com.android.support) refers to; it delegates to AndroidX.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
