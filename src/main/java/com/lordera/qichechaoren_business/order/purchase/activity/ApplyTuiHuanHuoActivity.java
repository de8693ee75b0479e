/*
 * Runs a form for asking to return or exchange one item of a purchase order, or for a refund-only
 * request on the whole order, reading the item and order as JSON from the launching intent.
 * onCreate reads the intent, wires the views, then fills in defaults, and that step fires a
 * refund-amount request whose reply enables or disables the post button and the price row. The
 * user picks a type and a reason from popup lists, enters a quantity and remarks, and can attach
 * up to five photos through PhotoHelper; each upload result lands in the slot tapped last. Posting
 * validates the form and sends one of two POST requests, and the activity finishes on success.
 * Every request carries one tag so onDestroy can cancel them together.
 */
package com.lordera.qichechaoren_business.order.purchase.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.common.lang.text.util.StringChecker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.RefundAmountInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.UploadImgBean;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ViewUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.SelectPopupWindow;
import com.lordera.qichechaoren_business.order.event.refund.RefundHintEvent;
import com.lordera.qichechaoren_business.order.purchase.util.PhotoHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener only for the reason row, the type row and the post button. Photo
 * slots use the separate listeners defined below.
 */
public class ApplyTuiHuanHuoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_right_click)
    RelativeLayout toolbarRightClick;

    @Bind(R.id.tv_hint)
    TextView tvHint;

    @Bind(R.id.tv_replacement)
    TextView tvReplacement;
    @Bind(R.id.iv_replacement)
    ImageView ivReplacement;
    @Bind(R.id.rl_replacement)
    RelativeLayout rlReplacement;

    @Bind(R.id.et_replacement_num)
    EditText etReplacementNum;
    @Bind(R.id.rl_replacement_num)
    RelativeLayout rlReplacementNum;

    @Bind(R.id.rl_reason_title)
    TextView rl_reason_title;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.iv_reason)
    ImageView ivReason;
    @Bind(R.id.rl_reason)
    RelativeLayout rlReason;

    @Bind(R.id.et_instructions)
    EditText etInstructions;
    @Bind(R.id.img_photo_0)
    ImageView imgPhoto0;
    @Bind(R.id.img_photo_1)
    ImageView imgPhoto1;
    @Bind(R.id.img_photo_2)
    ImageView imgPhoto2;
    @Bind(R.id.img_photo_3)
    ImageView imgPhoto3;
    @Bind(R.id.img_photo_4)
    ImageView imgPhoto4;
    @Bind(R.id.ll_photos)
    LinearLayout llPhotos;

    @Bind(R.id.bt_post)
    Button btPost;

    @Bind(R.id.tv_replacement_price)
    TextView tvReplacementPrice;
    @Bind(R.id.tv_replacement_price_title)
    TextView tvReplacementPriceTitle;
    @Bind(R.id.rl_replacement_price)
    RelativeLayout rlReplacementPrice;
    @Bind(R.id.rl_refund_type)
    RelativeLayout rlRefundType;

    /**
     * Comes from the canReplacement extra and defaults to true. False switches the screen into
     * refund-only mode: the quantity row and photos are hidden, and requestRefund sends different
     * parameters.
     */
    private boolean replacementEnabled;
    /**
     * Mirrors the post button's enabled state through setPostEnabled. While it is false,
     * updatePriceVisibility hides the price row whatever the mode.
     */
    private boolean priceValid = true;
    private GoodsBean goods;
    /**
     * Parsed from the dataOrder extra. It supplies the order id for amount lookups and for
     * refund-only posts.
     */
    PurchaseOrderBean order;

    /**
     * The five slot views in index order. Index i here matches photoPaths[i], and indexOf on a
     * clicked view gives its slot.
     */
    List<ImageView> photoViews = new ArrayList<ImageView>(5);
    /**
     * Holds the uploaded path for each slot and is sized to photoViews in setupViews. A null entry
     * marks an empty slot, and removeImage keeps filled entries packed at the front.
     */
    String[] photoPaths;
    /**
     * The slot tapped last. It is set before the picker opens and read by ImageUploadCallback to
     * place the result, so it stays -1 until the first tap.
     */
    int selectedIndex = -1;
    /**
     * Id of the chosen entry in refundTypes, 1 or 2 as built in initData. submit uses refundType -
     * 1 as the list index, and a value of 1 hides rlRefundType.
     */
    int refundType = 1;
    /**
     * Stays -1 until a reason is picked, and submit refuses to post while it is negative.
     */
    int reasonId = -1;
    /**
     * Null until loadRefundReasons succeeds. Until then a tap on the reason row does nothing.
     */
    List<OrderRefundReasonResponseInfo> refundReasons;
    List<OrderRefundReasonResponseInfo> refundTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_tui_huan_huo);
        ButterKnife.bind(this);

        // loadIntentData must run first, because setupViews reads goods.getBuyNum() for the
        // quantity filter and replacementEnabled for the layout. initData then sets the quantity
        // text, and the text watcher added in setupViews turns that into a price request.
        loadIntentData();
        setupViews();
        initData();

        // Registered last so that hints posted as RefundHintEvent reach onEventMainThread.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * The data extra is required, because setupViews uses goods directly when it builds the
     * quantity filter.
     */
    private void loadIntentData() {
        replacementEnabled = getIntent().getBooleanExtra("canReplacement", true);
        goods = GsonUtils.fromJson(getIntent().getStringExtra("data"), GoodsBean.class);
        order = GsonUtils.fromJson(getIntent().getStringExtra("dataOrder"), PurchaseOrderBean.class);
    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.apply_tuihuohuo_title);

        // Only these three rows go through onClick. Photo taps and long presses get their own
        // listeners, and the back icon just finishes the activity.
        ViewUtil.setOnClickListener(this, rlReason, rlReplacement, btPost);
        ViewUtil.setOnClickListener(photoClickListener, imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4);
        ViewUtil.setOnLongClickListener(photoLongClickListener, imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4);

        // Added in the same order as the layout ids, so the list index equals the slot number.
        photoViews.add(imgPhoto0);
        photoViews.add(imgPhoto1);
        photoViews.add(imgPhoto2);
        photoViews.add(imgPhoto3);
        photoViews.add(imgPhoto4);

        // One path per slot, all null at the start.
        photoPaths = new String[photoViews.size()];

        // Runs after photoPaths exists and before initData, so the layout matches the mode before
        // the first price reply arrives.
        updateLayoutForMode();

        //设置只允许输入整数
        InputFilter[] filters = new InputFilter[1];
        // Limits the typed quantity to the range 1 through the purchased count. QuantityFilter
        // rejects any edit that would leave a number outside that range.
        filters[0] = new QuantityFilter(1, goods.getBuyNum());
        etReplacementNum.setFilters(filters);
        etReplacementNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only replacement mode reacts to quantity edits. An empty field shows a zero
                // price and re-enables posting through updateReplacementPrice, a value below 1
                // disables posting, and any valid number asks the server for a new amount.
                if (replacementEnabled) {
                    if (TextUtils.isEmpty(charSequence)) {
                        updateReplacementPrice(0);
                    } else {
                        int num = Integer.parseInt(charSequence.toString());
                        if (num < 1) {
                            setPostEnabled(false);
                        } else {
                            setPostEnabled(true);
                            submitRefundAmount();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        // Setting the default count fires onTextChanged, so in replacement mode this line already
        // triggers the first refund-amount request.
        etReplacementNum.setText(getString(R.string.order_refund_defautl_count));

        // Ids 1 and 2 are the values that refundType and submit rely on. The list order must keep
        // id n at index n - 1.
        refundTypes = new ArrayList<>();
        refundTypes.add(new OrderRefundReasonResponseInfo(1, "换货"));
        refundTypes.add(new OrderRefundReasonResponseInfo(2, "退货"));

        // With every path null, this shows slot 0 blank and hides the rest, leaving a single empty
        // slot to tap.
        refreshPhotos();
        loadRefundReasons();

        // Refund-only mode gets no quantity-driven request, so the amount is fetched here once.
        if (!replacementEnabled) {
            submitRefundAmount();
        }
    }

    /**
     * Checks the whole text that the edit would produce, not just the inserted part. It blocks an
     * edit by returning an empty replacement.
     */
    private class QuantityFilter implements InputFilter {
        private int minValue;// 最小数
        private int maxValue;// 最大数

        public QuantityFilter(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the would-be text. With dest "1", the cursor at 1 and source "5", the value
            // is "15". With a purchase count of 10 that exceeds the maximum, so the 5 is dropped
            // and a hint is shown.
            String value = dest.subSequence(0, dstart) + source.subSequence(start, end).toString().trim()
                    + dest.subSequence(dend, dest.length());
            // A fully cleared field is allowed, since replacing a deletion with an empty string
            // still deletes. The watcher then treats the empty field as a price of 0.
            if (StringUtil.isEmpty(value)) {
                source = "";
            } else {
                try {
                    if (Long.valueOf(value) > maxValue) {
                        source = "";
                        etReplacementNum.setHint("数量不能大于购买数量");
                    } else if (Long.valueOf(value) < minValue) {
                        source = "";
                        etReplacementNum.setHint("数量不能小于1");
                    }
                } catch (NumberFormatException e) {
                    source = "";
                }
            }

            // Returning the original source accepts the edit unchanged.
            return source;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes each click to VdsAgent before the switch handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_reason:
                showReasonPicker(view);
                break;
            case R.id.bt_post:
                submit();
                break;
            case R.id.rl_replacement:
                showTypePicker(view);
                break;
            default:
                break;
        }
    }

    /**
     * Sets labels and visibility for the current mode. Refund-only mode hides the quantity row,
     * the type arrow and both photo views, and makes the type row unclickable. Replacement mode
     * shows the photos and shows rlRefundType only for type 2. The method ends by setting the
     * price row through updatePriceVisibility.
     */
    final void updateLayoutForMode() {
        rlReplacement.setClickable(replacementEnabled);
        if (!replacementEnabled) {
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

            if (refundType == 1) {
                rlRefundType.setVisibility(View.GONE);
            } else if (refundType == 2) {
                rlRefundType.setVisibility(View.VISIBLE);
            }
        }
        updatePriceVisibility(replacementEnabled, refundType);
    }

    /**
     * Decides whether the price row shows and which title it gets. The row is hidden when
     * priceValid is false, and also in replacement mode with type 1. Otherwise it is shown with
     * the suggested-money title for other types in replacement mode, or with the refund-money
     * title in refund-only mode. For example, replacement mode with type 2 and priceValid true
     * shows the row with the suggested title.
     */
    private void updatePriceVisibility(boolean bchange, int refundType) {
        if (!priceValid) {
            rlReplacementPrice.setVisibility(View.GONE);
        } else {
            if (bchange) {
                if (refundType == 1) {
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
    }

    /**
     * Chooses the path by whether the quantity row is hidden, which updateLayoutForMode sets only
     * in refund-only mode. Refund-only needs just a reason. The other path checks, in order, a
     * type, a reason, a non-empty quantity, a quantity of at least 1 and at most the purchased
     * count. It shows the message for the first check that fails, with the type's name filled in.
     */
    public void submit() {
        if (rlReplacementNum.getVisibility() == View.GONE) {/*仅退款*/
            if (reasonId < 0) {
                ToastUtil.showToast(context, R.string.order_refund_hint_reason);
            } else {
                submitRefundRemark();
            }
        } else {
            if (refundType < 1) {
                ToastUtil.showToast(context, R.string.order_refund_hint_server);
                return;
            }

            // refundType 1 reads index 0 and refundType 2 reads index 1 of the list built in
            // initData.
            String str = refundTypes.get(refundType - 1).getName();
            if (reasonId < 0) {
                ToastUtil.showToast(context, getString(R.string.order_refund_hint_reason2, str));
            } else if (TextUtils.isEmpty(etReplacementNum.getText().toString().trim())) {
                ToastUtil.showToast(context, getString(R.string.order_refund_hint_num, str));
            } else if (Integer.parseInt(etReplacementNum.getText().toString().trim()) < 1) {
                ToastUtil.showToast(context, getString(R.string.order_refund_hint_les_1, str));
            } else if (Integer.parseInt(etReplacementNum.getText().toString().trim()) > goods.getBuyNum()) {
                ToastUtil.showToast(context, getString(R.string.order_refund_hint_than_buy_num, str));
            } else {
                submitReplacement();
            }
        }
    }

    private void showTypePicker(View anchor) {
        TypeSelectListener callback = new TypeSelectListener(this);
        showPicker(anchor, refundTypes, callback);
    }

    /**
     * Does nothing until the reason list has loaded and is non-empty.
     */
    private void showReasonPicker(View ancher) {
        if (refundReasons != null && refundReasons.size() > 0) {
            ReasonSelectListener callback = new ReasonSelectListener(this);
            showPicker(ancher, refundReasons, callback);
        }
    }

    private void showPicker(View anchor, List<OrderRefundReasonResponseInfo> data,
            SelectPopupWindow.OnPopViewClickListener clickCallback) {
        SelectPopupWindow picker = new SelectPopupWindow(this, data);
        picker.setOnPopViewClickListener(clickCallback);
        // Shows the popup at the bottom of the window, using the anchor view for placement.
        picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 to 4 are all handed to PhotoHelper. Other codes and cancelled results
        // are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    // Without an order nothing is processed, so a picked photo is dropped.
                    if (order != null) {
                        // Each pick uses the same per-user file in the app's files directory.
                        // PhotoHelper reports the upload through ImageUploadCallback, which fills
                        // the slot held in selectedIndex.
                        String fileName = getFilesDir() + "/" + UserSession.getUserId() + "_userImg.jpg";
                        PhotoHelper.handleResult(this, requestCode, resultCode, data, fileName,
                                new ImageUploadCallback(this));
                    }
                }
                break;
            }
        }
    }

    /*-----long click events-----*/
    private View.OnLongClickListener photoLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Only a filled slot can be removed; long-pressing the blank add slot does nothing.
            int index = photoViews.indexOf((ImageView) v);
            if (index > -1 && photoPaths[index] != null) {
                removeImage(index);
            }
            // Returning true consumes the long press, so the slot's click listener does not also
            // open the picker.
            return true;
        }

    };

    /**
     * EventBus calls this on the main thread for each posted RefundHintEvent, so it can update
     * tvHint directly.
     */
    public void onEventMainThread(RefundHintEvent event) {
        showHint(event.getHint());
    }

    /**
     * Shifts the later paths one place left over the removed one and nulls the last entry, keeping
     * filled slots packed at the front. For 5 slots and index 1, offset is 5 - 1 - 1 = 3, so
     * entries 2 to 4 move to 1 to 3 and entry 4 becomes null. Returns false for an index outside
     * the array.
     */
    private Boolean removeImage(int index) {
        Boolean res = false;

        if (index >= 0 && index < photoPaths.length) {
            int offset = photoPaths.length - 1 - index;
            System.arraycopy(photoPaths, index + 1, photoPaths, index, offset);
            photoPaths[photoPaths.length - 1] = null;
            refreshPhotos();
            res = true;
        }

        return res;
    }

    /**
     * Loads each filled slot's path into its view and hides the empty ones. firstEmpty ends up
     * holding the index of the last filled slot, and the slot after it is cleared and shown as the
     * place to add a photo.
     */
    final void refreshPhotos() {
        int firstEmpty = -1;

        try {
            for (int i = 0; i < photoPaths.length; i++) {
                if (!StringChecker.isEmpty(photoPaths[i])) {
                    PicassoUtil.loadImage(context, photoPaths[i], photoViews.get(i));
                    photoViews.get(i).setVisibility(View.VISIBLE);
                    firstEmpty = i;
                } else {
                    photoViews.get(i).setVisibility(View.INVISIBLE);
                }
            }

          /*-----make button visibility-----*/
            if ((firstEmpty + 1) >= 0 && (firstEmpty + 1) < photoViews.size()) {
                // Paths [a, b, null, null, null] give firstEmpty 1, so slot 2 shows blank. With
                // all five filled, firstEmpty is 4 and no blank slot appears. With none filled it
                // is -1, and slot 0 shows.
                photoViews.get(firstEmpty + 1).setImageBitmap(null);
                photoViews.get(firstEmpty + 1).setVisibility(View.VISIBLE);
            }
        }catch (IndexOutOfBoundsException e){
        }
    }

    /**
     * True once any slot holds a non-empty path. This decides whether submitReplacement sends
     * askImgs.
     */
    public boolean hasPhotos() {
        boolean result = false;

        for (String photo : photoPaths) {
            if (!TextUtils.isEmpty(photo)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Wraps each non-empty path in an UploadImgBean, skipping null slots, and returns the list as
     * a JSON array.
     */
    public String serializePhotos(String[] photos) {
        List<UploadImgBean> beans = new ArrayList<>();
        for (String photo : photos) {
            if (!TextUtils.isEmpty(photo)) {
                beans.add(new UploadImgBean(photo));
            }
        }

        Gson gson = new Gson();
        return gson.toJson(beans);
    }

    /**
     * Needs goods and a non-empty quantity, and order must be set because its id is read in both
     * modes.
     */
    final void submitRefundAmount() {
        if (goods != null) {
            String num = etReplacementNum.getText().toString().trim();
            if (!TextUtils.isEmpty(num)) {
                requestRefund(order.getId(), goods.getId(), num);
            }
        }
    }

    private void requestRefund(String orderId, String productId, String num) {
        Map<String, String> params = new HashMap<String, String>();

        // Replacement mode prices the item and quantity. Refund-only mode prices the whole order
        // by its id, and the quantity is not sent.
        if (replacementEnabled) {
            params.put("goodsOrderId", productId);
            params.put("amount", num);
        } else {
            params.put("orderId", orderId);
        }

        GsonRequest<RefundAmountInfo> request = new GsonRequest<RefundAmountInfo>(Request.Method.POST,
                ApiUrls.REFUND_AMOUNT, params, new TypeToken<RefundAmountInfo>() {
        }.getType(),
                new Response.Listener<RefundAmountInfo>() {
                    @Override
                    public void onResponse(RefundAmountInfo response) {
                        // The amount drives the price text and the post button. The reply's
                        // message, empty or not, replaces the hint.
                        updateReplacementPrice(response.getAmount());
                        showHint(response.getMsg());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // In replacement mode a failed lookup disables posting. setPostEnabled
                        // also clears priceValid, so both visibility calls hide the price row.
                        if (replacementEnabled) {
                            setPostEnabled(false);
                            updatePriceVisibility(false, refundType);
                        }

                        // Error types are tested from specific to general. An error that matches
                        // none of them and has no message leaves the hint as it was.
                        if (error instanceof NetworkError) {
                            showHint("获取退款金额失败：网络连接错误");
                        } else if (error instanceof TimeoutError) {
                            showHint("获取退款金额失败：网络连接超时");
                        } else if (error instanceof ServerError) {
                            showHint("获取退款金额失败：服务器内部错误");
                        } else if (error instanceof ParseError) {
                            showHint("获取退款金额失败：解析错误");
                        } else if (error!=null&&error.getMessage()!=null) {
                            showHint("获取退款金额失败：" + error.getMessage());
                        }
                    }
                });
        // Uses the shared tag that onDestroy cancels, so replies arriving after the activity is
        // gone are not delivered.
        request.setTag("ApplyTuiHuanHuoActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Sends the refund-only request for the whole order with the reason id, operator name and
     * remarks. The button stays disabled until an error re-enables it, and success closes the
     * screen. Nothing is sent when order is null.
     */
    private void submitRefundRemark() {
        if (order != null) {
            btPost.setEnabled(false);
            Map<String, String> params = new HashMap<String, String>();
            params.put("orderId", "" + order.getId());
            params.put("type", "" + order.getType());
            params.put("reason", "" + reasonId);
            params.put("operator", "" + UserSession.getUserName());
            params.put("remark", etInstructions.getText().toString().trim());

            GsonRequest<Void> request = new GsonRequest<Void>(Request.Method.POST, ApiUrls.APPLY_REFUND, params,
                    new TypeToken<Void>() {
            }.getType(),
                    new Response.Listener<Void>() {
                        @Override
                        public void onResponse(Void response) {
                            finish();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            btPost.setEnabled(true);

                            if (error instanceof NetworkError) {
                                showHint("提交申请失败：网络连接错误");
                            } else if (error instanceof TimeoutError) {
                                showHint("提交申请失败：网络连接超时");
                            } else if (error instanceof ServerError) {
                                showHint("提交申请失败：服务器内部错误");
                            } else if (error instanceof ParseError) {
                                showHint("提交申请失败：解析错误");
                            } else if (error!=null&&error.getMessage()!=null) {
                                showHint("提交申请失败：" + error.getMessage());
                            }
                        }
                    });
            request.setTag("ApplyTuiHuanHuoActivity");
            RequestQueueUtil.getRequestQueue().add(request);
        }
    }

    /**
     * Sends the item's return or exchange request. status carries refundType, refundNum the typed
     * quantity, and askImgs the photo JSON, sent only when a photo exists. The button is disabled
     * to block a second post until an error turns it back on, and success finishes the activity.
     */
    private void submitReplacement() {
        btPost.setEnabled(false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("goodsOrderId", goods.getId());
        params.put("status", "" + refundType);
        params.put("reason", "" + reasonId);
        params.put("opNote", etInstructions.getText().toString().trim());
        params.put("refundNum", etReplacementNum.getText().toString().trim());

        if (hasPhotos()) {
            params.put("askImgs", serializePhotos(photoPaths));
        }

        GsonRequest<Void> request = new GsonRequest<Void>(Request.Method.POST, ApiUrls.APPLY_RETURN_OR_EXCHANGE,
                params, new TypeToken<Void>() {
        }.getType(),
                new Response.Listener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        btPost.setEnabled(true);

                        if (error instanceof NetworkError) {
                            showHint("提交申请失败：网络连接错误");
                        } else if (error instanceof TimeoutError) {
                            showHint("提交申请失败：网络连接超时");
                        } else if (error instanceof ServerError) {
                            showHint("提交申请失败：服务器内部错误");
                        } else if (error instanceof ParseError) {
                            showHint("提交申请失败：解析错误");
                        } else if (error!=null&&error.getMessage()!=null) {
                            showHint("提交申请失败：" + error.getMessage());
                        }
                    }
                });
        request.setTag("ApplyTuiHuanHuoActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * The reply list becomes refundReasons, which showReasonPicker needs. On failure, the hint's
     * label follows replacementEnabled and its ending names the error kind.
     */
    private void loadRefundReasons() {
        GsonRequest<List<OrderRefundReasonResponseInfo>> request =
                new GsonRequest<List<OrderRefundReasonResponseInfo>>(ApiUrls.REFUND_REASON_LIST,
                new TypeToken<List<OrderRefundReasonResponseInfo>>() {
                }.getType(),
                new Response.Listener<List<OrderRefundReasonResponseInfo>>() {
                    @Override
                    public void onResponse(List<OrderRefundReasonResponseInfo> response) {
                        refundReasons = response;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String msg = "加载" + (replacementEnabled ? "换货" : "退货") + "原因失败：";

                        if (error instanceof NetworkError) {
                            msg += "网络连接错误";
                        } else if (error instanceof TimeoutError) {
                            msg += "网络连接超时";
                        } else if (error instanceof ServerError) {
                            msg += "服务器内部错误";
                        } else if (error instanceof ParseError) {
                            msg += "解析错误";
                        } else if (error!=null&&error.getMessage()!=null) {
                            msg += error.getMessage();
                        }

                        showHint(msg);
                    }
                });
        request.setTag("ApplyTuiHuanHuoActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Stores the picked reason's text and id. The id is what both submit paths send as reason.
     */
    private class ReasonSelectListener implements SelectPopupWindow.OnPopViewClickListener {
        private ApplyTuiHuanHuoActivity host;

        public ReasonSelectListener(ApplyTuiHuanHuoActivity host) {
            this.host = host;
        }

        @Override
        public void onPopViewClick(String value, int id) {
            host.tvReason.setText(value);
            host.reasonId = id;
        }
    }

    /**
     * Stores the picked type's id in refundType, then refreshes the price row and rlRefundType the
     * same way the replacement branch of updateLayoutForMode does. Picking a type does not start a
     * new price request.
     */
    private class TypeSelectListener implements SelectPopupWindow.OnPopViewClickListener {

        private ApplyTuiHuanHuoActivity host;

        public TypeSelectListener(ApplyTuiHuanHuoActivity host) {
            this.host = host;
        }

        @Override
        public void onPopViewClick(String value, int id) {
            host.tvReplacement.setText(value);
            host.refundType = id;
            host.updatePriceVisibility(host.replacementEnabled, host.refundType);

            if (host.refundType == 1) {
                host.rlRefundType.setVisibility(View.GONE);
            } else if (host.refundType == 2) {
                host.rlRefundType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes a completed upload into the slot tapped last and redraws. A null path leaves the
     * slots unchanged.
     */
    private class ImageUploadCallback implements PhotoHelper.OnImageUploadListener {

        private ApplyTuiHuanHuoActivity host;

        public ImageUploadCallback(ApplyTuiHuanHuoActivity host) {
            this.host = host;
        }

        @Override
        public void onImageUploadCompleted(String path) {
            if (path != null) {
                // Relies on photoClickListener having set selectedIndex before the picker opened.
                host.photoPaths[host.selectedIndex] = path;
                host.refreshPhotos();
            }
        }
    }

    /**
     * Shows the formatted price and allows posting only for a price of 0 or more. A negative
     * amount disables the button and, through priceValid, hides the price row.
     */
    private void updateReplacementPrice(long price) {
        tvReplacementPrice.setText(getString(R.string.unit_dollar, PriceUtil.formatPrice(price)));
        if (price < 0) {
            setPostEnabled(false);
        } else {
            setPostEnabled(true);
        }
    }


    /**
     * Couples three things: the button state, priceValid and the price row's visibility.
     */
    private void setPostEnabled(boolean enabled) {
        btPost.setEnabled(enabled);

        priceValid = enabled;
        updatePriceVisibility(replacementEnabled, refundType);
    }

    /**
     * An empty or null hint hides the hint line instead of showing blank text.
     */
    private void showHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hint);
        }
    }

    // a click on an empty slot opens the photo picker for that slot
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = photoViews.indexOf((ImageView) v);
            if (index > -1) {

                // Recorded on every tap, even on a filled slot, but the picker opens only for an
                // empty one.
                selectedIndex = index;

                if (photoPaths[index] == null) {
                    PhotoHelper.showPhotoPicker(ApplyTuiHuanHuoActivity.this);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels every request tagged in this class before unregistering, so no listener runs
        // against destroyed views.
        RequestQueueUtil.getRequestQueue().cancelAll("ApplyTuiHuanHuoActivity");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
