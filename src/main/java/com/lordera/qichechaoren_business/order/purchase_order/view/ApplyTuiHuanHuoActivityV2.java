/*
 * Runs the screen where a shop applies for an exchange, a return or, when the intent forbids
 * replacement, a refund only, for one line item of a purchase order. onCreate binds the views,
 * reads the goods and order from JSON intent extras, then sets up listeners and the initial state.
 * The refund reasons load over the network, and the suggested refund amount is fetched whenever
 * the mode needs it: at start in refund-only mode, or after choosing return or editing the
 * quantity in return mode. Up to five photo slots are backed by imgPhotoUrls, kept packed from
 * index 0 so that the first empty slot acts as the add button. Submitting validates type, reason
 * and quantity, posts one of two requests, and on success broadcasts a SelectionEvent carrying the
 * order id before closing. Every request is tagged with TAG so onDestroy can cancel them all.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.order.holder.IntHolder;

import app.network.GsonRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.SuggestAmountBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponse;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.UploadImgBean;
import com.lordera.qichechaoren_business.librarypublic.event.SelectionEvent;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ViewUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.ListPickerPopwindow;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.order.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退换货/退款申请
 */
public class ApplyTuiHuanHuoActivityV2 extends BaseActivity implements View.OnClickListener {

    /**
     * Used both as the log tag and as the request tag that onDestroy cancels by.
     */
    private static final String TAG = "ApplyTuiHuanHuoActivity";

    /**
     * Request code for the image pager; onActivityResult acts only on codes 1 to 4, so a result
     * from the pager falls into the default branch and is ignored.
     */
    private static final int REQUEST_IMAGE_PAGE = 0;

    /**
     * Read from the intent with a default of true; false switches the screen to the refund-only
     * layout, the refund endpoint and the order-level suggestion request.
     */
    private boolean canReplacement;  // 可否退货|换货
    /**
     * Cleared when the suggested amount comes back negative, which hides the price row and
     * disables the submit button until an exchange is chosen or a non-negative amount arrives.
     */
    private boolean mRefundEnable = true;

    private GoodsOrderBean goods;  // 需要退货|换货的商品数据
    private PurchaseOrderBean orderVo;

    /**
     * Slot order here matches the indices of imgPhotoUrls, so indexOf on a tapped view gives its
     * URL index.
     */
    private List<ImageView> imgPhotos = new ArrayList<ImageView>(5);
    /**
     * Sized to the slot count in initView; a null or empty entry is an empty slot, and removePhoto
     * keeps the filled entries contiguous from index 0.
     */
    private String[] imgPhotoUrls;

    /**
     * Slot waiting for a picked image, or -1 when none; set before the picker opens and read back
     * when the image URL arrives.
     */
    private int mCurrentSelectPhoto = -1;

    /**
     * Also used as a one-based index into reasonTypeList, whose entries have ids 1 and 2 in that
     * order.
     */
    private int tuikuanType = 1;  // 1:换货, 2:退货
    /**
     * Stays -1 until a reason is picked; postReplacement refuses to submit while it is negative.
     */
    private int tuikuanReasonType = -1;

    private List<OrderRefundReasonResponseInfo> reasonTypeList = new ArrayList<OrderRefundReasonResponseInfo>();
    /**
     * Stays null until httpGetRefundReason succeeds, and whyPopChoose does nothing while it is
     * null or empty.
     */
    private List<OrderRefundReasonResponseInfo> reasonList;

    /**
     * A filled slot opens the image pager at that position; an empty slot records its index and
     * shows the image picker anchored on the scroll view, whose result returns through
     * onActivityResult.
     */
    private View.OnClickListener mPhotoClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if (view instanceof ImageView) {
                int index = imgPhotos.indexOf(view);
                if (index != -1) {

                    if (!TextUtils.isEmpty(imgPhotoUrls[index])) {
                        List<String> imgs = new ArrayList<String>();
                        // Stopping at the first empty entry is enough because filled URLs are
                        // packed from index 0; for [a, b, null, null, null] the pager gets [a, b].
                        for (String img : imgPhotoUrls) {
                            if (TextUtils.isEmpty(img)) {
                                break;
                            }
                            imgs.add(img);
                        }
                        List<String> filledImgUrls = Arrays.asList(imgPhotoUrls);
                        Intent intent = new Intent(ApplyTuiHuanHuoActivityV2.this, ImageViewPageActivity.class);
                        intent.putExtra("IMAGE_INDEX", index);
                        // The cast selects the Serializable overload of putExtra; ArrayList
                        // implements Serializable.
                        intent.putExtra("IMAGE_URLS", (Serializable) imgs);

                        startActivityForResult(intent, REQUEST_IMAGE_PAGE);
                        return;
                    }

                    // Must be stored before the picker opens, because the getImgUrl callback
                    // writes into this slot.
                    mCurrentSelectPhoto = index;
                    new UpdateImgView(ApplyTuiHuanHuoActivityV2.this).show(findViewById(R.id.sv_replacement));
                }
            }
        }
    };

    /**
     * Long-pressing a slot asks for confirmation and then removes that slot's image, shifting
     * later images left.
     */
    private View.OnLongClickListener mPhotoLongClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (v instanceof ImageView) {
                // Final so the confirm-button listener can capture the slot index.
                final int index = imgPhotos.indexOf(v);
                if (index != -1) {
                    ViewUtil.showConfirmDialog(mContext, "确定", "取消", "删除图片", "确认删除？", new View.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            removePhoto(index);
                        }
                    });
                }
            }
            // Returning true consumes the press, so the tap handler does not run on release.
            return true;
        }
    };

    Button btPost;
    RelativeLayout rlReason;
    RelativeLayout rlReplacementNum;
    RelativeLayout rlReplacement;
    RelativeLayout rlReplacementPrice;
    RelativeLayout rlRefundType;
    ImageView imgPhoto0;
    ImageView imgPhoto1;
    ImageView imgPhoto2;
    ImageView imgPhoto3;
    ImageView imgPhoto4;

    LinearLayout llPhotos;


    TextView tvHint;
    TextView tvReplacement;
    EditText etReplacementNum;
    TextView rl_reason_title;
    TextView tvReason;
    EditText etInstructions;
    TextView tvReplacementPrice;
    TextView tvReplacementPriceTitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    RelativeLayout toolbarRightClick;
    ImageView ivReplacement;
    ImageView ivReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views are bound before getIntentData and initView run, since initView uses both the
        // views and the parsed goods.
        setContentView(R.layout.activity_apply_tui_huan_huo);

        //title
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarRightClick = (RelativeLayout) findViewById(R.id.toolbar_right_click);


        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvReplacement = (TextView) findViewById(R.id.tv_replacement);
        ivReplacement = (ImageView) findViewById(R.id.iv_replacement);
        rlReplacement = (RelativeLayout) findViewById(R.id.rl_replacement);
        etReplacementNum = (EditText) findViewById(R.id.et_replacement_num);
        rlReplacementNum = (RelativeLayout) findViewById(R.id.rl_replacement_num);
        rl_reason_title = (TextView) findViewById(R.id.rl_reason_title);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        ivReason = (ImageView) findViewById(R.id.iv_reason);
        rlReason = (RelativeLayout) findViewById(R.id.rl_reason);
        etInstructions = (EditText) findViewById(R.id.et_instructions);
        imgPhoto0 = (ImageView) findViewById(R.id.img_photo_0);
        imgPhoto1 = (ImageView) findViewById(R.id.img_photo_1);
        imgPhoto2 = (ImageView) findViewById(R.id.img_photo_2);
        imgPhoto3 = (ImageView) findViewById(R.id.img_photo_3);
        imgPhoto4 = (ImageView) findViewById(R.id.img_photo_4);
        llPhotos = (LinearLayout) findViewById(R.id.ll_photos);
        btPost = (Button) findViewById(R.id.bt_post);
        tvReplacementPrice = (TextView) findViewById(R.id.tv_replacement_price);
        tvReplacementPriceTitle = (TextView) findViewById(R.id.tv_replacement_price_title);
        rlReplacementPrice = (RelativeLayout) findViewById(R.id.rl_replacement_price);
        rlRefundType = (RelativeLayout) findViewById(R.id.rl_refund_type);
        // Has to come before initView, which reads canReplacement in refreshUi and
        // goods.getSaleNum() for the quantity filter.
        getIntentData();
        initView();
        initData();
        // Registration lets onEventMainThread receive IntHolder events that remove a photo;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void getIntentData() {
        // Missing extra defaults to true, giving the exchange/return layout.
        canReplacement = getIntent().getBooleanExtra("canReplacement", true);
        // Both beans are parsed from JSON strings in the "data" and "dataOrder" extras; the rest
        // of the screen reads goods for ids and the sale count, and orderVo for the order id and
        // type.
        goods = GsonUtils.fromJson(getIntent().getStringExtra("data"), GoodsOrderBean.class);
        orderVo = GsonUtils.fromJson(getIntent().getStringExtra("dataOrder"), PurchaseOrderBean.class);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        toolbarTitle.setText(R.string.apply_tuihuohuo_title);
        // Reason row, type row and submit button all route to this Activity's onClick, which
        // dispatches by view id.
        ViewUtil.setOnClickListener(this, new View[]{rlReason, rlReplacement, btPost});
        ViewUtil.setOnClickListener(mPhotoClick, new View[]{imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4});
        ViewUtil.setOnLongClickListener(mPhotoLongClick,
                new View[]{imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4});


        imgPhotos.add(imgPhoto0);
        imgPhotos.add(imgPhoto1);
        imgPhotos.add(imgPhoto2);
        imgPhotos.add(imgPhoto3);
        imgPhotos.add(imgPhoto4);
        // One URL entry per slot, five in all, all starting null.
        imgPhotoUrls = new String[imgPhotos.size()];
        refreshUi();

        // Quantity is limited to 1 through the purchased count; with getSaleNum() of 3, typing 4
        // or a leading 0 is rejected.
        InputFilter[] filters = {new NumberRangeFilter(1, goods.getSaleNum())};
        etReplacementNum.setFilters(filters);
        // Only return mode re-requests the suggested amount on each non-empty edit; exchange shows
        // no amount, and refund-only hides the quantity row.
        etReplacementNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(s.toString().trim())) { // 数字不为空
                    if (tuikuanType == 2) {
                        refreshSuggestAmount();
                    }
                }
            }
        });
    }

    private void initData() {
        // Setting the default count fires the watcher added in initView, but tuikuanType is still
        // 1 here, so no request is sent.
        etReplacementNum.setText(getString(R.string.order_refund_defautl_count));
        reasonTypeList = new ArrayList<>();
        // Ids 1 and 2 are the values tuikuanType takes, and their positions make get(tuikuanType -
        // 1) return the matching entry.
        reasonTypeList.add(new OrderRefundReasonResponseInfo(1, "换货"));
        reasonTypeList.add(new OrderRefundReasonResponseInfo(2, "退货"));
        // With every URL still null, this shows slot 0 as the empty add slot and hides slots 1 to
        // 4.
        refreshPhoto();

        httpGetRefundReason();

        // Refund-only mode needs its amount at once; the other modes wait until return is chosen.
        if (!canReplacement) {
            refreshSuggestAmount();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.rl_reason) {
            whyPopChoose(v);
        } else if (id == R.id.rl_replacement) {
            replacementPopChoose(v);
        } else if (id == R.id.bt_post) {
            postReplacement();
        }
    }

    /**
     * Lays out the screen for the current canReplacement and tuikuanType; runs at init and after
     * each type choice, then delegates the price row to refreshPriceUI.
     */
    private void refreshUi() {
        rlReplacement.setClickable(canReplacement);
        if (!canReplacement) {
            toolbarTitle.setText(R.string.apply_tuikuan_title);
            rlReplacementNum.setVisibility(View.GONE);
            ivReplacement.setVisibility(View.GONE);
            tvReplacement.setText("仅退款");
            rl_reason_title.setText("退款原因");
            findViewById(R.id.tv_photos_title).setVisibility(View.GONE);
            findViewById(R.id.ll_photos).setVisibility(View.GONE);
        } else {
            tvReason.setText(ViewUtil.getText(this, R.string.switch_tuihuanhuo_reason));
            findViewById(R.id.tv_photos_title).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_photos).setVisibility(View.VISIBLE);
            // The refund-type row is shown only in return mode.
            if (tuikuanType == 1) {
                rlRefundType.setVisibility(View.GONE);
            } else if (tuikuanType == 2) {
                rlRefundType.setVisibility(View.VISIBLE);
            }
        }
        refreshPriceUI(canReplacement, tuikuanType);
    }

    /**
     * Price row rules: hidden when refunds are disabled or in exchange mode, titled as a suggested
     * amount in return mode, and titled as the refund amount in refund-only mode. Callers pass the
     * same-named fields.
     */
    private void refreshPriceUI(boolean canReplacement, int tuikuanType) {
        if (!mRefundEnable) {
            rlReplacementPrice.setVisibility(View.GONE);
            return;
        }
        if (canReplacement) {
            if (tuikuanType == 1) {
                rlReplacementPrice.setVisibility(View.GONE);
            } else {
                tvReplacementPriceTitle.setText(getString(R.string.order_refund_suggest_money));
                rlReplacementPrice.setVisibility(View.VISIBLE);
            }
        } else {
            rlReplacementPrice.setVisibility(View.VISIBLE);
            tvReplacementPriceTitle.setText(getString(R.string.order_refund_money));
        }
    }

    public void postReplacement() {
        // Refund-only mode is recognised by the quantity row, which refreshUi hides only when
        // canReplacement is false; that path needs just a reason.
        if (rlReplacementNum.getVisibility() == View.GONE) { // 仅退款
            if (tuikuanReasonType < 0) {
                ToastUtil.show(mContext, R.string.order_refund_hint_reason);
            } else {
                httpCommitOrderTuikuanReason();
            }
        } else {
            if (tuikuanType < 1) {
                ToastUtil.show(mContext, R.string.order_refund_hint_server);
            } else {
                // tuikuanType is 1 or 2 here, so the lookup yields the exchange or return label
                // used in every message below.
                String name = reasonTypeList.get(tuikuanType - 1).getName();
                if (tuikuanReasonType < 0) { // 退货原因
                    ToastUtil.show(mContext, getString(R.string.order_refund_hint_reason2, name));
                } else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim())) {
                    ToastUtil.show(mContext, getString(R.string.order_refund_hint_num, name));
                } else if (Integer.parseInt(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim()) < 1) {
                    ToastUtil.show(mContext, getString(R.string.order_refund_hint_les_1, name));
                } else if (Integer.parseInt(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim())
                        > goods.getSaleNum()) {
                    ToastUtil.show(mContext, getString(R.string.order_refund_hint_than_buy_num, name));
                } else {
                    httpCommitOrderRefundReason();
                }
            }
        }
    }

    /**
     * Offers exchange and return from reasonTypeList. Picking return sets tuikuanType to 2, shows
     * the refund-type row and suggested-amount title, and requests a suggestion for the current
     * quantity.
     */
    private void replacementPopChoose(View v) {

        ListPickerPopwindow.onDismissListener listener = new ListPickerPopwindow.onDismissListener() {
            @Override
            public void onDismiss(StringListPickVo data) {
                if (data != null) {
                    tvReplacement.setText(data.getName());
                    tuikuanType = ((OrderRefundReasonResponseInfo) data.getT()).getId();

                    refreshUi();
                    if (tuikuanType == 1) { // 换货
                        // Exchange carries no amount, so this re-enables submit in case a negative
                        // suggestion from return mode had disabled it.
                        setRefundEnable(true);
                    } else if (tuikuanType == 2) { // 退货
                        refreshSuggestAmount();
                    }
                }
            }
        };
        List<StringListPickVo> data = new ArrayList<StringListPickVo>();
        StringListPickVo pickVo;
        for (OrderRefundReasonResponseInfo r : reasonTypeList) {
            if (r != null) {
                pickVo = new StringListPickVo();
                pickVo.setName(r.getName());
                pickVo.setT(r);
                data.add(pickVo);
            }
        }

        showPop(v, data, listener);


    }

    /**
     * Shows the server-supplied reasons once loaded; while the list is null or empty a tap does
     * nothing.
     */
    private void whyPopChoose(View v) {
        if (reasonList != null && reasonList.size() > 0) {
            ListPickerPopwindow.onDismissListener listener = new ListPickerPopwindow.onDismissListener() {
                @Override
                public void onDismiss(StringListPickVo data) {
                    if (data != null) {
                        tvReason.setText(data.getName());
                        // This id is what both submit requests send as the reason.
                        tuikuanReasonType = ((OrderRefundReasonResponseInfo) data.getT()).getId();

                    }
                }
            };
            List<StringListPickVo> reasonData = new ArrayList<StringListPickVo>();
            StringListPickVo pickVo;
            for (OrderRefundReasonResponseInfo reason : reasonList) {
                if (reason != null) {
                    pickVo = new StringListPickVo();
                    pickVo.setName(reason.getName());
                    pickVo.setT(reason);
                    reasonData.add(pickVo);
                }
            }

            showPop(v, reasonData, listener);
        }
    }

    /**
     * One picker popup shared by the reason and type choices, anchored on the tapped row with
     * gravity value 80 and zero offsets.
     */
    private void showPop(View v, List<StringListPickVo> data, ListPickerPopwindow.onDismissListener listener) {
        ListPickerPopwindow popwindow = new ListPickerPopwindow(this, data);
        popwindow.setOnDismissListener(listener);

        // The Object cast allows the instanceof test; when the popup is a PopupWindow it is shown
        // through VdsAgent, which also displays it.
        if ((Object) popwindow instanceof PopupWindow) {
            VdsAgent.showAtLocation((PopupWindow) (Object) popwindow, v, 80, 0, 0);
        } else {
            popwindow.showAtLocation(v, 80, 0, 0);
        }
    }

    /**
     * Codes 1 to 4 come from the image picker flow; the helper gets a file path in the app files
     * directory named with the user id and reports the resulting URL through getImgUrl.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // Nothing is processed when the order extra did not parse.
                    if (orderVo != null) {
                        UpdateImgUtil.onActivityResult(this, requestCode, resultCode, data, getFilesDir() + "/"
                                + UserSession.getUserId() + "_userImg.jpg", new UpdateImgUtil.RequestImg() {
                            @Override
                            public void getImgUrl(String url) {
                                // The range check skips the write when no slot is pending, that is
                                // when mCurrentSelectPhoto is -1.
                                if (mCurrentSelectPhoto >= 0 && mCurrentSelectPhoto < imgPhotos.size()) {
                                    imgPhotoUrls[mCurrentSelectPhoto] = url;
                                    refreshPhoto();
                                }
                                // Reset so a later result cannot overwrite the slot that was just
                                // filled.
                                mCurrentSelectPhoto = -1;
                            }

                            @Override
                            public void fail() {
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread; the event's integer is the slot index to remove, and
     * out-of-range values are ignored by removePhoto.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntHolder event) {
        removePhoto(event.getValue());
    }

    /**
     * Shifts later URLs left over the removed one and clears the last entry, so filled entries
     * stay packed. Removing index 1 from [a, b, c, null, null] copies three entries from index 2
     * and gives [a, c, null, null, null]. Returns false with no change for an index outside the
     * array.
     */
    private Boolean removePhoto(int index) {
        if (index >= 0 && index < imgPhotoUrls.length) {
            System.arraycopy(imgPhotoUrls, index + 1, imgPhotoUrls, index, (imgPhotoUrls.length - 1) - index);
            imgPhotoUrls[imgPhotoUrls.length - 1] = null;
            refreshPhoto();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads each filled slot, hides empty ones, then shows the slot after the last filled one
     * blank as the add slot. For [a, c, null, null, null], slots 0 and 1 load, slot 2 shows blank,
     * and slots 3 and 4 stay hidden; with all five filled no add slot appears, and with none slot
     * 0 does.
     */
    private void refreshPhoto() {
        int lastIndex = -1;

        try {
            for (int i = 0; i < imgPhotoUrls.length; i++) {

                if (!StringUtil.isBlank(imgPhotoUrls[i])) {
                    ImageLoader.loadImageSimple(mContext, imgPhotoUrls[i], imgPhotos.get(i));
                    imgPhotos.get(i).setVisibility(View.VISIBLE);
                    lastIndex = i;
                } else {
                    imgPhotos.get(i).setVisibility(View.INVISIBLE);
                }
            }
            // lastIndex is at least -1, so the lower bound always holds; the upper bound skips the
            // add slot when all slots are filled.
            if (lastIndex + 1 >= 0 && lastIndex + 1 < imgPhotos.size()) {
                imgPhotos.get(lastIndex + 1).setImageBitmap(null);
                imgPhotos.get(lastIndex + 1).setVisibility(View.VISIBLE);
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * True as soon as any slot has a non-empty URL; decides whether askImgs is sent.
     */
    public boolean hasImages() {
        boolean found = false;
        for (String img : imgPhotoUrls) {
            if (!TextUtils.isEmpty(img)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Serialises each non-empty URL as an UploadImgBean in a Gson JSON array; empty entries are
     * skipped, so the array length equals the number of photos.
     */
    public String imageArray2JsonRequest(String[] imgs) {
        List<UploadImgBean> imgStrings = new ArrayList<UploadImgBean>();
        for (String img : imgs) {
            if (!TextUtils.isEmpty(img)) {
                imgStrings.add(new UploadImgBean(img));
            }
        }
        return new Gson().toJson(imgStrings);
    }


    /**
     * Requests a suggestion only when goods parsed and the quantity field is non-empty.
     */
    private void refreshSuggestAmount() {

        if (goods != null) {
            String num = VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim();

            if (!TextUtils.isEmpty(num)) {
                httpRefundSuggestAmountByGoodsInfo(
                        orderVo.getId(), String.valueOf(goods.getId()), num);
            }
        }
    }

    private void httpRefundSuggestAmountByGoodsInfo(String orderId, String goodsId, String num) {
        Map<String, String> params = new HashMap<String, String>();
        // Exchange/return mode asks about the line item and quantity; refund-only mode asks about
        // the whole order by order id alone.
        if (canReplacement) {
            params.put("goodsOrderId", goodsId);
            params.put("amount", num);
        } else {
            params.put("orderId", orderId);
        }
        GsonRequest<TwlResponse<SuggestAmountBean>> request = new GsonRequest<TwlResponse<SuggestAmountBean>>(
                1, ApiUrls.refundSuggestAmountUrl, params,
                new TypeToken<TwlResponse<SuggestAmountBean>>() {
                }.getType(), new Response.Listener<TwlResponse<SuggestAmountBean>>() {

            @Override
            public void onResponse(TwlResponse<SuggestAmountBean> response) {
                // Fills the amount and hint only when ResponseUtil reports no error; a network
                // failure is just logged and leaves the previous values.
                if (!ResponseUtil.hasError(mContext, response)) {
                    fillRefundSuggestAmount(response.getInfo().getMoney());
                    fillRefundHint(response.getInfo().getText());
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e(TAG, "httpRefundSuggestAmountByGoodsInfo failed:" + error);
            }

        });

        request.setTag(TAG);
        RequestQueueUtil.getQueue().add(request);
    }

    /**
     * Refund-only submission of order id, order type, reason id, operator name and remark. The
     * button is disabled first to block a second tap and re-enabled when a response or error
     * arrives.
     */
    private void httpCommitOrderTuikuanReason() {
        if (orderVo != null) {
            btPost.setEnabled(false);

            Map<String, String> params = new HashMap<String, String>();

            params.put("orderId", "" + orderVo.getId());
            params.put("type", "" + orderVo.getType());
            params.put("reason", "" + tuikuanReasonType);
            params.put("operator", "" + UserSession.getUserName());
            params.put("remark", VdsAgent.trackEditTextSilent(etInstructions).toString().trim());

            GsonRequest<BaseResponse> post_request = new GsonRequest<BaseResponse>(1, ApiUrls.refundPayUrl,
                    params, new TypeToken<BaseResponse>() {
            }.getType(), new Response.Listener<BaseResponse>() {

                @Override
                public void onResponse(BaseResponse response) {
                    if (response != null) {
                        btPost.setEnabled(true);
                        if (!ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {

                            ToastUtil.show(mContext, "退款申请成功");

                            // The SelectionEvent labelled with the order id lets other subscribers
                            // react to this order's new state before the screen closes.
                            EventBus.getDefault().post(new SelectionEvent().setSelected(true).setLabel("" + orderVo.getId()));
                            finish();
                        }
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    btPost.setEnabled(true);
                    LogUtil.e(TAG, "httpCommitOrderTuikuanReason failed:" + error);
                }
            });

            post_request.setTag(TAG);
            RequestQueueUtil.getQueue().add(post_request);

        }
    }

    /**
     * Exchange/return submission: status carries tuikuanType, refundNum the validated quantity,
     * and askImgs the photo JSON only when at least one photo exists.
     */
    private void httpCommitOrderRefundReason() {
        btPost.setEnabled(false);

        Map<String, String> params = new HashMap<String, String>();
        params.put("goodsOrderId", String.valueOf(goods.getId()));
        params.put("status", "" + tuikuanType);
        params.put("reason", "" + tuikuanReasonType);
        params.put("opNote", VdsAgent.trackEditTextSilent(etInstructions).toString().trim());
        params.put("refundNum", VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim());

        if (hasImages()) {
            params.put("askImgs", imageArray2JsonRequest(imgPhotoUrls));
        }

        GsonRequest<BaseResponse> post_request = new GsonRequest<BaseResponse>(1, ApiUrls.refundGoodsUrl,
                params, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                btPost.setEnabled(true);
                if (!ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {

                    // tuikuanType still indexes reasonTypeList, so the toast names exchange or
                    // return.
                    ToastUtil.show(mContext,
                            reasonTypeList.get(tuikuanType - 1).getName() + "申请成功");

                    EventBus.getDefault().post(new SelectionEvent().setSelected(true).setLabel("" + orderVo.getId()));
                    finish();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                btPost.setEnabled(true);
                LogUtil.e(TAG, "httpCommitOrderRefundReason failed:" + error);
            }
        });

        post_request.setTag(TAG);
        RequestQueueUtil.getQueue().add(post_request);
    }

    /**
     * Loads the reason list once from initData; on success it becomes the source for whyPopChoose,
     * and on failure the reason row stays unresponsive.
     */
    private void httpGetRefundReason() {
        GsonRequest<OrderRefundReasonResponse> httpReason = new GsonRequest<OrderRefundReasonResponse>(
                ApiUrls.refundReasonUrl, new TypeToken<OrderRefundReasonResponse>() {

        }.getType(), new Response.Listener<OrderRefundReasonResponse>() {

            @Override
            public void onResponse(OrderRefundReasonResponse response) {
                if (response != null) {
                    if (!ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {
                        reasonList = response.getInfo();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e(TAG, "httpGetRefundReason failed:" + error);
            }
        });
        httpReason.setTag(TAG);
        RequestQueueUtil.getQueue().add(httpReason);
    }

    /**
     * Formats the amount with PriceUtil into the unit_dollar string; a negative amount, for
     * example -1, disables submit and hides the price row, while zero or more enables both.
     */
    private void fillRefundSuggestAmount(long suggestAmount) {
        tvReplacementPrice.setText(getString(R.string.unit_dollar,
                PriceUtil.formatPrice(suggestAmount)));

        if (suggestAmount < 0) {
            setRefundEnable(false);
        } else {
            setRefundEnable(true);
        }
    }

    /**
     * Keeps the button state and mRefundEnable in step, then redraws the price row, which reads
     * mRefundEnable first.
     */
    private void setRefundEnable(boolean enable) {
        btPost.setEnabled(enable);
        mRefundEnable = enable;
        refreshPriceUI(canReplacement, tuikuanType);
    }

    /**
     * An empty or null hint hides the hint view, so an old hint does not stay visible.
     */
    private void fillRefundHint(String text) {
        if (TextUtils.isEmpty(text)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by TAG stops callbacks that would otherwise touch views and call finish after
        // the Activity is destroyed.
        RequestQueueUtil.getQueue().cancelAll(TAG);
        // 取消注册EvenBus 监听
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置输入框数字值限制
     */
    private class NumberRangeFilter implements InputFilter {
        private int minValue;
        private int maxValue;

        public NumberRangeFilter(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        /**
         * Treats the text as dest with the trimmed source put in place of the edited range and
         * rejects the input when that number falls outside [min, max]. With max 3, dest "2" and "5"
         * typed after it, "25" exceeds 3 and the input becomes "". Long keeps values past the int
         * range from overflowing. Text that
         * does not parse, including anything beyond the Long range, is rejected.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence resultSpan = source;
            String destString = dest.toString();
            String resultaddString = destString.substring(0, dstart)
                    + source.subSequence(start, end).toString().trim() + destString.substring(dend);
            // Deleting all text gives an empty result, and returning "" for a deletion still lets
            // it through, so the field can be cleared.
            if (StringUtil.isEmpty(resultaddString)) {
                resultSpan = "";
            } else {
                try {
                    if (Long.valueOf(resultaddString) > maxValue) {
                        // The hint is shown only while the field is empty.
                        etReplacementNum.setHint("数量不能大于购买数量");
                        resultSpan = "";
                    } else if (Long.valueOf(resultaddString) < minValue) {
                        etReplacementNum.setHint("数量不能小于1");
                        resultSpan = "";
                    }
                } catch (NumberFormatException e) {
                    resultSpan = "";
                }
            }
            return resultSpan;
        }
    }
}
