/*
 * Bottom payment dialog that shows an amount and lets the user choose between two payment methods,
 * then reports that choice to a listener. setPayMoney and setonSelectPayListener must be called
 * before the dialog is created and used: the amount is written into the text view once in
 * onCreate, and the pay button calls the listener directly. The two method rows swap their
 * selected and unselected icons and update the shared select field that the pay button reads.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zd.windinfo.lets.palyclient.R;

public class DialogShowPay extends BaseDialogShow {


    onSelectPayListener listener;
    private Context mContext;
    private String money;
    /**
     * Stays 1 until the user taps the WeChat row, so tapping pay without choosing reports 1.
     */
    private int select = 1;//选择支付状态 1为支付宝  2 为微信

    public DialogShowPay(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.work_dialog_show_pay);
        setBottomDialogLocation(mContext);
        TextView price = findViewById(R.id.pay_price);
        // Read only here, so a later setPayMoney call does not change an already created dialog.
        price.setText(money);
        findViewById(R.id.pay_close).setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // Passes the current select value (1 or 2) to the listener and does not close the dialog
        // itself.
        findViewById(R.id.pay_btn).setOnClickListener(v -> listener.payType(select));
        FrameLayout pay_ali_line = findViewById(R.id.pay_ali_line);//支付宝
        FrameLayout pay_wx_line = findViewById(R.id.pay_wx_line);//微信


        ImageView pay_ali_img = findViewById(R.id.pay_ali_img);//支付宝
        ImageView pay_wx_img = findViewById(R.id.pay_wx_img);//微信

        pay_ali_line.setOnClickListener(v -> {
            // Each row sets both icons so exactly one shows as selected, and then updates select
            // to match.
            pay_ali_img.setBackgroundResource(R.drawable.work_pay_select);
            pay_wx_img.setBackgroundResource(R.drawable.work_pay_un_select);
            select = 1;
        });
        pay_wx_line.setOnClickListener(v -> {


            pay_ali_img.setBackgroundResource(R.drawable.work_pay_un_select);
            pay_wx_img.setBackgroundResource(R.drawable.work_pay_select);


            select = 2;
        });

    }

    public void setPayMoney(String money) {
        this.money = money;
    }


    public void setonSelectPayListener(onSelectPayListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen method code: 1 for Alipay, 2 for WeChat.
     */
    public interface onSelectPayListener {
        void payType(int type);
    }
}
