/*
 * Every method that touches the task map is synchronized on the singleton, while downloads run one
 * at a time on a single background thread, in the order they were submitted. A task writes to a
 * ".tmp" sibling of its cache file and renames it only after the whole body is copied, so
 * getPlayUrl's isFile check sees only complete downloads. Cancelling interrupts the worker; the
 * copy loop then abandons and deletes the partial file, and the same task can be submitted again
 * later.
 */
package com.zd.windinfo.lets.palyclient.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zd.cn.basezdlib.utils.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads the pager's videos into the local cache ahead of playback, so getPlayUrl can hand the
 * player a local file. Tasks are keyed by URL and keep their page position: pausing stops the
 * running downloads while the pager moves, resuming restarts the unfinished ones ahead of the
 * current page in the scroll direction.
 */
public class PreloadManager {
    private static PreloadManager instance;
    private final Context context;
    /**
     * One worker thread, so at most one download runs and the rest wait in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by raw URL; LinkedHashMap keeps insertion order, so pause and resume walk the tasks in
     * the order they were added.
     */
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    /**
     * While false, new tasks are registered without starting; pausePreload clears it and
     * resumePreload sets it.
     */
    private boolean started = true;

    private PreloadManager(Context context) {
        // Keeping only the application context stops the singleton from holding on to the activity
        // or fragment that first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances; the context passed in
     * later calls is not used.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        // A URL already in the map is ignored even with a different position, so a task keeps the
        // position it was first added with.
        if (TextUtils.isEmpty(rawUrl) || tasks.containsKey(rawUrl)) {
            return;
        }
        Task task = new Task(rawUrl, position);
        tasks.put(rawUrl, task);
        // While paused, the task waits in the map until resumePreload reaches it with a matching
        // position.
        if (started) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String rawUrl) {
        // Because the entry is dropped before cancelling, a later resume will not restart it; a
        // finished cache file stays on disk.
        Task task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        started = false;
        for (Task task : tasks.values()) {
            task.cancel();
        }
    }

    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        started = true;
        for (Task task : tasks.values()) {
            // Only tasks strictly ahead of the current page restart. At position 5 scrolling
            // forward, tasks at 6 and 7 start and 4 does not; scrolling back, 4 starts. The task
            // at 5 itself starts in neither case.
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * The cached file's URL once its download has finished, else the raw URL.
     */
    public String getPlayUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return rawUrl;
        }
        File file = ProxyVideoCacheManager.getCacheFile(context, rawUrl);
        // Only the renamed, finished file counts; while a download is still writing its ".tmp"
        // file, the raw URL is returned.
        return file.isFile() ? Uri.fromFile(file).toString() : rawUrl;
    }

    private class Task implements Runnable {
        final String url;
        final int position;
        Future<?> future;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // A cancelled future also reports done, so a task stopped by pausePreload can be
            // submitted again, while a queued or running one is never submitted twice.
            if (future == null || future.isDone()) {
                future = executor.submit(this);
            }
        }

        void cancel() {
            // Passing true interrupts the worker if this task is running; the copy loop checks for
            // that interrupt between reads.
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            File file = ProxyVideoCacheManager.getCacheFile(context, url);
            // The file was finished by an earlier run, so a restarted task ends at once.
            if (file.isFile()) {
                return;
            }
            File tmp = new File(file.getPath() + ".tmp");
            HttpURLConnection conn = null;
            try {
                file.getParentFile().mkdirs();
                conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // Checked after each read returns, so a cancel takes effect within one
                        // 8192-byte buffer. InterruptedIOException is an IOException, so it lands
                        // in the catch below.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedIOException("cancelled");
                        }
                        out.write(buf, 0, n);
                    }
                }
                // The rename happens after both streams are closed, so the cache file has its full
                // content the moment it appears.
                tmp.renameTo(file);
            } catch (IOException e) {
                // Removes the partial file whether a network error or a cancel caused the failure,
                // so the next start downloads from the beginning.
                tmp.delete();
                AppLog.e("视频预加载失败 " + url + " " + e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
