/*
 * Drives an expandable list of car-type parents, each with brand children, on top of
 * ExpandableRecyclerAdapter. Parent and child holders are inflated from their layouts and fill
 * themselves through bind. Each child row view gets this adapter as its click listener once, at
 * creation, and each bind stores the current CarBrandBean in that view's tag. A click passes the
 * tag to the OnRecyclerViewItemClickListener set through setOnItemClickListener and is also
 * reported to VdsAgent and ActionCollect.
 */
package com.lordera.qichechaoren_business.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.find.adapter.holder.CarTypeChildHolder;
import com.lordera.qichechaoren_business.find.adapter.holder.CarTypeParentHolder;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.find.bean.CarParentBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.ExpandableRecyclerAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CarTypeAdapter extends ExpandableRecyclerAdapter<CarParentBean, CarBrandBean,
        CarTypeParentHolder, CarTypeChildHolder> implements View.OnClickListener {
    private static final String TAG = "CarTypeAdapter";
    // Join point description used by the click tracking aspect
    private static JoinPoint.StaticPart sOnClickStaticPart = null;
    private LayoutInflater mInflater;

    static {
        // The field's null initializer appears above this block, so it runs first and this block
        // then sets the real value; moving the block above the field would leave the field null.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CarTypeAdapter.java", CarTypeAdapter.class);
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.find.adapter.CarTypeAdapter", "android.view.View",
                "v", "", "void"), 83);
    }

    /**
     * @param parentList List of all parents to be displayed in the RecyclerView that this
     *                   adapter is linked to
     */
    public CarTypeAdapter(Context context, @NonNull List<CarParentBean> parentList) {
        super(parentList);
        // Only the inflater is kept from the context.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public CarTypeParentHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Parent rows get no click listener from this adapter.
        View view = mInflater.inflate(R.layout.item_cartype_parent, parentViewGroup, false);
        return new CarTypeParentHolder(view);
    }

    @Override
    @NonNull
    public CarTypeChildHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_cartype_child, childViewGroup, false);
        // The listener is attached once per created view, not per bind, so recycled child views
        // keep it; onClick finds the clicked item through the tag set in onBindChildViewHolder.
        view.setOnClickListener(this);
        return new CarTypeChildHolder(view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull CarTypeParentHolder parentViewHolder, int parentPosition,
                                       @NonNull CarParentBean parent) {
        parentViewHolder.bind(parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull CarTypeChildHolder childViewHolder, int parentPosition,
                                      int childPosition, @NonNull CarBrandBean child) {
        // The tag is rewritten on every bind, so a recycled view reports its current child rather
        // than the one it showed before.
        childViewHolder.itemView.setTag(child);
        childViewHolder.bind(child);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * May be called at any time, including with null to stop reporting; onClick reads the field at
     * the moment of the click.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, v);
        try {
            // With no listener set, the click is dropped but still goes through both tracking
            // calls.
            if (null != mOnItemClickListener) {
                // The tag is the CarBrandBean stored at bind time and is passed as a plain Object,
                // so the receiver must cast it.
                mOnItemClickListener.onItemClick(v, v.getTag());
            }
        } finally {
            ActionCollect.getInstance().onAfterClick(joinPoint);
        }
    }
}
