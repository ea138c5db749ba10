// Stand-in for ImageSelector's picker screen (com.donkingliang.imageselector.ImageSelectorActivity): asks the system picker
// (ACTION_GET_CONTENT, image/*) for images, copies each into the cache dir and returns their paths as ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra("max", 1);
        if (savedInstanceState == null) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            int n = clip == null ? (data.getData() == null ? 0 : 1) : clip.getItemCount();
            for (int i = 0; i < n && paths.size() < max; i++) {
                String path = toPath(clip == null ? data.getData() : clip.getItemAt(i).getUri());
                if (path != null) paths.add(path);
            }
        }
        if (paths.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        finish();
    }

    private String toPath(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        // Each copy is named .jpg whatever its real type, and its path is a cache file, not the
        // image's own path on storage that the library returns.
        File file = new File(getCacheDir(), "select_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) != -1; ) out.write(buf, 0, r);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
