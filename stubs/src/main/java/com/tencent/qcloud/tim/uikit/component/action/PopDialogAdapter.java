// Stand-in for TUIKit's component.action.PopDialogAdapter (Tencent TUIKit): list adapter showing pop-menu action names.
package com.tencent.qcloud.tim.uikit.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is a plain TextView padded 12dp, showing the action's name and reused when the recycled
 * view is a TextView.
 */
public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> data = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return data.size(); }

    @Override
    public PopMenuAction getItem(int position) { return data.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int p = ScreenUtil.dip2px(12);
        t.setPadding(p, p, p, p);
        t.setText(getItem(position).getActionName());
        return t;
    }
}
