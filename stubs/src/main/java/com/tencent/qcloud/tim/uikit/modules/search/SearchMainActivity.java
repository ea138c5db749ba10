// Stand-in for TUIKit's modules.search.SearchMainActivity (Tencent TUIKit): searches the signed-in user's conversations
// (peer name or id) and messages in the local chat store as the user types.
package com.tencent.qcloud.tim.uikit.modules.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.ChatStore;

public class SearchMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this), results = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        results.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("搜索");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(results);
        root.addView(query);
        root.addView(scroll);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable e) {
                results.removeAllViews();
                String q = e.toString().trim(), me = ChatStore.self();
                if (q.isEmpty() || me == null) return;
                for (String peer : ChatStore.conversations(me)) {
                    String name = ChatStore.nick(peer);
                    if (name.contains(q) || peer.contains(q)) add(results, name);
                    for (ChatStore.Msg m : ChatStore.messages(me, peer)) if (m.text.contains(q)) add(results, name + "：" + m.text);
                }
            }
        });
    }

    private void add(LinearLayout results, String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setPadding(24, 24, 24, 24);
        results.addView(t);
    }
}
