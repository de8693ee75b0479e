package com.lordera.qichechaoren_business.message.view.holder;

import android.content.Context;
import android.view.View;

import app.config.ApiUrls;

import com.evvatro.routelibrary.Router;
import com.evvatro.routelibrary.exception.NoTargetException;
import com.evvatro.routelibrary.exception.ProtocolMatchException;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DataCollectUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Click on a message row: records the click in the statistics, then opens the message's content,
 * which is a route. A failure is only logged and the click leads nowhere.
 */
class MessageItemClickListener implements View.OnClickListener {

    private final MessageItemViewHolder holder;
    private final MessageBean message;

    MessageItemClickListener(MessageItemViewHolder holder, MessageBean message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        openMessage(holder.context, message);
    }

    /**
     * Sends the click statistics before routing, so the click is counted even if routing fails.
     */
    static void openMessage(Context context, MessageBean message) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("arrive", "1");
            params.put("click", "2");
            params.put("msgId", String.valueOf(message.getId()));
            params.put("bizType", "2");
            DataCollectUtils.sendCollectData(params, ApiUrls.addStatisticsUrl);
            Router.route(UrlRoute.parse(context, message.getContent()));
        } catch (NoTargetException e) {
            e.printStackTrace();
        } catch (ProtocolMatchException e) {
            e.printStackTrace();
        } catch (Exception e) {
            LogUtils.error("KEY_TAG", e.getMessage());
        }
    }
}
