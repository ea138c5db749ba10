package com.zd.cn.basezdlib.utils;

public class PwdCheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3-9.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // "13812345678" passes; "12812345678", a 10-digit number and null fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
