// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator.abs): what a
// MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike the library's interface, there are no page-scroll, scroll-state, detach or data-change
 * callbacks.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
