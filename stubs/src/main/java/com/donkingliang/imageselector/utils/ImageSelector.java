// Stand-in for ImageSelector (com.donkingliang.imageselector.utils.ImageSelector): start() opens the system image picker through
// ImageSelectorActivity, which answers with the picked images as file paths in the SELECT_RESULT string list (camera and crop: not here).
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int max = Integer.MAX_VALUE;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        /**
         * Ignored: there is no preview here, unlike ImageSelector's.
         */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder setSingle(boolean isSingle) {
            single = isSingle;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            max = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class).putExtra("max", single ? 1 : max), requestCode);
        }
    }
}
