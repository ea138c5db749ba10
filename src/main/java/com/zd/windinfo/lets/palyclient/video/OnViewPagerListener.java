/*
 * Callbacks for page release, page selection and completed setup in a paged list.
 */
package com.zd.windinfo.lets.palyclient.video;

public interface OnViewPagerListener
{
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    void onInitComplete();
}
