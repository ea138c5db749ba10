package com.zd.windinfo.lets.palyclient.bean;

/** A row of my following list: the same follow relation as a fans-list row. */
public class MyAllowOneBean extends MessageFocuseList {
}
