// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout 2.1.0 (refresh-layout-kernel,
// built against com.android.support) checks views against; no view of the app is of this type, so it
// only has to link. Its AndroidX counterpart is the class it extends.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
