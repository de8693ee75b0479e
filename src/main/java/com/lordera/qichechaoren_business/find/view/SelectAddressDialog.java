/*
 * Shows a non-cancelable, title-less dialog fixed at 300 by 250 dp. It displays the address
 * currently held by AreaStoreUtil and lists the addresses saved as JSON under
 * SP_USER_ALL_ADDR_KEY. onCreateView inflates the layout, binds the views with ButterKnife and
 * then runs initData, which wires the clicks and builds the list rows. Tapping a saved row writes
 * that address into AreaStoreUtil and refreshes the label while the dialog stays open. The two
 * other handlers dismiss first and then report to the optional SelectOtherAddressListener: one
 * passes no data, the other passes a GoodsAreaBean copied from the current store state.
 */
package com.lordera.qichechaoren_business.find.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import store.area.AreaStoreUtil;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.find.listener.SelectOtherAddressListener;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class SelectAddressDialog extends DialogFragment {
    private static final String TAG = "SelectAddressDialog";
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. Unbinding nulls
     * the view fields below, so they hold views only between those two callbacks.
     */
    Unbinder mUnbinder;
    @BindView(R.style.myaccount_lefttitle_text)
    IconFontTextView mBack;
    @BindView(R.id.rl_selected_address)
    RelativeLayout rlSelectedAddress;
    @BindView(R.id.tv_select_other)
    TextView mTvSelectOther;
    @BindView(R.id.ll_address_list)
    LinearLayout mLlAddressList;
    @BindView(R.id.tv_selected_address)
    TextView mTvSelectedAddress;
    /**
     * May be null; every use below checks it before calling.
     */
    SelectOtherAddressListener mSelectListener;
    public SelectAddressDialog() {
    }

    /**
     * The listener is only stored here. When the system recreates the dialog through the
     * no-argument constructor it is null, and the click handlers then only dismiss.
     */
    public SelectAddressDialog(SelectOtherAddressListener selectOtherAddressListener){
        mSelectListener = selectOtherAddressListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog; it closes through the
        // dismiss() calls in the click handlers.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog content is set, which the fragment does after onCreateView
        // returns; otherwise a title bar would take space in the fixed-size window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // window size is set in onResume instead.
        View view = inflater.inflate(com.lordera.qichechaoren_business.goods.R.layout.layout_dialog_select_address,null);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs after binding because initData writes to the bound views.
        initData();
        return view;
    }

    private void initData() {
        // The label shows a fixed prefix followed by the address AreaStoreUtil currently holds.
        mTvSelectedAddress.setText("送至:" + AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
        rlSelectedAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closes the dialog and then tells the listener, which receives no address data;
                // the current choice is already stored in AreaStoreUtil.
                dismiss();
                if (mSelectListener != null) {
                    mSelectListener.selectAddress();
                }
            }
        });
        mTvSelectOther.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                LogUtils.verbose(TAG,AreaStoreUtil.getInstance().getAreaStoreBean().toString());
                // Fields not set below keep the GoodsAreaBean defaults: ids stay -1 and names stay
                // null when the store has no id or name arrays.
                GoodsAreaBean goodsAreaBean = new GoodsAreaBean();
                goodsAreaBean.setAddressId(AreaStoreUtil.getInstance().getAreaStoreBean().getAddressId());
                goodsAreaBean.setDetailAddress(AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
                // Indices 0, 1 and 2 are read as province, city and area, so a non-null array
                // needs at least three entries. Ids and names are checked separately, so one set
                // can be filled without the other.
                if (AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId() != null) {
                    goodsAreaBean.setProvinceId(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[0]);
                    goodsAreaBean.setCityId(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1]);
                    goodsAreaBean.setAreaId(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]);
                }
                if (AreaStoreUtil.getInstance().getAreaStoreBean().getAreasName() != null) {
                    goodsAreaBean.setProvinceName(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasName()[0]);
                    goodsAreaBean.setCityName(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasName()[1]);
                    goodsAreaBean.setAreaName(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasName()[2]);
                }
                if (mSelectListener != null) {
                    mSelectListener.selectOtherAddress(goodsAreaBean);
                }
            }
        });
        // Rows are appended after the click handlers are wired. The list is not cleared first, so
        // each call adds one row per saved address.
        addAddresslist();
    }

    // Adds one row per saved user address; tapping a row makes it the selected address.
    private void addAddresslist() {
        GoodAddressInfo addressInfo = null;
        // An empty or missing string leaves addressInfo null, and no rows are added.
        String addressToJson = SpUtil.getString("SP_USER_ALL_ADDR_KEY");
        if (!TextUtils.isEmpty(addressToJson)) {
            addressInfo = GsonUtils.fromJson(addressToJson, GoodAddressInfo.class);
        }
        // A null parse result, a null info list or an empty list all skip the loop.
        if (addressInfo != null && addressInfo.getInfo() != null && addressInfo.getInfo().size() != 0) {
            for (final GoodAddressInfo.InfoEntity infoEntity : addressInfo.getInfo()) {
                // Inflated against the list so its layout params apply, but not attached; addView
                // below attaches it after its text and listener are set.
                LinearLayout child = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.lordera.qichechaoren_business.goods.R.layout.item_pop_address, mLlAddressList, false);

                child.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The ids are cast to int before storing. Example: a row with province 11,
                        // city 1101 and area 110101 stores {11, 1101, 110101}, together with the
                        // three names, the row's address and its address id.
                        int[] arr = new int[]{(int) infoEntity.getProvinceId(), (int) infoEntity.getCityId(), (int) infoEntity.getAreaId()};
                        String[] arrName = new String[]{infoEntity.getProvinceName(), infoEntity.getCityName(), infoEntity.getAreaName()};
                        AreaStoreUtil.getInstance().postAddressStore(arr, arrName, infoEntity.getAddress(), infoEntity.getAddressId());
                        // Reads the address back from the store rather than from the row, and
                        // leaves the dialog open so another row can be picked.
                        mTvSelectedAddress.setText("送至：" + AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());

                    }
                });
                TextView tv = (TextView) child.findViewById(com.lordera.qichechaoren_business.goods.R.id.tv_address);
                // The row shows the address with surrounding whitespace trimmed; a click stores
                // the untrimmed text.
                tv.setText(infoEntity.getAddress().trim());
                mLlAddressList.addView(child);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Color value 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Set on every resume, once the window exists, by converting 300 by 250 dp to pixels for
        // the current screen.
        window.setLayout(UiUtils.dipToPx(getActivity(), 300),
                UiUtils.dipToPx(getActivity(), 250));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        mUnbinder.unbind();
    }
}
