// Plain stand-in for the Pangle content SDK's com.bytedance.sdk.dp.IDPWidgetFactory (see DPSdk).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
