package com.zd.windinfo.lets.palyclient.utils;

/**
 * The app's name for the library logger; the static e/d are inherited.
 */
public class AppLog extends com.zd.cn.basezdlib.utils.AppLog {
}
