// Stand-in for TUIKit's base.ITitleBarLayout (Tencent TUIKit): the title bar type and its title positions.
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION { LEFT, MIDDLE, RIGHT }
}
