/*
 * Lists addresses in a dialog and reports picks to an optional IChangeAddressListener. The
 * constructor inflates and binds the views, builds the adapter over the shared mAddList, and then
 * loads the data. setDataAndIndex later replaces the contents and the selected index in place. A
 * row tap calls onClickChange with that item, the more row calls onClickMore, and the close icon
 * dismisses the dialog. A pick does not dismiss the dialog; that is left to the listener.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAddressBean;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexAddressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeexAddressListDialog extends Dialog implements IOnItemClickListener<WeexAddressBean> {


    @BindView(R.id.weex_iv_close)
    ImageView weexIvCloase;
    @BindView(R.id.weex_rv_recycle)
    RecyclerView weexRvRecycle;
    @BindView(R.id.weex_ll_list)
    LinearLayout weexLlList;
    @BindView(R.id.weex_tv_more)
    TextView weexTvMore;
    @BindView(R.id.weex_ll_more)
    LinearLayout weexLlMore;
    private Context context;
    private int mIndex;
    /**
     * The dialog owns this list and hands it to the adapter once, so its contents are replaced
     * with clear and addAll rather than by assigning a new list.
     */
    private List<WeexAddressBean> mAddList = new ArrayList<>();
    private WeexAddressListAdapter addressListAdapter;


    private IChangeAddressListener changeAddressListener;
    private View rootView;

    public WeexAddressListDialog(@NonNull Context context, int index, List<WeexAddressBean> addList) {
        super(context, R.style.Dialog_NoTitle);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_address_list_weex, null, false);
        // Binding must happen before iniView and initData, because both read the bound
        // RecyclerView.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        this.context = context;
        this.mIndex = index;
        // iniView runs first because initData calls into addressListAdapter.
        iniView();
        initData(addList);
    }


    public void setDataAndIndex(List<WeexAddressBean> addList, int index) {
        this.mIndex = index;
        initData(addList);
    }

    private void initData(List<WeexAddressBean> addList) {
        mAddList.clear();
        // addList must not be null, since addAll throws NullPointerException on null.
        mAddList.addAll(addList);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. With more than four addresses the list is
        // capped at 208 dp and scrolls. For example, five entries give 208 dp, while four entries
        // wrap their content.
        int height = -2;
        if (mAddList != null && mAddList.size() > 4) {
            height = UiUtils.dipToPx(208);
        }
        ViewGroup.LayoutParams layoutParams = weexRvRecycle.getLayoutParams();
        layoutParams.height = height;
        weexRvRecycle.setLayoutParams(layoutParams);
        addressListAdapter.setSelected(mIndex);

    }

    private void iniView() {
        weexRvRecycle.setLayoutManager(new LinearLayoutManager(context));
        addressListAdapter = new WeexAddressListAdapter(context, mAddList, mIndex, this);
        weexRvRecycle.setAdapter(addressListAdapter);
    }

    public void setChangeAddressListener(IChangeAddressListener changeAddressListener) {
        this.changeAddressListener = changeAddressListener;
    }

    @OnClick(R.id.weex_iv_close)
    public void onWeexIvCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.weex_ll_more)
    public void onWeexLlMoreClicked() {
        if (changeAddressListener != null) {
            changeAddressListener.onClickMore();
        }
    }

    @Override
    public void onItemClick(int position, WeexAddressBean item) {
        if (changeAddressListener != null) {
            changeAddressListener.onClickChange(item);
        }
    }


    public interface IChangeAddressListener {
        void onClickChange(WeexAddressBean address);

        void onClickMore();
    }
}
