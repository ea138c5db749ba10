package com.zd.windinfo.lets.palyclient.bean;

/** A reply: the same fields as a top-level comment. */
public class CommentSonBean extends CommentListMain {
}
