/*
 * Binds the adapter_item_play_list layout: a root FrameLayout plus seventeen child views located
 * by ID and exposed as public final fields. inflate creates the view hierarchy from that layout
 * and then delegates to bind, while bind alone can also wrap a hierarchy inflated elsewhere.
 * Because the private constructor is called only from bind after every lookup returned a view, a
 * returned binding never holds a null field; otherwise bind throws a NullPointerException naming
 * the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

/**
 * Unlike AdapterItemPlayListThemeBinding, which binds the same item_ IDs and tv2 under a
 * ConstraintLayout root, this type is rooted in a FrameLayout and adds the fragmentAd and roots
 * containers.
 */
public final class AdapterItemPlayListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as a plain container; nothing in this class adds children to it, so filling it is left
     * to code that holds this binding.
     */
    @NonNull
    public final FrameLayout fragmentAd;

    @NonNull
    public final TextView itemAllowNum;

    @NonNull
    public final TextView itemAttentionCheck;

    @NonNull
    public final RoundedImageView itemAvatar;

    /**
     * Typed ImageView here, while AdapterItemPicListBinding types its field of the same name as
     * TextView; code written against one binding cannot be reused for the other by field name
     * alone.
     */
    @NonNull
    public final ImageView itemCheckAllow;

    @NonNull
    public final TextView itemCommentNum;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemGiftImg;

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

    /**
     * Looked up by the ID roots and kept apart from rootView: getRoot returns whatever view was
     * passed to bind, so the two fields refer to the same object only if that outer view itself
     * carries the roots ID.
     */
    @NonNull
    public final FrameLayout roots;

    @NonNull
    public final TextView tv2;

    /**
     * Private so that instances exist only after bind's checks; arguments are matched by position,
     * so this parameter list and the constructor call in bind must change together.
     */
    private AdapterItemPlayListBinding(@NonNull FrameLayout rootView1, @NonNull FrameLayout fragmentAd,
            @NonNull TextView itemAllowNum, @NonNull TextView itemAttentionCheck, @NonNull RoundedImageView itemAvatar,
            @NonNull ImageView itemCheckAllow, @NonNull TextView itemCommentNum, @NonNull TextView itemContent,
            @NonNull ImageView itemGiftImg, @NonNull RecyclerView itemGiftRecyc, @NonNull TextView itemNick,
            @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemShareNum, @NonNull TextView itemTheme,
            @NonNull TextView itemTime, @NonNull ImageView itemVipIc, @NonNull FrameLayout roots,
            @NonNull TextView tv2) {
        this.rootView = rootView1;
        this.fragmentAd = fragmentAd;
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
        this.roots = roots;
        this.tv2 = tv2;
    }

    /**
     * Returns the FrameLayout given to bind, narrowing the View type declared by
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and its own
        // layout_ attributes are dropped; the caller must set params itself or use the overload
        // that takes a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false whatever attachToParent says, because with true
        // LayoutInflater would return the parent rather than the layout's root and bind would
        // search the wrong view; parent is still passed so the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.adapter_item_play_list, parent, false);
        // Manual attach; parent may be null only when attachToParent is false, since addView on a
        // null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlayListBinding bind(@NonNull View rootView1) {
        // Holds the field name of the first view not found; it is assigned on every failing branch
        // and read only by the throw at the end.
        String missingId;
        // Each lookup is nested inside the previous success, so the order here fixes which name is
        // reported: if fragmentAd and tv2 are both absent the message is 'Missing required view
        // with ID: fragmentAd'. The casts trust the layout; a view of an unrelated class under one
        // of these IDs throws ClassCastException instead.
        FrameLayout fragmentAd = (FrameLayout) rootView1.findViewById(R.id.fragmentAd);
        if (fragmentAd != null) {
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
                                                                    // findViewById also tests rootView1 itself, so if
                                                                    // the outer view carries the roots ID this lookup
                                                                    // returns the root rather than a child.
                                                                    FrameLayout roots = (FrameLayout) rootView1.findViewById(R.id.roots);
                                                                    if (roots != null) {
                                                                        TextView tv2 = (TextView) rootView1.findViewById(R.id.tv2);
                                                                        if (tv2 != null) {
                                                                            // All seventeen children were found; the root cast
                                                                            // to FrameLayout can still throw ClassCastException
                                                                            // if bind is handed a view of another class.
                                                                            return new AdapterItemPlayListBinding((FrameLayout) rootView1, fragmentAd, itemAllowNum, itemAttentionCheck, itemAvatar, itemCheckAllow, itemCommentNum, itemContent, itemGiftImg, itemGiftRecyc, itemNick, itemRecyclerView, itemShareNum, itemTheme, itemTime, itemVipIc, roots, tv2);
                                                                        } else {
                                                                            missingId = "tv2";
                                                                        }
                                                                    } else {
                                                                        missingId = "roots";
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
        } else {
            missingId = "fragmentAd";
        }
        // Thrown for any missing view, with the field-style name rather than the resource name: a
        // missing R.id.item_attention_check produces 'Missing required view with ID:
        // itemAttentionCheck'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
