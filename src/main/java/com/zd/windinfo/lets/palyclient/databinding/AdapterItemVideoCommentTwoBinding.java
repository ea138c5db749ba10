/*
 * Binds the adapter_item_video_comment_two layout: a ConstraintLayout root and eight child views
 * looked up by ID and exposed as public final fields. inflate creates the hierarchy and passes its
 * root to bind, which verifies each ID before calling the private constructor, so every field of a
 * returned binding is non-null and a missing view raises a NullPointerException naming the first
 * one absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterItemVideoCommentTwoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView itemAvatarOne;

    /**
     * A CheckBox keeps its checked state on the view itself; nothing here resets it, so code that
     * reuses this binding for different data must set that state each time.
     */
    @NonNull
    public final CheckBox itemCheckOne;

    @NonNull
    public final TextView itemCommentNum;

    @NonNull
    public final TextView itemContentOne;

    @NonNull
    public final TextView itemNickOne;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final FrameLayout line;

    /**
     * Found under R.id.vip_ic, not the item_vip_ic ID that the other item bindings use.
     */
    @NonNull
    public final ImageView vipIc;

    /**
     * Private and called only from bind; four parameters share the TextView type, so an order
     * change here that is not mirrored in bind's call would compile and store the wrong views.
     */
    private AdapterItemVideoCommentTwoBinding(@NonNull ConstraintLayout rootView1,
            @NonNull RoundedImageView itemAvatarOne, @NonNull CheckBox itemCheckOne,
            @NonNull TextView itemCommentNum, @NonNull TextView itemContentOne, @NonNull TextView itemNickOne,
            @NonNull TextView itemTime, @NonNull FrameLayout line, @NonNull ImageView vipIc) {
        this.rootView = rootView1;
        this.itemAvatarOne = itemAvatarOne;
        this.itemCheckOne = itemCheckOne;
        this.itemCommentNum = itemCommentNum;
        this.itemContentOne = itemContentOne;
        this.itemNickOne = itemNickOne;
        this.itemTime = itemTime;
        this.line = line;
        this.vipIc = vipIc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterItemVideoCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from a container; pass a parent
        // through the other overload when its layout_ attributes must apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemVideoCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent so inflate returns the layout's root for
        // bind; when attachToParent is true the next step adds it to parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.adapter_item_video_comment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemVideoCommentTwoBinding bind(@NonNull View rootView1) {
        String missingId;
        // The eight lookups run in this order and stop at the first null: if item_avatar_one and
        // line are both missing, the message is 'Missing required view with ID: itemAvatarOne'. A
        // view of a different class under one of these IDs gives ClassCastException instead.
        RoundedImageView itemAvatarOne = (RoundedImageView) rootView1.findViewById(R.id.item_avatar_one);
        if (itemAvatarOne != null) {
            CheckBox itemCheckOne = (CheckBox) rootView1.findViewById(R.id.item_check_one);
            if (itemCheckOne != null) {
                TextView itemCommentNum = (TextView) rootView1.findViewById(R.id.item_comment_num);
                if (itemCommentNum != null) {
                    TextView itemContentOne = (TextView) rootView1.findViewById(R.id.item_content_one);
                    if (itemContentOne != null) {
                        TextView itemNickOne = (TextView) rootView1.findViewById(R.id.item_nick_one);
                        if (itemNickOne != null) {
                            TextView itemTime = (TextView) rootView1.findViewById(R.id.item_time);
                            if (itemTime != null) {
                                FrameLayout line = (FrameLayout) rootView1.findViewById(R.id.line);
                                if (line != null) {
                                    ImageView vipIc = (ImageView) rootView1.findViewById(R.id.vip_ic);
                                    if (vipIc != null) {
                                        // The root cast assumes a ConstraintLayout; a root of
                                        // another class throws ClassCastException here.
                                        return new AdapterItemVideoCommentTwoBinding((ConstraintLayout) rootView1, itemAvatarOne, itemCheckOne, itemCommentNum, itemContentOne, itemNickOne, itemTime, line, vipIc);
                                    } else {
                                        missingId = "vipIc";
                                    }
                                } else {
                                    missingId = "line";
                                }
                            } else {
                                missingId = "itemTime";
                            }
                        } else {
                            missingId = "itemNickOne";
                        }
                    } else {
                        missingId = "itemContentOne";
                    }
                } else {
                    missingId = "itemCommentNum";
                }
            } else {
                missingId = "itemCheckOne";
            }
        } else {
            missingId = "itemAvatarOne";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
