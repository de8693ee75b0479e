/*
 * Binds CommentListInfo records to recycled comment rows, each showing price and service name,
 * user, date, time, a score and a star rating, plus an image grid built from a comma-separated
 * string. getView fills the row and, when images exist, calls findStoreCommentById, which adds one
 * tappable thumbnail per URL and stores that row's URL list in list under its position. A tapped
 * thumbnail's {position, index} tag lets onClick fetch that URL list and open the route service's
 * image-detail screen at the tapped image.
 */
package com.lordera.qichechaoren_business.store.usercomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论适配器
 */
public class UserCommentAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Rows whose comment has images, keyed by adapter position; the images for a click are looked up here.
     */
    private ArrayList<CommentListInfo> storeList;
    private Context mContext;
    /**
     * URL lists indexed by adapter position, written by findStoreCommentById and read by onClick;
     * slots for rows not yet shown with images hold null.
     */
    private List<List<String>> list = new ArrayList<>();

    public UserCommentAdapter(Context mContext, ArrayList<CommentListInfo> storeList) {
        this.mContext = mContext;
        this.storeList = storeList;
    }

    /**
     * Only the backing list is swapped; entries already in list stay as they are.
     */
    public void setStoreList(ArrayList<CommentListInfo> storeList) {
        this.storeList = storeList;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        // A recycled view is reused only if its tag is a CommentViewHolder; otherwise a new row is
        // inflated and its holder stored as the tag.
        if (convertView != null && (convertView.getTag() instanceof CommentViewHolder)) {
            holder = (CommentViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.adapter_comment_item, null);
            holder = new CommentViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
            holder.tel = (TextView) convertView.findViewById(R.id.tv_tel);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.rating = (TextView) convertView.findViewById(R.id.tv_rating);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.gridLayout = (GridLayout) convertView.findViewById(R.id.gl_img);
            convertView.setTag(holder);
        }
        CommentListInfo commentListInfo = storeList.get(position);
        holder.name.setText("￥" + commentListInfo.getSprice() + " " + commentListInfo.getServerName());
        holder.comment.setText(commentListInfo.getCommentDate());
        holder.tel.setText(commentListInfo.getUsername());
        holder.time.setText(commentListInfo.getCommentTime());
        // One decimal plus the 分 suffix, e.g. a score of 4 shows "4.0分"; the same score drives the
        // star bar.
        holder.rating.setText(String.format("%.1f分", Double.valueOf(commentListInfo.getScore())));
        holder.ratingBar.setRating(commentListInfo.getScore());
        // A recycled row may still hold the previous row's images, so the grid is emptied and
        // hidden; rows without images stay that way.
        holder.gridLayout.removeAllViews();
        holder.gridLayout.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(commentListInfo.getImgs())) {
            // e.g. "a.jpg,b.jpg" yields two thumbnails; a string of only commas yields no
            // elements, so the grid stays hidden.
            String[] urls = commentListInfo.getImgs().split(",");
            // The adapter position is passed so the click tags match the list entry set in this
            // call.
            findStoreCommentById(urls, holder, position);
        }
        return convertView;
    }

    /**
     * Fills the grid with one clickable image per URL and stores those URLs in list at position.
     */
    private void findStoreCommentById(String[] urls, CommentViewHolder holder, int position) {
        GridLayout grid = holder.gridLayout;
        grid.removeAllViews();
        List<String> url = new ArrayList<>();
        for (int index = 0; index < urls.length; index++) {
            holder.gridLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.item_comment_img, null);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.iv_comment);
            ImageLoader.loadImage(mContext, urls[index], imageView,
                    R.mipmap.img_default, R.mipmap.img_default);
            grid.addView(linearLayout);
            // tag: {index in list, index of the image}
            linearLayout.setTag(new int[]{position, index});
            url.add(urls[index]);
            // All thumbnails share the adapter as click listener; the tag tells onClick which row
            // and image were tapped.
            linearLayout.setOnClickListener(this);
        }
        // Pads with nulls so set can reach position, e.g. size 1 and position 3 adds three nulls
        // before index 3 is replaced.
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, url);
    }

    @Override
    public void onClick(View v) {
        Intent intent =((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalImageDetail();
        // The first tag element picks the row's URL list, sent as a Serializable extra.
        intent.putExtra("urls", (Serializable) list.get(((int[]) v.getTag())[0]));
        // The second tag element is the tapped image's index within that list.
        intent.putExtra("currentItem", ((int[]) v.getTag())[1]);
        mContext.startActivity(intent);
    }

    static class CommentViewHolder {
        TextView name, comment, tel, time, rating;
        RatingBar ratingBar;
        GridLayout gridLayout;
    }
}
