// Stand-in for TUIKit's component.action.PopActionClickListener (Tencent TUIKit): a pop-menu action was chosen.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
