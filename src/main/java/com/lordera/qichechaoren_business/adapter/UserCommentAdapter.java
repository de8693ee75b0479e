/*
 * Renders user comments as rows with price and service, date, user, time and score, plus a grid of
 * thumbnails when the comment has a comma-separated image list. getView fills the cached holder,
 * clears and hides the grid, then addImages rebuilds the thumbnails, shows the grid and stores the
 * row's URL list in imageUrlGroups at the row's position. Each thumbnail carries an int pair tag
 * that onClick uses to open ImageDetailActivity with that row's URLs and the tapped index.
 */
package com.lordera.qichechaoren_business.adapter;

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

import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.ImageDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo;
import com.lordera.qichechaoren_business.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCommentAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;
    private ArrayList<CommentListInfo> comments;
    /**
     * Holds each row's URL list at the row's position, so rebinding a row replaces its entry.
     */
    private List<List<String>> imageUrlGroups = new ArrayList<List<String>>();

    public UserCommentAdapter(Context context, ArrayList<CommentListInfo> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(ArrayList<CommentListInfo> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = View.inflate(context, R.layout.fragment_comment_list_item, null);
            holder = new ViewHolder();
            holder.titleView= (TextView) convertView.findViewById(R.id.comment_list_item_title);
            holder.dateView = (TextView) convertView.findViewById(R.id.comment_list_item_date);
            holder.usernameView = (TextView) convertView.findViewById(R.id.comment_list_item_username);
            holder.commentTimeView = (TextView) convertView.findViewById(R.id.comment_list_item_time);
            holder.scoreView = (TextView) convertView.findViewById(R.id.comment_list_item_score);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.comment_list_item_ratingbar);
            holder.imagesLayout = (GridLayout) convertView.findViewById(R.id.comment_item_pic_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CommentListInfo comment = comments.get(position);
        holder.titleView.setText("￥"+comment.getSprice()+" "+comment.getServerName());
        holder.dateView.setText(comment.getCommentDate());
        holder.usernameView.setText(comment.getUsername());
        holder.commentTimeView.setText(comment.getCommentTime());
        holder.scoreView.setText(comment.getScore()+"分");
        holder.ratingBar.setRating(comment.getScore());
        // Clearing before the empty check stops a recycled row from showing the previous comment's
        // thumbnails.
        holder.imagesLayout.removeAllViews();
        holder.imagesLayout.setVisibility(View.GONE);
        // Splitting on commas yields one thumbnail per entry, e.g. two URLs give two clickable
        // images tagged {position, 0} and {position, 1}.
        if (!StringUtils.isEmpty(comment.getImgs())){
            addImages(comment.getImgs().split(","),holder, position);
        }
        return convertView;
    }

    /**
     * Adds one Picasso-loaded thumbnail per URL and stores the URL list at the row's position.
     */
    private void addImages(String[] items, ViewHolder holder, int groupIndex) {
        ViewGroup viewGroup = holder.imagesLayout;
        viewGroup.removeAllViews();
        List<String> urlList = new ArrayList<String>();
        for (int i = 0; i < items.length; i++) {
            // Visibility is set inside the loop, so an image string that splits into no entries
            // leaves the grid hidden.
            holder.imagesLayout.setVisibility(View.VISIBLE);
            LinearLayout fl = (LinearLayout) View.inflate(context, R.layout.item_picture, null);
            ImageView image = (ImageView) fl.findViewById(R.id.item_picture_img);

            Picasso.with(context).load(items[i]).into(image);
            viewGroup.addView(fl);
            // tag holds {url group index, image index} for onClick
            fl.setTag(new int[]{groupIndex, i});
            urlList.add(items[i]);
            fl.setOnClickListener(this);
        }
        // Pads with null so set has a slot: binding position 3 on an empty list adds four nulls,
        // then replaces index 3; rows bound without images keep whatever entry they had.
        while (imageUrlGroups.size() <= groupIndex) {
            imageUrlGroups.add(null);
        }
        imageUrlGroups.set(groupIndex, urlList);
    }

    static class ViewHolder{
        TextView titleView, dateView, usernameView, commentTimeView, scoreView;
        RatingBar ratingBar;
        GridLayout imagesLayout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context,ImageDetailActivity.class);
        // The URL list goes in as a Serializable extra under urls and the tapped index under
        // currentItem, both located through the int pair tag set in addImages.
        intent.putExtra("urls",(Serializable)imageUrlGroups.get(((int[])v.getTag())[0]));
        intent.putExtra("currentItem", ((int[]) v.getTag())[1]);
        context.startActivity(intent);
    }
}
