/*
 * Shows each local picture path of the list as a thumbnail and passes taps to the listener set
 * with setOnItemClickListener. The adapter only keeps references: getItemCount and
 * onBindViewHolder read the caller's list each time. The listener may be set at any time, because
 * it is checked when a tap happens.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallenix.szgcams.R;

import java.util.List;

/**
 * Grid of the pictures picked on the phone before upload, with a tap reported to the caller (which
 * opens the picture for rotation). The list holds local file paths and is the caller's own, so a
 * notify shows its changes.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnItemClickListener mOnItemClickListener = null;

    //点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Glide loads the path string as given. The placeholder shows while decoding, and the
        // error drawable shows if the path cannot be loaded.
        Glide.with(context)
                .load(list.get(position))
                .placeholder(R.drawable.progess)
                .error(R.drawable.icon_images)
                .centerCrop()
                .into(holder.image);
        // holder.getLayoutPosition() is read at tap time, so after removals or inserts the
        // reported index still matches the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_image);
        }
    }
}
