// Stand-in for MagicIndicator's PositionData
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.model): where one title sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Outer bounds only, unlike the library's class, which adds content bounds and helpers.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
