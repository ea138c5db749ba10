// Stand-in for Advanced-Luban (me.shaohui.advancedluban.Luban and its builder): on a background thread, decodes each image with
// BitmapFactory and re-encodes it with Bitmap.compress into the cache dir, lowering the quality until it fits setMaxSize (KB);
// a file it cannot decode is passed on as it is (the callers' picture check judges it); the listener is called on the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class Luban {
    private final List<File> files;
    private final File dir;
    private int maxSize;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private Luban(List<File> files, File dir) {
        this.files = files;
        this.dir = dir;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(Collections.singletonList(file), new File(context.getCacheDir(), "luban_disk_cache"));
    }

    public static Luban compress(File file, File cacheDir) {
        return new Luban(Collections.singletonList(file), cacheDir);
    }

    public static Luban compress(List<File> files, File cacheDir) {
        return new Luban(files, cacheDir);
    }

    /**
     * The gear is ignored in this stub, unlike Advanced-Luban, where it picks the compression
     * mode; here every call runs the same quality loop, shaped only by setMaxSize and
     * setCompressFormat.
     */
    public Luban putGear(int gear) {
        return this;
    }

    public Luban setMaxSize(int size) {
        maxSize = size;
        return this;
    }

    public Luban setCompressFormat(Bitmap.CompressFormat compressFormat) {
        format = compressFormat;
        return this;
    }

    public void launch(OnCompressListener listener) {
        listener.onStart();
        run(r -> listener.onSuccess(r.get(0)), listener::onError);
    }

    public void launch(OnMultiCompressListener listener) {
        listener.onStart();
        run(listener::onSuccess, listener::onError);
    }

    private void run(Consumer<List<File>> ok, Consumer<Throwable> fail) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<File> out = new ArrayList<>();
                for (File f : files) out.add(one(f));
                main.post(() -> ok.accept(out));
            } catch (Throwable e) {
                main.post(() -> fail.accept(e));
            }
        }).start();
    }

    private File one(File f) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
        if (bitmap == null) return f;
        byte[] data;
        int quality = 90;
        do {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(format, quality, bytes);
            data = bytes.toByteArray();
            quality -= 10;
        } while (maxSize > 0 && data.length > maxSize * 1024 && quality > 0);
        dir.mkdirs();
        File out = new File(dir, System.nanoTime() + (format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp"));
        try (FileOutputStream o = new FileOutputStream(out)) {
            o.write(data);
        }
        return out;
    }
}
