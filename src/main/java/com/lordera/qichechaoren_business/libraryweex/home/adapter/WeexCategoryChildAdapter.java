/*
 * Lists categories by their getExtCategoryName value in single-text rows. BaseRecycleAdapter keeps
 * the data, looks up items and delivers clicks.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleAdapter;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCategoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.holder.WeexCategoryChildHolder;

import java.util.List;

public class WeexCategoryChildAdapter extends BaseRecycleAdapter<WeexCategoryBean, WeexCategoryChildHolder> {
    public WeexCategoryChildAdapter(Context context, List<WeexCategoryBean> datas,
                                    IOnItemClickListener<WeexCategoryBean> onItemClickListener) {
        super(context, datas, onItemClickListener);
    }

    @Override
    public void onBindView(WeexCategoryChildHolder holder, int position, WeexCategoryBean data) {
        // Uses the item the base class passes in, rather than reading it again by position.
        holder.name.setText(data.getExtCategoryName());
    }

    @NonNull
    @Override
    public WeexCategoryChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so the row takes the parent's
        // layout params and RecyclerView attaches it itself.
        return new WeexCategoryChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child_weex, parent, false));
    }
}
