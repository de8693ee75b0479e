/*
 * Binds a list of contract records into RecyclerView rows showing name, sender and date, and opens
 * the detail screen when a row is tapped. The tab number given at construction decides whether
 * rejected rows are locked and whether the detail screen is told the contract is signed; only tab
 * 1 passes true. The list reference is kept as given, and a null list yields an empty adapter.
 */
package com.lordera.qichechaoren_business.store.eltaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.eltaren.bean.EltaRenVo;
import com.lordera.qichechaoren_business.store.eltaren.view.EltaRenDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EltaRenAdapter extends RecyclerView.Adapter<EltaRenAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which may be null; both
     * onBindViewHolder and getItemCount check for that.
     */
    private List<EltaRenVo> eltaRenVoList = new ArrayList<>();
    private int mTab;

    public EltaRenAdapter(Context mContext, List<EltaRenVo> eltaRenVoList, int mTab) {
        this.mContext = mContext;
        this.eltaRenVoList = eltaRenVoList;
        this.mTab = mTab;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView tvSender;
        TextView tvDate;
        TextView btGoDetail;
        TextView tvNoPassTip;
        LinearLayout llBase;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView)itemView.findViewById(R.id.tv_name);
            tvSender = (TextView)itemView.findViewById(R.id.tv_sender);
            tvDate = (TextView)itemView.findViewById(R.id.tv_date);
            btGoDetail = (TextView)itemView.findViewById(R.id.bt_go_detail);
            tvNoPassTip = (TextView)itemView.findViewById(R.id.tv_no_pass);
            llBase = (LinearLayout)itemView.findViewById(R.id.ll_base);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_electronic_contract, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (eltaRenVoList != null) {
            final EltaRenVo contractVo = eltaRenVoList.get(position);
            viewHolder.tvName.setText(contractVo.getContractName());
            viewHolder.tvSender.setText(String.format(mContext.getString(R.string.electronic_contract_sender), contractVo.getBelongUserName()));
            viewHolder.tvDate.setText(contractVo.getOperatorDate());
            // Rows are recycled, so the tip is hidden first and shown again only for a locked row.
            viewHolder.tvNoPassTip.setVisibility(View.GONE);
            // On tab 1, a record with audit status 5 is locked: the button is disabled, the tip is
            // shown and the click listener is cleared, since a recycled holder may still carry the
            // listener of an earlier row.
            if (this.mTab == 1 && contractVo.getAuditStatus() == 5) {
                viewHolder.btGoDetail.setEnabled(false);
                viewHolder.tvNoPassTip.setVisibility(View.VISIBLE);
                viewHolder.llBase.setOnClickListener(null);
            } else {
                // Re-enables a button that a recycled holder may have had disabled; clicks are
                // taken on the whole row, not on the button.
                viewHolder.btGoDetail.setEnabled(true);
                viewHolder.llBase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, EltaRenDetailActivity.class);
                        intent.putExtra("INTENT_ELECTRONIC_CONTRACT_ID", contractVo.getContractId());
                        intent.putStringArrayListExtra("INTENT_ELECTRONIC_CONTRACT_IMG_PATH_LIST", contractVo.getContractPdfPhotoList());
                        intent.putExtra("INTENT_ELECTRONIC_CONTRACT_IS_SIGNED", mTab == 1);
                        // The screen is started only when the context is an Activity, with request
                        // code 1 so the result returns to that Activity; with any other context a
                        // tap does nothing.
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        }
    }

   @Override
    public int getItemCount() {

        return eltaRenVoList != null ? eltaRenVoList.size() : 0;
    }
}
