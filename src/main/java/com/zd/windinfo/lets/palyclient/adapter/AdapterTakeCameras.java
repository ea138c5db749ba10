/*
 * Shows picked images followed by one trailing add-image cell. getItemCount adds one slot to the
 * list size, getItemViewType marks the last position as the add cell, and onCreateViewHolder and
 * onBindViewHolder create and fill the matching holder. Taps on the add button or on an image's
 * close icon are forwarded to the OnClickImage callback. A list changed in response should be
 * passed back through setData so that every row redraws.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

import java.util.List;

/**
 * Describe: 图片选取
 */
public class AdapterTakeCameras extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Image paths or URLs in display order. The adapter keeps the caller's list rather than a
     * copy, so outside changes show only after a notify.
     */
    private List<String> dataList;
    private OnClickImage clickImage;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int ITEM_IMG = 1;
    private final int ITEM_ADD_IMG = 2;

    public AdapterTakeCameras(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_IMG: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_take_camera, parent, false);
                return new ViewImageHolder(view);
            }
            case ITEM_ADD_IMG: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_img, parent, false);
                return new ViewAddImageHolder(view);
            }
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class so each cell type gets its own binding.
        if (holder instanceof ViewAddImageHolder) {
            bindViewAddImg((ViewAddImageHolder) holder, position);
        } else if (holder instanceof ViewImageHolder) {
            bindViewImg((ViewImageHolder) holder, position);
        }
    }

    private void bindViewAddImg(ViewAddImageHolder holder, final int position) {
        // The add button hides once there are six or more images. With 5 images it stays visible
        // as the sixth cell; with 6 it is GONE and takes no space.
        if (dataList.size() > 5) {
            holder.addImg.setVisibility(View.GONE);
        } else {
            holder.addImg.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind because holders are reused; with no callback set,
        // taps do nothing.
        holder.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickImage != null) {
                    clickImage.onAddImg();
                }
            }
        });
    }

    private void bindViewImg(ViewImageHolder holder, final int position) {
        GlideUtils.glideNetWorkPic(dataList.get(position), holder.imageView);
        // The position is captured at bind time, so after an image is removed the list must be
        // rebound, for example with setData, or later taps report stale indices.
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickImage != null) {
                    clickImage.onRemoveImg(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add image" button
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add cell. With 3 images the count is 4, positions 0-2
        // are images and 3 is the add cell; with an empty list, position 0 is the add cell.
        if ((position + 1) == getItemCount()) {
            return ITEM_ADD_IMG;
        } else {
            return ITEM_IMG;
        }
    }

    /**
     * Swaps in a new list and redraws every cell, including the add cell, whose visibility depends
     * on the size.
     */
    public void setData(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Without a callback, add and close taps are ignored.
     */
    public void setOnClickImage(OnClickImage onClickImage) {
        this.clickImage = onClickImage;
    }

    private static class ViewAddImageHolder extends RecyclerView.ViewHolder {
        ImageView addImg;

        ViewAddImageHolder(View itemView) {
            super(itemView);
            addImg = (ImageView) itemView.findViewById(R.id.take_add);
        }
    }

    private static class ViewImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imgClose;

        ViewImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.take_img);
            imgClose = (ImageView) itemView.findViewById(R.id.take_close);
        }
    }


    /**
     * Callback for the two taps: onAddImg comes from the trailing cell, and onRemoveImg comes with
     * the bound position of the image whose close icon was tapped.
     */
    public interface OnClickImage {
        void onAddImg();

        void onRemoveImg(int position);
    }
}
