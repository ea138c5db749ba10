package com.zd.cn.basezdlib.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows a seconds countdown on a TextView, blocking clicks until the timer finishes.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context mContex;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and
     *                          {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Context context) {
        // Nothing counts down until start() is called; the text is left unchanged until the first
        // tick.
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContex = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 防止计时过程中重复点击
        mTextView.setClickable(false);
        // Integer division truncates, so 4999 ms remaining shows "4 s".
        mTextView.setText(millisUntilFinished / 1000 + " s");

    }

    /**
     * Runs once when the full time has elapsed; restores the retry label and clickability.
     */
    @Override
    public void onFinish() {
        // 重新给Button设置文字
        mTextView.setText("重新获取");
        // 设置可点击
        mTextView.setClickable(true);
    }


}
