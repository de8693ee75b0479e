/*
 * Lists call recordings, showing each recording's creation time and a play icon. All rows share
 * one AudioPlayUtil. A tap on a row's icon starts that row's recording when nothing is playing, or
 * stops playback when something is. When a row starts playing, it also attaches callbacks that
 * fill in the duration once the audio is prepared and reset the icon when it finishes. The icon
 * background shows the state: img_voice_b while playing, img_voice_g when stopped.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.mediaplay.AudioPlayUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.CustomeFeedBackRecordBean;

import java.util.List;

public class CustomerRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CustomeFeedBackRecordBean.RecordBean> list;
    /**
     * Its URL and listeners are overwritten every time a row starts playing, so only the most
     * recently started row receives the prepare and completion callbacks.
     */
    private AudioPlayUtil mPlay;


    public void setList(List<CustomeFeedBackRecordBean.RecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * All rows use this one player. It must be set before a row's icon is tapped because the tap
     * calls it with no null check.
     */
    public void setPlay(AudioPlayUtil play) {
        mPlay = play;
    }

    public CustomerRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_customer_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final RecordViewHolder recordHolder = (RecordViewHolder) holder;

        // Binding sets only the time; the duration text stays as the layout left it until this
        // row's recording is prepared after a tap.
        recordHolder.tv_record_time.setText(list.get(position).getCreateTime());
        recordHolder.iv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This decides on the player's global state. If any recording is playing,
                // including another row's, the tap stops it and sets this row's icon to the idle
                // image.
                if (!mPlay.isPlaying()) {
                    // Each tap hands this row's recording URL and its listeners to the single shared player.
                    mPlay.setAudioUrl(list.get(position).getRecordUrl());//录音文件地址
                    mPlay.setOnPreparedListener(new AudioPlayUtil.OnPreparedListener() {
                        @Override
                        public void onPreared(MediaPlayer mediaPlayer) {
                            // getDuration is in milliseconds and the integer division gives whole
                            // seconds before formatting; for example 65400 ms becomes 65.
                            recordHolder.tv_record_duration.setText(DateUtils2.formatDuration(mediaPlayer.getDuration()/1000));//录音时长
                        }
                    });

                    mPlay.setOnCompletionListener(new AudioPlayUtil.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Stopping at completion and restoring the idle icon puts the row back
                            // in the state a fresh tap expects.
                            mPlay.stop();
                            recordHolder.iv_record.setBackgroundResource(R.drawable.img_voice_g);
                        }
                    });
                    // play is called only after both listeners are attached, so they are in place
                    // when preparation and completion occur.
                    mPlay.play();
                    recordHolder.iv_record.setBackgroundResource(R.drawable.img_voice_b);
                } else {
                    mPlay.stop();
                    recordHolder.iv_record.setBackgroundResource(R.drawable.img_voice_g);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until setList supplies a list, so binding never reads a null list.
        return list == null ? 0 : list.size();
    }


    class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_record_time;
        private ImageView iv_record;
        private TextView tv_record_duration;


        public RecordViewHolder(View view) {
            super(view);
            tv_record_time = view.findViewById(R.id.tv_record_time);
            iv_record = view.findViewById(R.id.iv_record);
            tv_record_duration = view.findViewById(R.id.tv_record_duration);

        }
    }
}
