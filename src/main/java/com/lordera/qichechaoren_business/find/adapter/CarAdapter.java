/*
 * Supplies the rows of an indexable car-type list. IndexableAdapter asks it for title rows, one
 * per index title, and for content rows, one per CarTypeBean. Title holders show the index title.
 * Content holders show the bean's name and its logo, loaded through ImageLoader. Each create
 * method pairs with its bind method, since each bind casts the holder to the type its create
 * method made.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CarAdapter extends IndexableAdapter<CarTypeBean> {

    private Context context;
    private LayoutInflater inflater;

    public CarAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title rows use item_brand_index and content rows use item_brand; each holder type binds
        // ids from its own layout, so the layouts must not be swapped.
        View view = inflater.inflate(R.layout.item_brand_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_brand, parent, false);
        return new BrandVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {

        final IndexVH indexVH = (IndexVH) holder;
        // Only the index text is set here; the holder's second text view is left as the layout
        // defines it.
        indexVH.indexName.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final CarTypeBean entity) {
        // The holder must come from onCreateContentViewHolder, otherwise this cast throws
        // ClassCastException.
        final BrandVH contentVH = (BrandVH) holder;
        // The name is written on every bind, so a recycled row never keeps the previous bean's
        // name.
        contentVH.name.setText(entity.getName());
        ImageLoader.loadImage(context, entity.getLogoImg(), contentVH.image,false
                , R.mipmap.ic_empty, R.mipmap.ic_empty);
    }


    public static class BrandVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView image;
        @BindView(R.id.tv_name)
        TextView name;

        /**
         * Views are looked up once per holder through ButterKnife, which assigns the
         * package-visible fields above.
         */
        public BrandVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class IndexVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView indexName;
        @BindView(R.id.tv_all)
        TextView indexAll;

        public IndexVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
