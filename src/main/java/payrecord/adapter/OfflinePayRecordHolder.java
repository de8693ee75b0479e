/*
 * Fills one row of an offline payment record list with an icon, the name of the payment method and
 * the amount. createView inflates the row and keeps its three child views, which bindData later
 * fills, so createView must run before bindData.
 */
package payrecord.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.ItemView;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayRecordROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;

public class OfflinePayRecordHolder extends ItemView<OrderPayRecordROBean> {
    private ImageView iconView;
    private TextView nameView;
    private TextView priceView;

    public OfflinePayRecordHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        View view = View.inflate(context, R.layout.holder_recive_money_offline_item, null);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        return view;
    }

    @Override
    protected void bindData(OrderPayRecordROBean item) {
        // The payType code is mapped to an OfflineTypeEnum value, and the name comes from that
        // value's state info. For the business type, the name is then replaced with the company
        // name.
        OfflineTypeEnum type = OfflineTypeEnum.stateOf(item.getPayType());
        nameView.setText(type.getStateInfo());
        switch (type) {
            case cash:
                iconView.setImageResource(R.drawable.ic_money_normal);
                break;
            case aliTransfer:
                iconView.setImageResource(R.drawable.ic_alipay_normal);
                break;
            case wxTransfer:
                iconView.setImageResource(R.drawable.wx_rc_money_icon);
                break;
            case people:
                iconView.setImageResource(R.drawable.icon_personal_s);
                break;
            case business:
                nameView.setText(item.getCompanyName());
                iconView.setImageResource(R.drawable.icon_company_s);
                break;
            case check:
                iconView.setImageResource(R.drawable.icon_check_s);
                break;
            case other:
                iconView.setImageResource(R.drawable.icon_other_s);
                break;
            // For any type not listed above, the method returns before it sets the icon or the
            // price.
            default:
                return;
        }
        // getTradeAmount must not be null, because longValue is called on it. The long value is
        // formatted by PriceUtil.formatFenTrimmed and shown after a yuan sign.
        priceView.setText("¥" + PriceUtil.formatFenTrimmed(item.getTradeAmount().longValue()));
    }
}
