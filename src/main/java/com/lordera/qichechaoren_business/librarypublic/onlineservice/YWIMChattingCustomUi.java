/*
 * Customizes the mobileim kit's chat page: message bubbles, background, title bar, text colour,
 * round avatars and an optional product card. A static commodity item, set through
 * setCommodityItem before the chat opens, decides whether the card is used. getCustomTitleView
 * stores the conversation that the card's link button later sends into, so that click does nothing
 * until the title view has been built. onStart records the launching Intent's extraMyComputer
 * flag.
 */
package com.lordera.qichechaoren_business.librarypublic.onlineservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWChannel;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.kit.chat.presenter.ChattingDetailPresenter;
import com.alibaba.mobileim.utility.IMNotificationUtils;
import com.bumptech.glide.Glide;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

/**
 * 聊天界面UI自定义
 */
public class YWIMChattingCustomUi extends IMChattingPageUI {
    
    /**
     * Reflects the launching Intent's extraMyComputer flag once onStart has run and is false
     * before that; read through isMyComputerConv.
     */
    private boolean mIsMyComputerConv;
    
    /**
     * Captured in getCustomTitleView and used by the product card's link click; null before the
     * title view is created.
     */
    private YWConversation mConversation;
    
    /**
     * Static, so one item is shared by every instance and persists across chats until replaced or
     * set to null.
     */
    private static YWIMCommodityItem mCommodityItem;

    public YWIMChattingCustomUi(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public int getMsgBackgroundResId(YWConversation conversation, YWMessage msg, boolean isMine) {
        int subType = msg.getSubType();
        // Only subtypes 0 and 8 get this class's own left and right bubbles; every other subtype
        // keeps the kit's default.
        if (subType == 0 || subType == 8) {
            if (isMine){
                return R.drawable.img_chat_right;
            } else {
                return R.drawable.img_chat_lefts;
            }
        } else {
            return super.getMsgBackgroundResId(conversation, msg, isMine);
        }
    }


    @Override
    public int getChattingBackgroundResId() {
        return R.color.im_chat_bg;
    }

    @Override
    public boolean needHideTitleView(Fragment fragment, YWConversation conversation) {
        return false;
    }

    @Override
    public View getCustomTitleView(final Fragment fragment, Context context, LayoutInflater inflater, YWConversation mConversation) {
        this.mConversation = mConversation;
        // Assumes a peer-to-peer conversation; any other body type throws ClassCastException.
        YWP2PConversationBody conversationBody = (YWP2PConversationBody) mConversation.getConversationBody();
        // The throwaway RelativeLayout only lets the root's layout attributes be resolved. With
        // attachToRoot false, the view is returned unattached.
        View titleView = inflater.inflate(R.layout.view_im_title, new RelativeLayout(context), false);
        TextView tvTitle = (TextView) titleView.findViewById(R.id.tv_title);
        IconFontTextView tvBack = (IconFontTextView) titleView.findViewById(R.id.ic_left);
        String title = null;
        // title starts as null, so the text shown is the contact's user id.
        if(TextUtils.isEmpty(title))
            title = conversationBody.getContact().getUserId();
        tvTitle.setText(title);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the hosting activity rather than popping the fragment.
                fragment.getActivity().finish();
            }
        });
        return titleView;
    }

    @Override
    public int getDefaultHeadImageResId() {
        return  R.drawable.im_default_icon;
    }

    @Override
    public int getCustomTextColor(YWConversation conversation, boolean isMine, int msgType) {
        // One colour resource is used for every message, mine or not, whatever msgType is.
        return R.color.text_333333;
    }

    @Override
    public boolean needShowName(YWConversation conversation, boolean isMine) {
        // Names appear only on messages from others, and only in SHOP or Tribe conversations.
        if (isMine) {
            return false;
        }
        YWConversationType type = conversation.getConversationType();
        if (type == YWConversationType.SHOP || type == YWConversationType.Tribe) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean isNeedRoundRectHead() {
        return true;
    }
    
    @Override
    public int getRoundRectRadius() {
        // Only takes effect because isNeedRoundRectHead returns true.
        return 100;
    }

    /**
     * 根据当前会话对象隐藏底部解决方案栏目
     * @param conversation 当前会话
     */
    @Override
    public boolean needHideChattingReplyBar(YWConversation conversation) {
        return false;
    }

    @Override
    public void onStart(Fragment fragment, Intent parameter, ChattingDetailPresenter presenter) {
        super.onStart(fragment, parameter, presenter);
        mIsMyComputerConv = parameter.getBooleanExtra("extraMyComputer", false);
    }

    public boolean isMyComputerConv() {
        return mIsMyComputerConv;
    }
    
    /**
     * 点击链接cell时的回调
     * @param contact    聊天双方对象
     * @param msg        当前msg对象
     * @param thumbImage 当前cell中展示的缩略图
     * @param url        当前要跳转的链接 
     */
    @Override
    public void onItemClick(IYWContact contact, YWMessage msg, Bitmap thumbImage, String url) {
        // Link cells only toast their URL; nothing is opened.
        IMNotificationUtils.getInstance().showToast(url, YWChannel.getApplication());
    }
    /**
     * 设置聊天界面中的自定义区域接口.<br>
     * 例如，可以在此方法中自定义一个区域中显示一个商品item 。
     * @return 返回null表示不展示自定义区域
     */
    @Override
    public View getChattingFragmentCustomViewAdvice(Fragment fragment, Intent parameter) {
        if (mCommodityItem != null) {
            // No card is built while ImManager has no IM kit, even if an item is set.
            if (ImManager.getInstance().getImKit() == null){
                return null;
            }
            final  View customView = View.inflate(fragment.getActivity(), R.layout.view_im_goods_link, null);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this leaves a one-pixel gap above the card.
            params.setMargins(0, 1, 0, 0);
            customView.setLayoutParams(params);
            ImageView thumbnail = (ImageView) customView.findViewById(R.id.im_commondity_thumbnail);
            TextView title = (TextView) customView.findViewById(R.id.im_commondity_title);
            TextView subTitle = (TextView) customView.findViewById(R.id.im_commondity_subtitle);
            TextView link = (TextView) customView.findViewById(R.id.im_commondity_link);
            //显示对应的商品信息.
           
            title.setText(mCommodityItem.getTitle());
            // Glide loads the thumbnail asynchronously and ties the request to the fragment's
            // activity.
            Glide.with(fragment.getActivity()).load(mCommodityItem.getThumbHttpUrl()).into(thumbnail); 
            subTitle.setText(mCommodityItem.getSubTitle());

            //点击时执行默认的一次链接发送, 并收起自定义区域
            link.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // Without a conversation from getCustomTitleView, the click is ignored and the
                    // card stays visible.
                    if(mConversation != null) {
                        //发送默认的一条消息
                        YWMessage message = YWMessageChannel.createTextMessage(mCommodityItem.getCommodityUrl());
                        mConversation.getMessageSender().sendMessage(message,120L,null);
                        // Collapsing to zero height hides the card after one send; replacing the
                        // params also drops the earlier margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
                        customView.setLayoutParams(params);  
                    }
                    
                }
            });
            return customView;
        }
        return null;
    }

    /**
     * 是否使用自定义区域，如果返回true，则会回调 #getChattingFragmentCustomViewAdvice接口
     */
    @Override
    public boolean isUseChattingCustomViewAdvice(Fragment fragment, Intent parameter) {
        // Same null test as the card builder, but a non-null item can still yield no card when the
        // IM kit is missing.
        return mCommodityItem != null;
    }
    
    /**
     * 在进入会话前调用本接口进行商品数据的设置
     */
    public static void setCommodityItem(YWIMCommodityItem item) {
        // Affects every chat page created afterwards, and a page already open at its next link
        // click. Passing null turns the card off.
        mCommodityItem = item;
    } 
}
