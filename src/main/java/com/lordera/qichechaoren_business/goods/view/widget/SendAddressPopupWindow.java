/*
 * Bottom popup listing delivery addresses in two sections, Y and N, and reporting the user's
 * choices to a SendAddressListener. setAddressList stores the caller's two lists and builds the
 * rows. setSelectAddress and cleanSelectAddress change the checked flags on those same entity
 * objects and then rebuild, so the lists are state shared with the caller. Tapping a row notifies
 * the listener with that entity and dismisses the window. The select-address button only notifies.
 * A tip is shown only while the N list has entries.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.view.adapter.SendAddressAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

import java.util.List;

public class SendAddressPopupWindow extends PopupWindow implements View.OnClickListener {
    private IconFontTextView ivClose;
    private Button btSelectAddress;
    private LinearLayout mllSendAddressY;
    private LinearLayout mllSendAddressN;
    private TextView mllSendAddressTip;
    private Context mContext;
    private List<GoodAddressInfo.InfoEntity> addresslistY;
    private List<GoodAddressInfo.InfoEntity> addresslistN;
    LayoutInflater mLayoutInflater;
    private SendAddressAdapter adapter;

    public SendAddressPopupWindow(Context context) {
        // Same sizing as the other bottom popups: full width and 330 dp tall.
        super(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = View.inflate(mContext, R.layout.popview_send_address, null);
        ivClose = (IconFontTextView) view.findViewById(R.id.iv_close);
        btSelectAddress = (Button) view.findViewById(R.id.bt_select_address);
        mllSendAddressY = (LinearLayout) view.findViewById(R.id.ll_send_address_y);
        mllSendAddressN = (LinearLayout) view.findViewById(R.id.ll_send_address_n);
        mllSendAddressTip = (TextView) view.findViewById(R.id.ll_send_address_tip);


        setContentView(view);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable());
        ivClose.setOnClickListener(this);
        // This button does not dismiss. The listener receives the window and decides whether to
        // close it.
        btSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendAddressListener != null) {
                    sendAddressListener.onSelectAddress(SendAddressPopupWindow.this);
                }
            }
        });
    }

    public void setAddressList(List<GoodAddressInfo.InfoEntity> addresslistY, List<GoodAddressInfo.InfoEntity> addresslistN) {
        this.addresslistY = addresslistY;
        this.addresslistN = addresslistN;
        // The rows are rebuilt right away, so the window reflects the new lists without a separate
        // call.
        notifyDataSetChanged();

    }

    /**
     * Throws away every row in both containers and inflates one per entry. Any change to the
     * checked flags needs this call before the styling updates. A null or empty list leaves its
     * section empty.
     */
    public void notifyDataSetChanged() {
        mllSendAddressY.removeAllViews();
        mllSendAddressN.removeAllViews();
        if (addresslistY != null && addresslistY.size() > 0) {
            for (final GoodAddressInfo.InfoEntity address : addresslistY) {
                final View view = mLayoutInflater.inflate(R.layout.item_send_address, mllSendAddressY, false);

                TextView tv = (TextView) view.findViewById(R.id.tv_goods_send_address);
                IconFontTextView ic = (IconFontTextView) view.findViewById(R.id.ic_goods_send_address);
                // A checked row gets a red icon and dark bold text. An unchecked row gets a grey
                // icon and lighter regular text.
                if (address.isChecked()) {
                    ic.setTextColor(mContext.getResources().getColor(R.color.app_red));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                    tv.getPaint().setFakeBoldText(true);
                } else {
                    ic.setTextColor(mContext.getResources().getColor(R.color.text_999999));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666));
                    tv.getPaint().setFakeBoldText(false);
                }
                tv.setText(address.getAddress());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so it receives the window while it is
                        // still showing.
                        if (sendAddressListener != null) {
                            sendAddressListener.onAddressYClick(SendAddressPopupWindow.this, address);
                        }
                        SendAddressPopupWindow.this.dismiss();
                    }
                });
                mllSendAddressY.addView(view);
            }
        }
        if (addresslistN != null && addresslistN.size() > 0) {
            for (final GoodAddressInfo.InfoEntity address : addresslistN) {
                final View view = mLayoutInflater.inflate(R.layout.item_send_address, mllSendAddressY, false);
                TextView tv = (TextView) view.findViewById(R.id.tv_goods_send_address);
                IconFontTextView ic = (IconFontTextView) view.findViewById(R.id.ic_goods_send_address);
                if (address.isChecked()) {
                    ic.setTextColor(mContext.getResources().getColor(R.color.app_red));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                    tv.getPaint().setFakeBoldText(true);
                } else {
                    ic.setTextColor(mContext.getResources().getColor(R.color.text_999999));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666));
                    tv.getPaint().setFakeBoldText(false);
                }
                tv.setText(address.getAddress());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sendAddressListener != null) {
                            // N rows use the separate onAddressNClick callback, so the caller can
                            // treat these addresses differently from Y ones.
                            sendAddressListener.onAddressNClick(SendAddressPopupWindow.this, address);
                        }
                        SendAddressPopupWindow.this.dismiss();
                    }
                });
                mllSendAddressN.addView(view);
            }
            // The tip depends only on the N list. It is visible when that list has at least one
            // entry, and hidden when the list is null or empty.
            mllSendAddressTip.setVisibility(View.VISIBLE);
        } else {
            mllSendAddressTip.setVisibility(View.GONE);

        }
    }

    /**
     * Checks every entity whose id matches and unchecks all others in both lists, then redraws. If
     * no id matches, every row ends up unchecked. For example, id 7 found in Y checks that row,
     * unchecks the rest of Y and unchecks all of N.
     */
    public void setSelectAddress(long addressId) {
        if (addresslistY != null) {
            for (GoodAddressInfo.InfoEntity infoEntity : addresslistY) {
                if (infoEntity.getAddressId() == addressId) {
                    infoEntity.setChecked(true);
                } else {
                    infoEntity.setChecked(false);
                }
            }
        }
        if (addresslistN != null) {
            for (GoodAddressInfo.InfoEntity infoEntity : addresslistN) {
                if (infoEntity.getAddressId() == addressId) {
                    infoEntity.setChecked(true);
                } else {
                    infoEntity.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks every entry in both lists and redraws, so no row stays highlighted.
     */
    public void cleanSelectAddress() {
        if (addresslistY != null) {
            for (GoodAddressInfo.InfoEntity infoEntity : addresslistY) {
                infoEntity.setChecked(false);
            }
        }
        if (addresslistN != null) {
            for (GoodAddressInfo.InfoEntity infoEntity : addresslistN) {
                infoEntity.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            this.dismiss();
        }
    }

    /**
     * This listener may stay null. Each callback site checks for null before calling it.
     */
    private SendAddressListener sendAddressListener;

    public void setSendAddressListener(SendAddressListener sendAddressListener) {
        this.sendAddressListener = sendAddressListener;
    }

    /**
     * Each callback receives the popup, so the handler can dismiss it or keep it open.
     */
    public interface SendAddressListener {
        void onSelectAddress(PopupWindow popupWindow);

        void onAddressYClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity info);

        void onAddressNClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity info);
    }

    /**
     * Returns true when either list has at least one entry. A null list counts as empty.
     */
    public boolean hasAddress() {
        return (addresslistY != null && !addresslistY.isEmpty()) || (addresslistN != null && !addresslistN.isEmpty());
    }
}
