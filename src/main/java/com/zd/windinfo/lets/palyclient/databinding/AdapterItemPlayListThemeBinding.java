/*
 * Maps the adapter_item_play_list_theme layout onto a ConstraintLayout root and fifteen child
 * views, each held in a public final field. inflate builds the hierarchy and hands its root to
 * bind; bind can also be used on its own for a hierarchy inflated elsewhere. bind checks every ID
 * before it calls the private constructor, so a returned binding has no null fields, and a missing
 * view ends in a NullPointerException that names the first one not found.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Carries the same item_ and tv2 IDs as AdapterItemPlayListBinding, but with a ConstraintLayout
 * root and without the fragmentAd and roots containers.
 */
public final class AdapterItemPlayListThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemAllowNum;

    @NonNull
    public final TextView itemAttentionCheck;

    @NonNull
    public final RoundedImageView itemAvatar;

    /**
     * ImageView, matching AdapterItemPlayListBinding; the field of this name in
     * AdapterItemPicListBinding is a TextView.
     */
    @NonNull
    public final ImageView itemCheckAllow;

    @NonNull
    public final TextView itemCommentNum;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemGiftImg;

    /**
     * Both RecyclerView fields are bare references; no adapter or layout manager is set on them
     * here, so the caller has to supply both before items appear.
     */
    @NonNull
    public final RecyclerView itemGiftRecyc;

    @NonNull
    public final TextView itemNick;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final TextView itemShareNum;

    @NonNull
    public final TextView itemTheme;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final ImageView itemVipIc;

    @NonNull
    public final TextView tv2;

    /**
     * Reachable only from bind, which passes the fifteen children by position in this order;
     * reordering parameters without changing that call would still compile yet swap same-typed
     * views such as the TextViews.
     */
    private AdapterItemPlayListThemeBinding(@NonNull ConstraintLayout rootView1, @NonNull TextView itemAllowNum,
            @NonNull TextView itemAttentionCheck, @NonNull RoundedImageView itemAvatar,
            @NonNull ImageView itemCheckAllow, @NonNull TextView itemCommentNum, @NonNull TextView itemContent,
            @NonNull ImageView itemGiftImg, @NonNull RecyclerView itemGiftRecyc, @NonNull TextView itemNick,
            @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemShareNum, @NonNull TextView itemTheme,
            @NonNull TextView itemTime, @NonNull ImageView itemVipIc, @NonNull TextView tv2) {
        this.rootView = rootView1;
        this.itemAllowNum = itemAllowNum;
        this.itemAttentionCheck = itemAttentionCheck;
        this.itemAvatar = itemAvatar;
        this.itemCheckAllow = itemCheckAllow;
        this.itemCommentNum = itemCommentNum;
        this.itemContent = itemContent;
        this.itemGiftImg = itemGiftImg;
        this.itemGiftRecyc = itemGiftRecyc;
        this.itemNick = itemNick;
        this.itemRecyclerView = itemRecyclerView;
        this.itemShareNum = itemShareNum;
        this.itemTheme = itemTheme;
        this.itemTime = itemTime;
        this.itemVipIc = itemVipIc;
        this.tv2 = tv2;
    }

    /**
     * Narrows ViewBinding.getRoot's View type to the ConstraintLayout that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterItemPlayListThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no LayoutParams are derived for the root and its layout_
        // attributes have no effect until params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlayListThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment so that inflate returns the layout's root, not the
        // parent, which is what bind must search; a non-null parent still lets the root receive
        // fitting LayoutParams.
        View root = inflater.inflate(R.layout.adapter_item_play_list_theme, parent, false);
        // Attachment happens here instead; attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlayListThemeBinding bind(@NonNull View rootView1) {
        // Assigned only on a failed lookup and read only by the final throw.
        String missingId;
        // Checks run one at a time in this fixed order and stop at the first null, so exactly one
        // name is reported: with item_nick and item_time both absent the message is 'Missing
        // required view with ID: itemNick'. The casts take each ID's view type on trust, so a
        // mismatched class throws ClassCastException, not the message below.
        TextView itemAllowNum = (TextView) rootView1.findViewById(R.id.item_allow_num);
        if (itemAllowNum != null) {
            TextView itemAttentionCheck = (TextView) rootView1.findViewById(R.id.item_attention_check);
            if (itemAttentionCheck != null) {
                RoundedImageView itemAvatar = (RoundedImageView) rootView1.findViewById(R.id.item_avatar);
                if (itemAvatar != null) {
                    ImageView itemCheckAllow = (ImageView) rootView1.findViewById(R.id.item_check_allow);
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
                                                TextView itemShareNum = (TextView) rootView1.findViewById(R.id.item_share_num);
                                                if (itemShareNum != null) {
                                                    TextView itemTheme = (TextView) rootView1.findViewById(R.id.item_theme);
                                                    if (itemTheme != null) {
                                                        TextView itemTime = (TextView) rootView1.findViewById(R.id.item_time);
                                                        if (itemTime != null) {
                                                            ImageView itemVipIc = (ImageView) rootView1.findViewById(R.id.item_vip_ic);
                                                            if (itemVipIc != null) {
                                                                // tv2 is the last required child; only after it is
                                                                // found is the root cast and the binding built.
                                                                TextView tv2 = (TextView) rootView1.findViewById(R.id.tv2);
                                                                if (tv2 != null) {
                                                                    // The ConstraintLayout cast applies to the root
                                                                    // handed to bind; a root of another class throws
                                                                    // ClassCastException here even with every child
                                                                    // present.
                                                                    return new AdapterItemPlayListThemeBinding((ConstraintLayout) rootView1, itemAllowNum, itemAttentionCheck, itemAvatar, itemCheckAllow, itemCommentNum, itemContent, itemGiftImg, itemGiftRecyc, itemNick, itemRecyclerView, itemShareNum, itemTheme, itemTime, itemVipIc, tv2);
                                                                } else {
                                                                    missingId = "tv2";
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
                missingId = "itemAttentionCheck";
            }
        } else {
            missingId = "itemAllowNum";
        }
        // The message uses the field-style name, so a missing R.id.item_vip_ic is reported as
        // itemVipIc.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
