// Stand-in for TUIKit's component.action.PopMenuAction (Tencent TUIKit): one named pop-menu entry and its listener.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {
    private String actionName;
    private PopActionClickListener listener;

    public void setActionName(String actionName) { this.actionName = actionName; }

    public String getActionName() { return actionName; }

    public void setActionClickListener(PopActionClickListener listener) { this.listener = listener; }

    public PopActionClickListener getActionClickListener() { return listener; }
}
