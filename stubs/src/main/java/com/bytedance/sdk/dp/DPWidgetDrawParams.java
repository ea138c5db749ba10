// Plain stand-in for the Pangle content SDK's com.bytedance.sdk.dp.DPWidgetDrawParams.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
