/*
 * Lists enterprises by cooperation name, using the create and bind hooks of
 * BaseMoreRecyclerViewAdapter. Each bind attaches a click handler to the row container. The
 * handler passes that row's bean and position to the base class's item listener, if one is set.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseMoreRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.workorder.R;

public class EnterpriseCooperationMoreAdapter extends BaseMoreRecyclerViewAdapter<EnterpriseBean, EnterpriseCooperationMoreAdapter.EnterpriseCooperationHolder> {

    public EnterpriseCooperationMoreAdapter(Context context) {
        super(context);
    }



    @Override
    public EnterpriseCooperationHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context instead of the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_enterprise_cooperation_projects, parent, false);

        return new EnterpriseCooperationHolder(view);
    }

    @Override
    public void onMyBindViewHolder(EnterpriseCooperationHolder holder, final int position) {

        // The bean is looked up by the bind-time position and captured by the click handler below.
        final EnterpriseBean enterpriseBean = getDatasource().get(position);

        holder.tv_enterprise_name.setText(enterpriseBean.getCooperationName());

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set after binding
                // still receives clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(enterpriseBean, position);
                }
            }
        });
    }

    public class EnterpriseCooperationHolder extends RecyclerView.ViewHolder {
        TextView tv_enterprise_name;
        RelativeLayout rl_item;

        public EnterpriseCooperationHolder(View itemView) {
            super(itemView);
            // The view ids come from the librarypublic module's R class, while the layout is
            // inflated from this module's R.
            tv_enterprise_name = (TextView) itemView.findViewById(com.lordera.qichechaoren_business.librarypublic.R.id.tv_enterprise_name);
            rl_item = (RelativeLayout) itemView.findViewById(com.lordera.qichechaoren_business.librarypublic.R.id.rl_item);
        }
    }
}
