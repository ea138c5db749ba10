/*
 * Holds typed references to the root ConstraintLayout of layout adapter_item_pic_list and to
 * sixteen child views found in it by ID. An instance comes either from inflate, which inflates
 * that layout and passes the resulting root to bind, or from calling bind directly on a view
 * already inflated from it. bind is the only code that calls the private constructor, and it does
 * so only after every lookup has succeeded, so each public field of a returned object is non-null.
 * A layout lacking any required ID ends in a NullPointerException that names the first missing
 * view, never a partly filled object.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

/**
 * Implements ViewBinding, whose getRoot lets code that only knows the interface reach the inflated
 * row; the child references are public final fields that callers read directly.
 */
public final class AdapterItemPicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once in the constructor, so it refers to the same
     * child view for the whole life of this object.
     */
    @NonNull
    public final TextView itemAllowNum;

    @NonNull
    public final RoundedImageView itemAvatar;

    @NonNull
    public final TextView itemCheckAllow;

    @NonNull
    public final TextView itemCommentNum;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemGiftImg;

    /**
     * Only the RecyclerView itself is held; nothing in this class sets an adapter or layout
     * manager on it or on itemRecyclerView, so the caller has to attach them before either list
     * can show rows.
     */
    @NonNull
    public final RecyclerView itemGiftRecyc;

    @NonNull
    public final TextView itemNick;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final ImageView itemSelect;

    @NonNull
    public final TextView itemShareNum;

    @NonNull
    public final TextView itemTheme;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final ImageView itemVipIc;

    @NonNull
    public final FrameLayout lineList;

    @NonNull
    public final TextView tv;

    /**
     * Private so that bind is the sole way to create an instance; it only stores references, and
     * bind passes them by position, so any change to this parameter order must be mirrored in the
     * call inside bind.
     */
    private AdapterItemPicListBinding(@NonNull ConstraintLayout rootView1, @NonNull TextView itemAllowNum,
            @NonNull RoundedImageView itemAvatar, @NonNull TextView itemCheckAllow, @NonNull TextView itemCommentNum,
            @NonNull TextView itemContent, @NonNull ImageView itemGiftImg, @NonNull RecyclerView itemGiftRecyc,
            @NonNull TextView itemNick, @NonNull RecyclerView itemRecyclerView, @NonNull ImageView itemSelect,
            @NonNull TextView itemShareNum, @NonNull TextView itemTheme, @NonNull TextView itemTime,
            @NonNull ImageView itemVipIc, @NonNull FrameLayout lineList, @NonNull TextView tv) {
        this.rootView = rootView1;
        this.itemAllowNum = itemAllowNum;
        this.itemAvatar = itemAvatar;
        this.itemCheckAllow = itemCheckAllow;
        this.itemCommentNum = itemCommentNum;
        this.itemContent = itemContent;
        this.itemGiftImg = itemGiftImg;
        this.itemGiftRecyc = itemGiftRecyc;
        this.itemNick = itemNick;
        this.itemRecyclerView = itemRecyclerView;
        this.itemSelect = itemSelect;
        this.itemShareNum = itemShareNum;
        this.itemTheme = itemTheme;
        this.itemTime = itemTime;
        this.itemVipIc = itemVipIc;
        this.lineList = lineList;
        this.tv = tv;
    }

    /**
     * Narrows the View return type declared by ViewBinding.getRoot to ConstraintLayout, so callers
     * can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterItemPicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams
        // and the layout_ attributes on the layout's root element are not applied; use the
        // three-argument form with a parent when those matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to LayoutInflater, even when attachToParent is true: with false,
        // inflate returns the layout's own root instead of the parent, which is the view bind
        // needs, while a non-null parent still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.adapter_item_pic_list, parent, false);
        // Attaching is done here by hand; when attachToParent is true the parent must be non-null,
        // otherwise this call throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPicListBinding bind(@NonNull View rootView1) {
        // Set by whichever lookup fails first and read only when building the exception message;
        // the success path returns before it is ever used.
        String missingId;
        // Lookups run in a fixed order, each nested under the previous null check, so only the
        // first missing ID is reported: a view lacking both item_avatar and tv fails with 'Missing
        // required view with ID: itemAvatar'. Each cast assumes the view type the field declares;
        // a view of an unrelated class under one of these IDs throws ClassCastException rather
        // than reaching the message below.
        TextView itemAllowNum = (TextView) rootView1.findViewById(R.id.item_allow_num);
        if (itemAllowNum != null) {
            RoundedImageView itemAvatar = (RoundedImageView) rootView1.findViewById(R.id.item_avatar);
            if (itemAvatar != null) {
                TextView itemCheckAllow = (TextView) rootView1.findViewById(R.id.item_check_allow);
                if (itemCheckAllow != null) {
                    TextView itemCommentNum = (TextView) rootView1.findViewById(R.id.item_comment_num);
                    if (itemCommentNum != null) {
                        TextView itemContent = (TextView) rootView1.findViewById(R.id.item_content);
                        if (itemContent != null) {
                            ImageView itemGiftImg = (ImageView) rootView1.findViewById(R.id.item_gift_img);
                            if (itemGiftImg != null) {
                                RecyclerView itemGiftRecyc = (RecyclerView) rootView1.findViewById(R.id.item_gift_recyc);
                                if (itemGiftRecyc != null) {
                                    TextView itemNick = (TextView) rootView1.findViewById(R.id.item_nick);
                                    if (itemNick != null) {
                                        RecyclerView itemRecyclerView = (RecyclerView) rootView1.findViewById(R.id.item_recyclerView);
                                        if (itemRecyclerView != null) {
                                            ImageView itemSelect = (ImageView) rootView1.findViewById(R.id.item_select);
                                            if (itemSelect != null) {
                                                TextView itemShareNum = (TextView) rootView1.findViewById(R.id.item_share_num);
                                                if (itemShareNum != null) {
                                                    TextView itemTheme = (TextView) rootView1.findViewById(R.id.item_theme);
                                                    if (itemTheme != null) {
                                                        TextView itemTime = (TextView) rootView1.findViewById(R.id.item_time);
                                                        if (itemTime != null) {
                                                            ImageView itemVipIc = (ImageView) rootView1.findViewById(R.id.item_vip_ic);
                                                            if (itemVipIc != null) {
                                                                FrameLayout lineList = (FrameLayout) rootView1.findViewById(R.id.lineList);
                                                                if (lineList != null) {
                                                                    TextView tv = (TextView) rootView1.findViewById(R.id.tv);
                                                                    if (tv != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view; rootView1 is cast to ConstraintLayout here,
                                                                        // so a root of any other class throws
                                                                        // ClassCastException even though every child was
                                                                        // found.
                                                                        return new AdapterItemPicListBinding((ConstraintLayout) rootView1, itemAllowNum, itemAvatar, itemCheckAllow, itemCommentNum, itemContent, itemGiftImg, itemGiftRecyc, itemNick, itemRecyclerView, itemSelect, itemShareNum, itemTheme, itemTime, itemVipIc, lineList, tv);
                                                                    } else {
                                                                        missingId = "tv";
                                                                    }
                                                                } else {
                                                                    missingId = "lineList";
                                                                }
                                                            } else {
                                                                missingId = "itemVipIc";
                                                            }
                                                        } else {
                                                            missingId = "itemTime";
                                                        }
                                                    } else {
                                                        missingId = "itemTheme";
                                                    }
                                                } else {
                                                    missingId = "itemShareNum";
                                                }
                                            } else {
                                                missingId = "itemSelect";
                                            }
                                        } else {
                                            missingId = "itemRecyclerView";
                                        }
                                    } else {
                                        missingId = "itemNick";
                                    }
                                } else {
                                    missingId = "itemGiftRecyc";
                                }
                            } else {
                                missingId = "itemGiftImg";
                            }
                        } else {
                            missingId = "itemContent";
                        }
                    } else {
                        missingId = "itemCommentNum";
                    }
                } else {
                    missingId = "itemCheckAllow";
                }
            } else {
                missingId = "itemAvatar";
            }
        } else {
            missingId = "itemAllowNum";
        }
        // findViewById searches rootView1 and everything below it, so a view is found wherever it
        // sits in that hierarchy, and with duplicate IDs whichever match it reaches first is
        // bound; the recorded names are field names, so a missing R.id.item_allow_num is reported
        // as itemAllowNum.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
