package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;

import com.zd.windinfo.lets.palyclient.base.BaseApplication;

import java.io.File;

/**
 * The app's folders, under its external files folder (internal files when there is none).
 */
public class FileUtills {
    private static final FileUtills instance = new FileUtills();

    public static FileUtills getInstance() {
        return instance;
    }

    public File createRootFilePath() {
        Context context = BaseApplication.getAppContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal files
        // are used instead.
        if (dir == null) dir = context.getFilesDir();
        // The result is ignored. A folder that already exists is fine.
        dir.mkdirs();
        return dir;
    }

    /** The folder compressed pictures are written to; created when missing. */
    public File createComPressPic() {
        File dir = new File(createRootFilePath(), "compress");
        dir.mkdirs();
        return dir;
    }
}
