/*
 * An empty CoordinatorLayout behavior typed for NestedScrollView that keeps every default
 * callback.
 */
package com.zd.windinfo.lets.palyclient.widget;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class BehaviorView extends CoordinatorLayout.Behavior<NestedScrollView> {
}
