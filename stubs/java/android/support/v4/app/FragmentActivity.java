// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout's ClassicsHeader 2.1.0
// (refresh-header-classics, built against com.android.support) checks its context against; no
// activity of the app is of this type, so it only has to link.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
