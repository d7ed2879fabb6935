// Stand-in for the pre-AndroidX support library class that SmartRefreshLayout 2.1.0 (refresh-layout-kernel,
// built against com.android.support) refers to; it delegates to AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
