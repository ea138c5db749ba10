/*
 * Title bar view that inflates a layout with a centred title and a left image, reads their initial
 * text, colour and drawable from XML attributes, and can make the left image finish an Activity.
 * Both constructors go through init, so code-created and XML-inflated instances get the same
 * setup.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zd.windinfo.lets.palyclient.R;

public class ImageTitleBar extends LinearLayout {
    TextView title;
    ImageView imgLeft;

    public ImageTitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout directly under this LinearLayout,
        // and both child views are then looked up from it.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_img_titlebar, this);

        title = view.findViewById(R.id.title_center_tv);

        imgLeft = view.findViewById(R.id.title_left_img);
        // With a null attrs, as from the one-argument constructor, the attributes resolve to their
        // defaults, so the text stays as in the layout and the colour falls back to the default
        // below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTitleBar);
        if (typedArray != null) {
            String titleStr = typedArray.getString(R.styleable.ImageTitleBar_image_title_center);
            // An empty or missing attribute leaves the text from the layout unchanged.
            if (!TextUtils.isEmpty(titleStr)) {
                title.setText(titleStr);
            }
            // 0xff000000 is opaque black in ARGB, used when no colour is set; setTextColor then
            // always runs, replacing any colour given in the layout.
            int color = typedArray.getColor(R.styleable.ImageTitleBar_title_color_center, 0xff000000);
            title.setTextColor(color);

            Drawable drawable = typedArray.getDrawable(R.styleable.ImageTitleBar_image_img_left);
            if (drawable != null) {
                imgLeft.setImageDrawable(drawable);
            }
        }
        // Returns the attribute array to the framework once all values have been read.
        typedArray.recycle();
    }

    /**
     * Makes the left image act as a back button that finishes the given Activity; nothing happens
     * on tap until this is called.
     */
    public void setOnClickLeftListener(Activity activity) {

        imgLeft.setOnClickListener(v -> {
            activity.finish();
        });
    }


    public void setImageTitle(String titles) {
        title.setText(titles);

    }


}
