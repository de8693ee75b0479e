/*
 * Renders the hot-brand header of an indexable brand list as one row of four fixed brand slots.
 * The constructor hands the index key, title and data to IndexableHeaderAdapter and keeps a
 * context and an inflater. onCreateContentViewHolder inflates the row, and BrandVH binds its eight
 * views. onBindContentViewHolder then fills slots 0 to 3 from the first four brands of a
 * BrandHotBean. Tapping a filled slot's avatar opens GoodsAndSearchActivity with a brand search
 * word, and each tap is reported to VdsAgent and ActionCollect around that work.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.find.bean.BrandHotBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BrandHeaderAdapter extends IndexableHeaderAdapter<BrandHotBean> {
    /**
     * Used both to load images and to start the search activity from the click handlers.
     */
    private Context context;
    private LayoutInflater inflater;

    public BrandHeaderAdapter(Context context, String index, String indexTitle, List<BrandHotBean> datas) {
        super(index, indexTitle, datas);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new BrandVH(inflater.inflate(R.layout.item_brand_hot, parent, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holderHeader, BrandHotBean list) {
        BrandVH holder = (BrandVH) holderHeader;
        // Slots are read by fixed index 0 to 3, so this list must be non-null and hold at least
        // four entries, or the gets below throw; entries past index 3 are never shown.
        final List<BrandBean> brands = list.getBrandEntities();
        // A null brand clears the slot's listener, image, name and avatar background.
        if (brands.get(0) != null) {
            // A new listener replaces any listener from an earlier bind of this recycled holder.
            // It captures this bind's brands list and reads the brand when clicked.
            holder.mIvAvatar0.setOnClickListener(new View.OnClickListener() {
                // Join point description used by the click tracking aspect
                private final JoinPoint.StaticPart staticPart;

                {
                    // Built in the instance initializer, so each bind that sets a listener builds
                    // a new factory and static part.
                    Factory factory = new Factory("BrandHeaderAdapter.java", getClass());
                    staticPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.find.adapter.BrandHeaderAdapter$1",
                            "android.view.View", "v", "", "void"), 58);
                }

                @Override
                @Instrumented
                public void onClick(View v) {
                    // VdsAgent is told of the click first; the join point is then built from the
                    // same view for the after-click report.
                    VdsAgent.onClick(this, v);
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    // The finally block makes ActionCollect get its after-click report even if
                    // building the search word or starting the activity throws.
                    try {
                        SearchWordsBean searchWordsBean = new SearchWordsBean(brands.get(0).getName(),
                                "TYPE_SEARCH_WORD_BRAND", "" + brands.get(0).getBrandId());
                        Intent intent = new Intent(context, GoodsAndSearchActivity.class);
                        intent.putExtra("KEY_BUNDLE", searchWordsBean);
                        context.startActivity(intent);
                    } finally {
                        ActionCollect.getInstance().onAfterClick(joinPoint);
                    }
                }
            });
            ImageLoader.loadImage(context, brands.get(0).getBrandLogo(), holder.mIvAvatar0
                    ,false, R.mipmap.ic_empty, R.mipmap.ic_empty);
            holder.mTvName0.setText(brands.get(0).getName());
        } else {
            // Everything the filled branch set is undone, because a recycled holder may still show
            // a brand from an earlier bind; without this, an empty slot would stay clickable and
            // keep stale text.
            holder.mIvAvatar0.setBackgroundDrawable(null);
            holder.mIvAvatar0.setOnClickListener(null);
            holder.mIvAvatar0.setImageDrawable(null);
            holder.mTvName0.setText("");
        }
        // Slots 1 to 3 repeat the slot 0 logic with their own views and index, so a change to one
        // slot's click or image handling must be made in all four.
        if (brands.get(1) != null) {
            holder.mIvAvatar1.setOnClickListener(new View.OnClickListener() {
                // Join point description used by the click tracking aspect
                private final JoinPoint.StaticPart staticPart;

                {
                    Factory factory = new Factory("BrandHeaderAdapter.java", getClass());
                    staticPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.find.adapter.BrandHeaderAdapter$2",
                            "android.view.View", "v", "", "void"), 76);
                }

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    try {
                        SearchWordsBean searchWordsBean = new SearchWordsBean(brands.get(1).getName(),
                                "TYPE_SEARCH_WORD_BRAND", "" + brands.get(1).getBrandId());
                        Intent intent = new Intent(context, GoodsAndSearchActivity.class);
                        intent.putExtra("KEY_BUNDLE", searchWordsBean);
                        context.startActivity(intent);
                    } finally {
                        ActionCollect.getInstance().onAfterClick(joinPoint);
                    }
                }
            });
            ImageLoader.loadImage(context, brands.get(1).getBrandLogo(), holder.mIvAvatar1
                    ,false, R.mipmap.ic_empty, R.mipmap.ic_empty);
            holder.mTvName1.setText(brands.get(1).getName());
        } else {
            holder.mIvAvatar1.setBackgroundDrawable(null);
            holder.mIvAvatar1.setOnClickListener(null);
            holder.mIvAvatar1.setImageDrawable(null);
            holder.mTvName1.setText("");
        }
        // Slot 2 must use only mIvAvatar2 and mTvName2; mixing indices would show one brand and
        // open another.
        if (brands.get(2) != null) {
            holder.mIvAvatar2.setOnClickListener(new View.OnClickListener() {
                // Join point description used by the click tracking aspect
                private final JoinPoint.StaticPart staticPart;

                {
                    Factory factory = new Factory("BrandHeaderAdapter.java", getClass());
                    staticPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.find.adapter.BrandHeaderAdapter$3",
                            "android.view.View", "v", "", "void"), 93);
                }

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    try {
                        SearchWordsBean searchWordsBean = new SearchWordsBean(brands.get(2).getName(),
                                "TYPE_SEARCH_WORD_BRAND", "" + brands.get(2).getBrandId());
                        Intent intent = new Intent(context, GoodsAndSearchActivity.class);
                        intent.putExtra("KEY_BUNDLE", searchWordsBean);
                        context.startActivity(intent);
                    } finally {
                        ActionCollect.getInstance().onAfterClick(joinPoint);
                    }
                }
            });
            ImageLoader.loadImage(context, brands.get(2).getBrandLogo(), holder.mIvAvatar2
                    ,false, R.mipmap.ic_empty, R.mipmap.ic_empty);
            holder.mTvName2.setText(brands.get(2).getName());
        } else {
            holder.mIvAvatar2.setBackgroundDrawable(null);
            holder.mIvAvatar2.setOnClickListener(null);
            holder.mIvAvatar2.setImageDrawable(null);
            holder.mTvName2.setText("");
        }
        // Last slot, index 3.
        if (brands.get(3) != null) {
            holder.mIvAvatar3.setOnClickListener(new View.OnClickListener() {
                // Join point description used by the click tracking aspect
                private final JoinPoint.StaticPart staticPart;

                {
                    Factory factory = new Factory("BrandHeaderAdapter.java", getClass());
                    staticPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.find.adapter.BrandHeaderAdapter$4",
                            "android.view.View", "v", "", "void"), 110);
                }

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                    try {
                        SearchWordsBean searchWordsBean = new SearchWordsBean(brands.get(3).getName(),
                                "TYPE_SEARCH_WORD_BRAND", "" + brands.get(3).getBrandId());
                        Intent intent = new Intent(context, GoodsAndSearchActivity.class);
                        intent.putExtra("KEY_BUNDLE", searchWordsBean);
                        context.startActivity(intent);
                    } finally {
                        ActionCollect.getInstance().onAfterClick(joinPoint);
                    }
                }
            });
            ImageLoader.loadImage(context, brands.get(3).getBrandLogo(), holder.mIvAvatar3
                    ,false, R.mipmap.ic_empty, R.mipmap.ic_empty);
            holder.mTvName3.setText(brands.get(3).getName());
        } else {
            holder.mIvAvatar3.setBackgroundDrawable(null);
            holder.mIvAvatar3.setOnClickListener(null);
            holder.mIvAvatar3.setImageDrawable(null);
            holder.mTvName3.setText("");
        }
    }


    /**
     * Fields are package-visible and non-final because BrandHeaderAdapter$BrandVH_ViewBinding
     * assigns them directly from outside this class.
     */
    public static class BrandVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar0)
        ImageView mIvAvatar0;
        @BindView(R.id.tv_name0)
        TextView mTvName0;
        @BindView(R.id.iv_avatar1)
        ImageView mIvAvatar1;
        @BindView(R.id.tv_name1)
        TextView mTvName1;
        @BindView(R.id.iv_avatar2)
        ImageView mIvAvatar2;
        @BindView(R.id.tv_name2)
        TextView mTvName2;
        @BindView(R.id.iv_avatar3)
        ImageView mIvAvatar3;
        @BindView(R.id.tv_name3)
        TextView mTvName3;

        public BrandVH(View itemView) {
            super(itemView);
            // Views are looked up once, when the holder is created, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
