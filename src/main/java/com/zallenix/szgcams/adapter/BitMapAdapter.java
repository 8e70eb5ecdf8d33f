/*
 * Binds each CarmapEntity of the list to a thumbnail cell. onBindViewHolder turns its FilePath
 * into a load address for Glide and attaches a click that starts PictureActivity with that path.
 * The list is kept by reference, so the caller changes it and then notifies to refresh the grid.
 */
package com.zallenix.szgcams.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallenix.androidlib.utils.Setting;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.activity.function.PictureActivity;
import com.zallenix.szgcams.entity.CarmapEntity;

import java.util.List;

/**
 * Grid of the pictures already stored on the server for a vehicle, estimate or report. A FilePath
 * holding "http" is a full URL; any other is a path under Setting.PICTUREDOWNLOADURL. Tapping a
 * picture opens it full size in PictureActivity ("type" 1 for a full URL, 0 for a server path).
 */
public class BitMapAdapter extends RecyclerView.Adapter<BitMapAdapter.ViewHolder> {
    private Context context;
    private List<CarmapEntity> list;

    public BitMapAdapter(Context context, List<CarmapEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bitmapadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so that cell gets no new image and no new click.
        final CarmapEntity info = list.get(position);
        if (info == null) {
            return;
        }
        final String imgurl = info.getFilePath();
        // The test looks for "http" anywhere in the path, not only at its start. For example
        // "upload/1.jpg" loads Setting.PICTUREDOWNLOADURL + "upload/1.jpg" and sends type "0",
        // while a path containing "http" loads as it stands and sends type "1".
        final boolean full = imgurl.indexOf("http") != -1;
        // The placeholder shows while loading and the error drawable shows if the load fails;
        // dontAnimate drops the fade-in, so a recycled cell switches picture at once.
        Glide.with(context)
                .load(full ? imgurl : Setting.PICTUREDOWNLOADURL + imgurl)
                .placeholder(R.drawable.progess)
                .error(R.drawable.icon_images)
                .dontAnimate()
                .centerCrop()
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PictureActivity.class);
                // The extra carries FilePath as stored, without the server prefix added for the
                // thumbnail; "type" tells the receiver which form it is.
                intent.putExtra("imgurl", imgurl);
                intent.putExtra("type", full ? "1" : "0");
                intent.putExtra("titleType", "0");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.bitmap_image);
        }
    }
}
