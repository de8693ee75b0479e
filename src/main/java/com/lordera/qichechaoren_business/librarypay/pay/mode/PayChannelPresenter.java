/*
 * Loads the cashier's pay channels through the model, then asks the UnionPay SDK for the phone's
 * SE pay info before handing a list to the view. getPayChannel sends the request with the given
 * params. A good, non-empty response flows into addUnionPayChannels, which reports success whether
 * or not the SDK query works. Server, parse and network errors go to getPayChannelFail. The model
 * is built with the same tag that cancelRequest later passes to OKHttpUtils.cancelTag, so its
 * calls can be dropped together.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import android.content.Context;
import android.os.Bundle;

import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayChannelColumn;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayChannelPresenter implements IPayChannelContract.IChannelPresenter {
    private Context context;
    private IPayChannelContract.IChannelModel model;
    private IPayChannelContract.IChannelView view;
    /**
     * Replaced by a new list in each UnionPay callback rather than cleared, so a list already
     * handed to the view is not mutated by this class afterwards.
     */
    private List<PayChannelColumn.PayChannelItem> payChannels;
    private String tag;

    public PayChannelPresenter(Context context, String tag, IPayChannelContract.IChannelView view) {
        this.context = context;
        this.tag = tag;
        this.view = view;
        model = new PayChannelModel(tag);
        payChannels = new ArrayList<PayChannelColumn.PayChannelItem>();
    }


    @Override
    public void getPayChannel(Map<String, Object> param) {
        model.getPayChannel(param, new JsonCallback<TwlResponse<String>>(){

            @Override
            public void onResponse(TwlResponse<String> response) throws IOException {
                // A true result from checkResponse is taken as a failed response, and the server's
                // msg is passed to the view.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.getPayChannelFail(response.getMsg());
                    return;
                }
                PayChannelColumn channelColumn = GsonUtils.fromJson(response.getInfo(), PayChannelColumn.class);
                // A missing body, a missing list or an empty list each end as a failure with the
                // text 数据为空, so addUnionPayChannels only ever receives at least one item.
                if (channelColumn == null || channelColumn.getCashierPayChannelItemROList() == null || channelColumn.getCashierPayChannelItemROList().size() == 0) {
                    view.getPayChannelFail("数据为空");
                    return;
                }
                addUnionPayChannels(channelColumn.getCashierPayChannelItemROList());
            }

            @Override
            public void onFailure(Exception e) {
                view.getPayChannelFail(e.getMessage());
            }
        });
    }

    /**
     * Copies the server channels in order. On a successful SE pay query it inserts one extra
     * UnionPay entry right after the first item whose pay code is 8; later items with code 8 get
     * no extra entry. On an SDK error the server list is passed on unchanged, so the view gets a
     * success call either way.
     */
    private void addUnionPayChannels(final List<PayChannelColumn.PayChannelItem> channels){
        UPPayAssistEx.getSEPayInfo(context , new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String CardKey, String CardNum, int type, Bundle data) {
                Logger2.debugTag("UnionQuickPlatform" , "手机支付名称" + CardKey + ";绑定的卡数量" + type);
                payChannels = new ArrayList<PayChannelColumn.PayChannelItem>();
                boolean unionPayAdded = false;
                for (int i = 0; i < channels.size(); i++){
                    PayChannelColumn.PayChannelItem payChannelItem = channels.get(i);
                    payChannels.add(payChannelItem);
                    if (!unionPayAdded && payChannelItem.getPayCode() == 8){
                        PayChannelColumn.PayChannelItem unionPayChannelItem = new PayChannelColumn.PayChannelItem();
                        // The name comes from CardKey and the main icon is left empty. Activity
                        // fields, token, description, recommend flag and second icon are copied
                        // from the code-8 item it follows.
                        unionPayChannelItem.setPayName(CardKey);
                        // The new code is 200 plus the numeric CardNum, so CardNum "3" gives 203.
                        // CardNum must parse as an int, or parseInt throws before the view is
                        // called.
                        unionPayChannelItem.setPayCode(200 + Integer.parseInt(CardNum));
                        unionPayChannelItem.setActivity(payChannelItem.getActivity());
                        unionPayChannelItem.setActivityText(payChannelItem.getActivityText());
                        unionPayChannelItem.setActivityLink(payChannelItem.getActivityLink());
                        unionPayChannelItem.setActivityIconUrl(payChannelItem.getActivityIconUrl());
                        unionPayChannelItem.setChannelToken(payChannelItem.getChannelToken());
                        unionPayChannelItem.setIconUrl("");
                        unionPayChannelItem.setPayDesc(payChannelItem.getPayDesc());
                        unionPayChannelItem.setRecommend(payChannelItem.getRecommend());
                        unionPayChannelItem.setSecondIconUrl(payChannelItem.getSecondIconUrl());
                        payChannels.add(unionPayChannelItem);
                        unionPayAdded = true;
                    }
                }
                view.getPayChannelSuccess(payChannels);
            }

            @Override
            public void onError(String CardKey, String packageName, String phoneNumber, String errorDesc) {
                Logger2.debugTag("UnionQuickPlatform" , "手机支付名称：" + CardKey + ";errorDesc：" + errorDesc);
                payChannels = new ArrayList<PayChannelColumn.PayChannelItem>();
                payChannels.addAll(channels);
                view.getPayChannelSuccess(payChannels);
            }
        });
    }




    /**
     * Cancels pending requests by the tag given to both this presenter and PayChannelModel.
     */
    @Override
    public void cancelRequest() {
        OKHttpUtils.cancelTag(tag);
    }
}
