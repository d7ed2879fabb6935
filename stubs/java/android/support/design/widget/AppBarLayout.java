// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout 2.1.0 (refresh-layout-kernel,
// built against com.android.support) checks views against; no view of the app is of this type, so it
// only has to link: the members SmartRefreshLayout calls, in the form of Material's AppBarLayout.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public final int getTotalScrollRange() {
        return 0;
    }
}
