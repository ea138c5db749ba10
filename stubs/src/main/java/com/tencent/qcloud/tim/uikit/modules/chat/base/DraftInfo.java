// Stand-in for TUIKit's modules.chat.base.DraftInfo (Tencent TUIKit): a conversation's unsent draft; the local chat keeps none.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class DraftInfo implements Serializable {
}
