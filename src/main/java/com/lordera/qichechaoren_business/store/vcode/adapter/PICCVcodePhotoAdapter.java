/*
 * Lets the user attach one photo per card field: each row shows the field's widget value, and
 * tapping it asks the hosting VcodeConfirmActivity to pick a file. When loading the chosen path
 * into the row's image view reports back, the path is stored in sendDatas under the field's widget
 * key. Once the map holds as many keys as there are rows, the registered onSeleListener gets
 * onChange(true), and getSendDatas gives the caller the collected key-to-path map.
 */
package com.lordera.qichechaoren_business.store.vcode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.GlideUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * PICC卡数据填写适配
 */
public class PICCVcodePhotoAdapter extends BaseRecyclerViewAdapter<VerifyCodeDetilBean.UserCardInfo, PICCVcodePhotoAdapter.VcodePhotoHolder> {
    private onSeleListener mSeleListener;
    /**
     * Widget key to chosen file path; picking again for the same field overwrites its path instead
     * of adding an entry.
     */
    private Map<String,String> sendDatas = new HashMap<>();
    public PICCVcodePhotoAdapter(Context context) {
        super(context);
    }
    public void setSeleListener(onSeleListener seleListener){
        mSeleListener = seleListener;
    }
    @NonNull
    @Override
    public VcodePhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_vcode_picc_photo,parent,false);
        return new VcodePhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VcodePhotoHolder holder, final int position) {
        final VerifyCodeDetilBean.UserCardInfo userCardInfo = getDatasource().get(position);
        holder.tv_info.setText(userCardInfo.getWidgetValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking only works when the adapter was built with a VcodeConfirmActivity
                // context; with any other context the tap does nothing.
                if(context instanceof VcodeConfirmActivity){
                    ((VcodeConfirmActivity) context).openPicFile(new VcodeConfirmActivity.OpenPicListener() {
                        @Override
                        public void onOpen(final String path) {
                            GlideUtils.loadImageWithListener(context, holder.iv_photo, path, new GlideUtils.GlideListener() {
                                @Override
                                public void callBack(boolean success) {
                                    // The path is stored whatever the success flag says.
                                    sendDatas.put(userCardInfo.getWidgetKey(),path);
                                    // all photos picked
                                    if(mSeleListener!=null && sendDatas.size() == getItemCount()){
                                        mSeleListener.onChange(true);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });

    }


    public class VcodePhotoHolder extends RecyclerView.ViewHolder{
        ImageView iv_photo;
        TextView tv_info;
        public VcodePhotoHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_info = itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * Returns the map field itself, so later picks keep changing what the caller holds.
     */
    public Map<String, String> getSendDatas() {
        return sendDatas;
    }
    public interface onSeleListener{
        void onChange(boolean isChange);
    }
}
