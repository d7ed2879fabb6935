// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout's ClassicsHeader 2.1.0
// (refresh-header-classics, built against com.android.support) refers to; see FragmentActivity.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
