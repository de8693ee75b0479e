/*
 * Builds its url list once in the constructor and never changes it afterwards; getItemCount and
 * onBindViewHolder read that list, each cell loads its image through ImageLoader, and a tap hands
 * the whole list plus the tapped position to ImageShowActivity so the viewer can page through
 * every photo.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.activity.image.ImageShowActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.ArrayList;

/**
 * Photos of a check-report item, from one comma-separated string of urls ("a.jpg,b.jpg" gives two
 * photos). Tapping a photo opens the viewer at it, without delete.
 */
public class RVPhotoAdapter extends RecyclerView.Adapter<RVPhotoAdapter.ViewHolder> {

    private final ArrayList<String> mUrls = new ArrayList<>();

    public RVPhotoAdapter(String photoUrls) {
        // Null or empty input leaves the list empty, so the adapter shows no cells.
        if (!TextUtils.isEmpty(photoUrls)) {
            for (String url : photoUrls.split(",")) {
                // Blank pieces are skipped and the rest trimmed: " a.jpg, ,b.jpg" gives a.jpg and
                // b.jpg.
                if (!TextUtils.isEmpty(url.trim())) {
                    mUrls.add(url.trim());
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item view's context starts the viewer, so the adapter needs no context of its own.
        final Context context = holder.itemView.getContext();
        ImageLoader.loadImageSimple(context, mUrls.get(position), holder.ivPic);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra_pictures_key", mUrls);
                // position is captured at bind time; because the list never changes, it stays the
                // right index for the viewer.
                bundle.putInt("extra_index_key", position);
                bundle.putBoolean("extra_show_del_key", false);
                Intent intent = new Intent(context, ImageShowActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
