package com.zd.windinfo.lets.palyclient.txvideo;

/**
 * Video list manager of the short-video module; it holds nothing, so release has nothing to free.
 */
public class TCVideoListMgr {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final TCVideoListMgr instance = new TCVideoListMgr();

    public static TCVideoListMgr getInstance() {
        return instance;
    }

    public void release() {
    }
}
