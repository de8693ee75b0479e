/*
 * Drives the after-sales application screen for one purchased goods line, with three flows:
 * exchange (type 1), return (type 2), or refund only when the intent's canReplacement extra is
 * false. The goods and order JSON extras feed every request. tuikuanType, tuikuanReasonType and
 * mRefundEnable together decide which rows show and which endpoint postReplacement calls. Up to
 * five photo URLs live in imgPhotoUrls, kept index-aligned with the imgPhotos views. Each network
 * request is tagged with TAG and cancelled in onDestroy, and the EventBus subscription opened in
 * onCreate is closed there too.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.SuggestAmountBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponse;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.OrderRefundReasonResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.UploadImgBean;
import com.lordera.qichechaoren_business.librarypublic.event.SelectionEvent;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.ListPickerPopwindow;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.order.R;

import app.order.holder.IntHolder;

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
 * 申请退换货界面
 */
public class ApplyTuiHuanHuoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used as the request tag that onDestroy cancels in one call.
     */
    private static final String TAG = "ApplyTuiHuanHuoActivity";

    /**
     * Request code for the image viewer; 0 keeps it apart from the codes 1 to 4 that
     * onActivityResult hands to the image upload.
     */
    private static final int REQUEST_IMAGE_PAGE = 0;

    TextView toolbarTitle;
    Toolbar toolbar;
    RelativeLayout toolbarRightClick;
    TextView tvHint;
    TextView tvReplacement;
    ImageView ivReplacement;
    RelativeLayout rlReplacement;
    EditText etReplacementNum;
    RelativeLayout rlReplacementNum;
    TextView rl_reason_title;
    TextView tvReason;
    ImageView ivReason;
    RelativeLayout rlReason;
    EditText etInstructions;
    ImageView imgPhoto0;
    ImageView imgPhoto1;
    ImageView imgPhoto2;
    ImageView imgPhoto3;
    ImageView imgPhoto4;
    LinearLayout llPhotos;
    Button btPost;
    TextView tvReplacementPrice;
    TextView tvReplacementPriceTitle;
    RelativeLayout rlReplacementPrice;
    RelativeLayout rlRefundType;

    private boolean mRefundEnable = true;// 保存当前是否许可提交退款申请
    /**
     * The five photo slot views in screen order; a view's index here is also its index in
     * imgPhotoUrls.
     */
    private List<ImageView> imgPhotos = new ArrayList<>(5);
    /**
     * Slot waiting for an uploaded image URL, or -1 when none is pending; set before the picker
     * opens and reset once a URL arrives.
     */
    private int mCurrentSelectPhoto = -1;
    // 售后类型 1：换货 2：退货
    private int tuikuanType = 1;
    // 退货原因类型，未选择时为-1
    private int tuikuanReasonType = -1;
    //退货原因类型的列表
    private List<OrderRefundReasonResponseInfo> reasonTypeList = new ArrayList<>();
    //退货原因列表
    private List<OrderRefundReasonResponseInfo> reasonList;
    /**
     * Goods line parsed from the intent; its id and buy count feed the requests and the allowed
     * quantity range.
     */
    private GoodsBean goods;
    /**
     * Order parsed from the intent; its id and type go into the refund-only request and into the
     * SelectionEvent posted on success.
     */
    private PurchaseOrderBean orderVo;
    /**
     * False selects the refund-only flow: the quantity and photo rows are hidden, and the type row
     * cannot be clicked.
     */
    private boolean canReplacement;
    /**
     * Uploaded photo URLs by slot; null or empty means the slot has no photo, and removePhoto
     * keeps filled entries packed at the front.
     */
    private String[] imgPhotoUrls;
    /**
     * A tap on a filled slot opens the viewer; a tap on an empty slot opens the image picker for
     * that slot.
     */
    private View.OnClickListener mPhotoClick = new View.OnClickListener() {


        @Instrumented
        @Override
        public void onClick(View v) {
            if (!(v instanceof ImageView)) {
                return;
            }
            // Views not registered in imgPhotos give -1 and are ignored.
            int indexOf = imgPhotos.indexOf(v);
            if (indexOf == -1) {
                return;
            }
            if (!TextUtils.isEmpty(imgPhotoUrls[indexOf])) {
                String[] strings = imgPhotoUrls;
                List<String> imgUrls = new ArrayList<>();
                // Collects URLs up to the first empty slot, so the viewer gets only the packed
                // photos that lead the array.
                for (String imgPhotoUrl : strings) {
                    if (TextUtils.isEmpty(imgPhotoUrl)) {
                        break;
                    } else {
                        imgUrls.add(imgPhotoUrl);
                    }
                }
                List<String> urls = Arrays.asList(strings);
                // IMAGE_INDEX is the tapped slot, which lines up with imgUrls because filled slots
                // sit at the front.
                Intent intent = new Intent(ApplyTuiHuanHuoActivity.this, ImageViewPageActivity.class);
                intent.putExtra("IMAGE_INDEX", indexOf);
                intent.putExtra("IMAGE_URLS", (Serializable) imgUrls);
                startActivityForResult(intent, REQUEST_IMAGE_PAGE);
            } else {
                // 弹出选择图片框
                mCurrentSelectPhoto = indexOf;
                // mCurrentSelectPhoto, set just above, tells onActivityResult which slot the
                // uploaded URL belongs to.
                new UpdateImgView(ApplyTuiHuanHuoActivity.this).show(findViewById(R.id.sv_replacement));
            }
        }
    };
    /**
     * A long press on a photo slot asks for confirmation, then deletes that slot's photo with
     * removePhoto.
     */
    private View.OnLongClickListener mPhotoLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (!(v instanceof ImageView)) {
                return false;
            }
            // Final so the dialog's listener can capture the index.
            final int indexOf = imgPhotos.indexOf(v);
            if (indexOf == -1) {
                return false;
            }
            UiUtils.showDialog(mContext, "确定", "取消", "删除图片", "确认删除？", new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    removePhoto(indexOf);
                }
            });
            // Returning true consumes the event, so the view's click listener does not also run
            // when the finger lifts.
            return true;
        }
    };

    /**
     * Binds views, then reads intent data before initView, because initView uses goods.getBuyNum()
     * and canReplacement. initData runs after initView so that the quantity watcher and
     * imgPhotoUrls already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_tui_huan_huo);
        toolbarTitle = (TextView) this.findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbarRightClick = (RelativeLayout) this.findViewById(R.id.toolbar_right_click);
        tvHint = (TextView) this.findViewById(R.id.tv_hint);
        tvReplacement = (TextView) this.findViewById(R.id.tv_replacement);
        ivReplacement = (ImageView) this.findViewById(R.id.iv_replacement);
        rlReplacement = (RelativeLayout) this.findViewById(R.id.rl_replacement);
        etReplacementNum = (EditText) this.findViewById(R.id.et_replacement_num);
        rlReplacementNum = (RelativeLayout) this.findViewById(R.id.rl_replacement_num);
        rl_reason_title = (TextView) this.findViewById(R.id.rl_reason_title);
        tvReason = (TextView) this.findViewById(R.id.tv_reason);
        ivReason = (ImageView) this.findViewById(R.id.iv_reason);
        rlReason = (RelativeLayout) this.findViewById(R.id.rl_reason);
        etInstructions = (EditText) this.findViewById(R.id.et_instructions);
        imgPhoto0 = (ImageView) this.findViewById(R.id.img_photo_0);
        imgPhoto1 = (ImageView) this.findViewById(R.id.img_photo_1);
        imgPhoto2 = (ImageView) this.findViewById(R.id.img_photo_2);
        imgPhoto3 = (ImageView) this.findViewById(R.id.img_photo_3);
        imgPhoto4 = (ImageView) this.findViewById(R.id.img_photo_4);
        llPhotos = (LinearLayout) this.findViewById(R.id.ll_photos);
        btPost = (Button) this.findViewById(R.id.bt_post);
        tvReplacementPrice = (TextView) this.findViewById(R.id.tv_replacement_price);
        tvReplacementPriceTitle = (TextView) this.findViewById(R.id.tv_replacement_price_title);
        rlReplacementPrice = (RelativeLayout) this.findViewById(R.id.rl_replacement_price);
        rlRefundType = (RelativeLayout) this.findViewById(R.id.rl_refund_type);


        getIntentData();
        initView();
        initData();
        // Registration lets onEventMainThread receive IntHolder slot-removal events until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void getIntentData() {
        // Without the extra the screen defaults to the exchange/return flow.
        canReplacement = getIntent().getBooleanExtra("canReplacement", true);
        String json = getIntent().getStringExtra("data");
        // initView reads goods.getBuyNum(), so the data extra is expected to hold a GoodsBean.
        goods = GsonUtils.fromJson(json, GoodsBean.class);
        String orderData = getIntent().getStringExtra("dataOrder");
        orderVo = GsonUtils.fromJson(orderData, PurchaseOrderBean.class);
    }

    /**
     * Wires the toolbar, listeners, the photo slots, the quantity filter and the quantity watcher,
     * then applies the layout for the current flow.
     */
    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.apply_tuihuohuo_title);

        // Reason, type and submit clicks go to onClick; photo slots get their own listeners below.
        UiUtils.setViewsOnClickListener(this, new View[]{rlReason, rlReplacement, btPost});

        UiUtils.setViewsOnClickListener(mPhotoClick
                , new View[]{imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4});
        UiUtils.setViewsOnLongClickListener(mPhotoLongClick
                , new View[]{imgPhoto0, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4});

        // Adds the slots in order 0 to 4. The URL array is sized from this list just after, so the
        // adds must come first.
        imgPhotos.add(imgPhoto0);
        imgPhotos.add(imgPhoto1);
        imgPhotos.add(imgPhoto2);
        imgPhotos.add(imgPhoto3);
        imgPhotos.add(imgPhoto4);

        // 初始化图片路径为空
        this.imgPhotoUrls = new String[imgPhotos.size()];
        refreshUi();
        // 数量只能在1到购买数量之间
        InputFilter[] filters = {
                new NumberRangeFilter(1, goods.getBuyNum())
        };
        // Limits typed quantity to 1 through the bought count; for example, with buyNum 3 the text
        // "4" is refused.
        etReplacementNum.setFilters(filters);
        // 退货数量要每次变化后
        // 退货金额
        etReplacementNum.addTextChangedListener(new SimpleTextWatcher() {
            // Only a return (type 2) asks the server for a fresh suggested amount on each quantity
            // change. Empty text is skipped, so clearing the field sends nothing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String value = s.toString().trim();
                if (StringUtil.isEmpty(value)) {
                    return;
                } else if(tuikuanType ==2) {
                    refreshSuggestAmount();
                }
            }
        });
    }

    /**
     * Sets the default quantity, builds the two-item type list, shows the empty photo slots and
     * starts loading reasons.
     */
    private void initData() {
        // This also fires the quantity watcher, but tuikuanType is still 1, so no amount request
        // results here.
        etReplacementNum.setText(getString(R.string.order_refund_defautl_count));
        //退货
        reasonTypeList = new ArrayList<>();
        // Ids 1 and 2 sit at indices 0 and 1, so reasonTypeList.get(tuikuanType - 1) maps a type
        // id to its entry.
        reasonTypeList.add(new OrderRefundReasonResponseInfo(1, "换货"));
        reasonTypeList.add(new OrderRefundReasonResponseInfo(2, "退货"));
        refreshPhoto();
        httpGetRefundReason();
        // In refund-only mode the watcher never fires a request, so the suggested amount is
        // fetched once here; the request then sends only the order id.
        if (!canReplacement) {
            // 退货金额要刷新
            refreshSuggestAmount();
        }
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three views registered in initView.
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
     * Applies the layout for the current flow and type. In refund-only mode it hides the quantity
     * row, and postReplacement treats that hidden row as the refund-only signal.
     */
    private void refreshUi() {
        // 如果不可换货，只有退货流程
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
            tvReason.setText(UiUtils.getString(this, R.string.switch_tuihuanhuo_reason));
            findViewById(R.id.tv_photos_title).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_photos).setVisibility(View.VISIBLE);
            // rlRefundType appears only for a return. Each call resets tvReason to the prompt
            // text, but any earlier tuikuanReasonType is kept.
            if (tuikuanType == 1) {
                rlRefundType.setVisibility(View.GONE);
            } else if (tuikuanType == 2) {
                rlRefundType.setVisibility(View.VISIBLE);
            }
        }
        // The price row depends on both the flow and mRefundEnable, so it is recomputed after
        // every layout change.
        refreshPriceUI(canReplacement, tuikuanType);

    }

    /**
     * 更新是否显示退款金额
     */
    private void refreshPriceUI(boolean isTuihuan, int tuiType) {
        // Results: refunds disabled gives hidden. Exchange type 1 gives hidden. Exchange-capable
        // with type 2 shows the suggested-money title. Refund-only shows the refund-money title.
        // For example, a negative suggested amount sets mRefundEnable false and hides the row in
        // every flow.
        if (mRefundEnable == false) {
            this.rlReplacementPrice.setVisibility(View.GONE);
        } else if (isTuihuan) {
            // 换货时不显示金额
            if (tuiType == 1) {
                this.rlReplacementPrice.setVisibility(View.GONE);
            } else {
                tvReplacementPriceTitle.setText(getString(R.string.order_refund_suggest_money));
                this.rlReplacementPrice.setVisibility(View.VISIBLE);
            }
        } else {
            this.rlReplacementPrice.setVisibility(View.VISIBLE);
            tvReplacementPriceTitle.setText(getString(R.string.order_refund_money));
        }
    }

    /**
     * Validates the form for the current flow, then calls the matching commit request; each failed
     * check shows a toast and sends nothing.
     */
    public void postReplacement() {
        // Refund only needs a chosen reason; quantity and photos are not checked.
        if (rlReplacementNum.getVisibility() == View.GONE) {
            // 退款要检查原因
            if (tuikuanReasonType < 0) {
                ToastUtil.showToast(mContext, R.string.order_refund_hint_reason);
            }else {
                httpCommitOrderTuikuanReason();
            }
        } else {
            // The toast texts below insert the type name, such as 换货 or 退货, looked up from
            // tuikuanType.
            if (tuikuanType < 1) {
                ToastUtil.showToast(mContext, R.string.order_refund_hint_server);
                return;
            }
            String title = reasonTypeList.get(tuikuanType - 1).getName();
            // The chained checks run in order: reason chosen, quantity not empty, quantity at
            // least 1, quantity at most the bought count. The first one that fails gives its
            // toast.
            if (tuikuanReasonType < 0) {
                ToastUtil.showToast(mContext, getString(R.string.order_refund_hint_reason2, title));
                return;
            } else if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim())) {
                ToastUtil.showToast(mContext, getString(R.string.order_refund_hint_num, title));
                return;
            } else if (Integer.parseInt(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim()) < 1) {
                ToastUtil.showToast(mContext, getString(R.string.order_refund_hint_les_1, title));
                return;
            } else if (Integer.parseInt(VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim()) > goods.getBuyNum()) {
                ToastUtil.showToast(mContext, getString(R.string.order_refund_hint_than_buy_num, title));
                return;
            } else {
                httpCommitOrderRefundReason();
            }
        }
    }

    /**
     * 售后类型选择提示框
     */
    private void replacementPopChoose(View view) {
        // After a type is picked, the layout is updated. Choosing exchange re-enables submit,
        // which a negative return amount may have disabled; choosing return fetches a new amount
        // for the current quantity.
        ListPickerPopwindow.onDismissListener listener = new ListPickerPopwindow.onDismissListener() {

            @Override
            public void onDismiss(StringListPickVo contentVo) {
                if (contentVo != null) {
                    tvReplacement.setText(contentVo.getName());
                    // Each picker item carries its OrderRefundReasonResponseInfo as T, so the cast
                    // recovers the type id.
                    tuikuanType = ((OrderRefundReasonResponseInfo) contentVo.getT()).getId();
                    refreshUi();
                    if (tuikuanType == 1) {
                        // 补货就可以提交了
                        setRefundEnable(true);
                    } else if (tuikuanType == 2) {
                        // 退货要重新估算退款金额
                        refreshSuggestAmount();
                    }
                }
            }

        };

        // Null entries are skipped when the picker items are built.
        List<StringListPickVo> list = new ArrayList<>();
        for (OrderRefundReasonResponseInfo info : reasonTypeList) {
            if (info == null) continue;
            StringListPickVo vo = new StringListPickVo();
            vo.setName(info.getName());
            vo.setT(info);
            list.add(vo);
        }
        showPop(view, list, listener);
    }

    /**
     * 售后原因选择提示框
     */
    @SuppressWarnings("unchecked")
    private void whyPopChoose(View view) {
        // Nothing opens until httpGetRefundReason has stored a non-empty reason list, so a failed
        // or pending load leaves the tap silent.
        if (reasonList == null || reasonList.size() <= 0) return;
        ListPickerPopwindow.onDismissListener listener = new ListPickerPopwindow.onDismissListener() {

            @Override
            public void onDismiss(StringListPickVo contentVo) {
                if (contentVo != null) {
                    tvReason.setText(contentVo.getName());
                    // Stores the server's reason id; postReplacement treats a value below 0 as no
                    // choice.
                    tuikuanReasonType = ((OrderRefundReasonResponseInfo) contentVo.getT()).getId();
                }
            }

        };

        List<StringListPickVo> list = new ArrayList<>();
        for (OrderRefundReasonResponseInfo info : reasonList) {
            if (info == null) continue;
            StringListPickVo vo = new StringListPickVo();
            vo.setName(info.getName());
            vo.setT(info);
            list.add(vo);
        }
        showPop(view, list, listener);

    }

    /**
     * 显示选择器的PopupWindow
     *
     * @param listener   对话框消失的侦听器
     */
    private void showPop(View parentView, List<StringListPickVo> list, ListPickerPopwindow.onDismissListener listener) {
        // Builds the picker, attaches the dismiss listener and shows it at the bottom of
        // parentView's window with no offset.
        ListPickerPopwindow lppw = new ListPickerPopwindow(ApplyTuiHuanHuoActivity.this,
                list);
        lppw.setOnDismissListener(listener);
        // When the picker is a PopupWindow it is shown through VdsAgent.showAtLocation; otherwise
        // it is shown directly.
        if (!((Object) lppw instanceof PopupWindow)) {
            lppw.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) (Object) lppw, parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only RESULT_OK results are handled. Codes 1 to 4 pass to UpdateImgUtil for upload, and the
     * viewer's result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    if (this.orderVo != null) {
                        // The image goes through a file in app storage named by store id, and the
                        // upload runs only when orderVo was parsed.
                        UpdateImgUtil.uploadImageAt(this, requestCode, resultCode, data
                                , getFilesDir() + "/" + UserSession.getStoreId() + "_userImg.jpg"
                                , new UpdateImgUtil.RequestImg() {
                                    @Override
                                    public void getImgUrl(String url) {
                                        // The range check drops a URL whose pending slot index is
                                        // -1 or out of bounds; the slot then resets to -1 either
                                        // way.
                                        if (mCurrentSelectPhoto >= 0 && mCurrentSelectPhoto < imgPhotos.size()) {
                                            imgPhotoUrls[mCurrentSelectPhoto] = url;
                                            refreshPhoto();
                                        }
                                        mCurrentSelectPhoto = -1;
                                    }

                                    // On failure nothing changes, so mCurrentSelectPhoto keeps its
                                    // pending slot.
                                    @Override
                                    public void fail() {
                                    }

                                });
                    }
                    break;
                case REQUEST_IMAGE_PAGE:
                    break;
            }
        }

    }

    /**
     * Removes the photo at the slot index carried by the IntHolder, on the main thread; an
     * out-of-range index is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntHolder removeId) {
        removePhoto(removeId.getValue());
    }


    /**
     * Deletes a slot by shifting later URLs left. For [a,b,c,null,null] with index 1, lengthOfMove
     * is 5-1-1=3, which gives [a,c,null,null,null]. Returns false without change for an
     * out-of-range index.
     */
    private Boolean removePhoto(int deletPosition) {
        if (deletPosition < 0 || deletPosition >= imgPhotoUrls.length) {
            return false;
        }
        int lengthOfMove = imgPhotoUrls.length - 1 - deletPosition;
        System.arraycopy(imgPhotoUrls, deletPosition + 1, imgPhotoUrls, deletPosition, lengthOfMove);
        imgPhotoUrls[imgPhotoUrls.length - 1] = null;//清掉末端
        refreshPhoto();
        return true;
    }

    /**
     * Shows each filled slot with its image and hides empty ones, then opens the slot after the
     * last filled one as a blank add slot. For [a,b,null,null,null], pos is 1 and slot 2 shows
     * blank; with all five filled no add slot appears; with none filled slot 0 does.
     */
    private void refreshPhoto() {
        try {
            int pos = -1;
            for (int i = 0; i < imgPhotoUrls.length; i++) {
                if (!StringUtil.isNullOrBlank(imgPhotoUrls[i])) {
                    ImageLoader.loadImageSimple(mContext, imgPhotoUrls[i], imgPhotos.get(i));
                    imgPhotos.get(i).setVisibility(View.VISIBLE);
                    pos = i;
                } else {
                    imgPhotos.get(i).setVisibility(View.INVISIBLE);
                }
            }
            if (pos + 1 >= 0 && pos + 1 < imgPhotos.size()) {
                imgPhotos.get(pos + 1).setImageBitmap(null);
                imgPhotos.get(pos + 1).setVisibility(View.VISIBLE);
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }

    /**
     * True as soon as any slot holds a non-empty URL.
     */
    public boolean hasImages() {
        boolean hasImg = false;
        for (String imgPhotoUrl : imgPhotoUrls) {
            if (!TextUtils.isEmpty(imgPhotoUrl)) {
                hasImg = true;
                break;
            }
        }
        return hasImg;
    }

    /**
     * Serialises each non-empty URL as an UploadImgBean into a JSON array; empty input gives "[]".
     */
    public String imageArray2JsonRequest(String[] imgUrls) {
        List<UploadImgBean> list = new ArrayList<>();
        for (String imgUrl : imgUrls) {
            if (!TextUtils.isEmpty(imgUrl))
                list.add(new UploadImgBean(imgUrl));
        }
        return new Gson().toJson(list);
    }

    /**
     * Skips the request when goods is missing or the quantity field is empty, so a cleared field
     * keeps the last amount shown.
     */
    private void refreshSuggestAmount() {
        if (goods == null) {
            return;
        }
        String value = VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // orderVo's id is sent only in refund-only mode; otherwise the goods id and the quantity
        // text are sent.
        httpRefundSuggestAmountByGoodsInfo(orderVo.getId(), goods.getId(), value);
    }

    //请求建议退款金额
    private void httpRefundSuggestAmountByGoodsInfo(String orderId, String goodsId, String num) {
        Map<String, String> params = new HashMap<>();
        // Exchange/return sends the goods line and quantity; refund only sends the order id alone.
        if(canReplacement) {
            params.put("goodsOrderId", goodsId);
            params.put("amount", num);
        }else{
            params.put("orderId", orderId);
        }

        GsonRequest<TwlResponse<SuggestAmountBean>> request = new GsonRequest<TwlResponse<SuggestAmountBean>>(1, ApiUrls.refundSuggestAmountUrl, params,
                new TypeToken<TwlResponse<SuggestAmountBean>>() {
                }.getType(), new Response.Listener<TwlResponse<SuggestAmountBean>>() {
            @Override
            public void onResponse(TwlResponse<SuggestAmountBean> response) {
                // When checkResponse reports a problem the response is dropped; otherwise the
                // money is shown and the hint text is filled.
                if (ResponseUtil.checkResponse(mContext, response)) {
                    return;
                } else {
                    fillRefundSuggestAmount(response.getInfo().getMoney());
                    fillRefundHint(response.getInfo().getText());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, so the amount, the hint and the submit state keep
                // their previous values.
                LogUtils.warn(TAG, "httpRefundSuggestAmountByGoodsInfo failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    protected void onDestroy() {
        // Cancels every queued request tagged TAG before the EventBus subscription is removed.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Commits a refund-only request for the whole order; it does nothing when orderVo is missing.
     */
    private void httpCommitOrderTuikuanReason() {
        if (orderVo != null) {
            // The button stays disabled while the request is in flight, to stop repeat submits.
            btPost.setEnabled(false);
            Map<String, String> params = new HashMap<String, String>();
            params.put("orderId", "" + orderVo.getId());//订单id
            params.put("type", "" + orderVo.getType());//订单类型
            params.put("reason", "" + tuikuanReasonType);//退货原因
            params.put("operator", "" + UserSession.getUserName());//操作人
            params.put("remark", VdsAgent.trackEditTextSilent(etInstructions).toString().trim());//说明

            GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1,
                    ApiUrls.refundPayUrl, params,
                    new TypeToken<BaseResponse>() {
                    }.getType(),
                    new Response.Listener<BaseResponse>() {

                        @Override
                        public void onResponse(BaseResponse response) {
                            // The button is re-enabled before the response code is checked, so the
                            // user can retry after a server error.
                            if (response != null) {
                                btPost.setEnabled(true);
                                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                                    return;
                                } else {
                                    ToastUtil.showToast(mContext, "退款申请成功");
                                    // On success a SelectionEvent labelled with the order id is
                                    // posted before the screen closes.
                                    EventBus.getDefault().post(new SelectionEvent().setSelected(true)
                                            .setLabel(orderVo.getId() + ""));
                                    ApplyTuiHuanHuoActivity.this.finish();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    btPost.setEnabled(true);
                    LogUtils.warn(TAG, "httpCommitOrderTuikuanReason failed:" + error);
                }
            });
            request.setTag(TAG);
            RequestQueueUtil.getRequestQueue().add(request);
        }

    }
    /**
     * Commits an exchange or return for the goods line with the validated quantity, the reason,
     * the note and any photos.
     */
    private void httpCommitOrderRefundReason() {
        btPost.setEnabled(false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("goodsOrderId", goods.getId());//商品订单id
        params.put("status", "" + tuikuanType);//类型 1：换货 2：退货
        params.put("reason", "" + tuikuanReasonType);//退货原因
        params.put("opNote", VdsAgent.trackEditTextSilent(etInstructions).toString().trim());//说明
        // refundNum is sent as the raw field text, which postReplacement has checked against 1 and
        // the bought count.
        params.put("refundNum",VdsAgent.trackEditTextSilent(etReplacementNum).toString().trim());
        // askImgs is sent only when at least one photo was uploaded.
        if (hasImages()) {
            params.put("askImgs", imageArray2JsonRequest(imgPhotoUrls));
        }


        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1,
                ApiUrls.refundGoodsUrl, params,
                new TypeToken<BaseResponse>() {
                }.getType(),
                new Response.Listener<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response) {
                        btPost.setEnabled(true);
                        if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                            return;
                        } else {
                            // The success toast names the chosen type, looked up by tuikuanType -
                            // 1 as in postReplacement.
                            ToastUtil.showToast(mContext, reasonTypeList.get(tuikuanType - 1).getName() + "申请成功");
                            EventBus.getDefault().post(new SelectionEvent().setSelected(true)
                                    .setLabel(orderVo.getId() + ""));
                            ApplyTuiHuanHuoActivity.this.finish();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                btPost.setEnabled(true);
                LogUtils.warn(TAG, "httpCommitOrderRefundReason failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
    //退货原因接口
    private void httpGetRefundReason() {
        // Loads the reason list that whyPopChoose needs; until it succeeds the reason picker stays
        // closed.
        GsonRequest<OrderRefundReasonResponse> request = new GsonRequest<OrderRefundReasonResponse>(ApiUrls.refundReasonUrl, new TypeToken<OrderRefundReasonResponse>() {
        }.getType(), new Response.Listener<OrderRefundReasonResponse>() {
            @Override
            public void onResponse(OrderRefundReasonResponse response) {
                if (response != null) {
                    if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                        return;
                    } else {
                        // reasonList is replaced only on a response that passes the code check.
                        reasonList = response.getInfo();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.warn(TAG, "httpGetRefundReason failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
    /**
     * Input filter that rejects any edit whose resulting text is not a number from min to max; it
     * writes the reason into the field's hint.
     */
    private class NumberRangeFilter implements InputFilter {
        private int max;
        private int min;

        public NumberRangeFilter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The value is the text this edit would produce, with the source put in place of
            // dest[dstart, dend). Deletions pass, since returning "" keeps an empty replacement.
            // Empty text is dropped, and any non-numeric result is caught below and dropped.
            String value = dest.subSequence(0, dstart) + source.subSequence(start, end).toString().trim()
                    + dest.subSequence(dend, dest.length());
            // An edit that leaves the text empty is let through as an empty replacement, so the
            // field can be cleared.
            if (StringUtil.isEmpty(value)) return "";
            try {
                // Example with max 3: with "2" in the field, typing "5" gives "25", which is above
                // 3, so the "5" is refused and the hint says the count cannot exceed the bought
                // count. Typing "0" into an empty field gives 0, below min 1.
                if (Long.valueOf(value) > max) {
                    etReplacementNum.setHint("数量不能大于购买数量");
                    return "";
                } else if (Long.valueOf(value) < min) {
                    etReplacementNum.setHint("数量不能小于1");
                    return "";
                }

            } catch (NumberFormatException e) {
                return "";
            }
            // Returning source accepts the edit unchanged.
            return source;
        }
    }

    /**
     * Shows the amount formatted by PriceUtil.formatFenTrimmed; a negative amount blocks
     * submission and hides the price row through setRefundEnable.
     */
    private void fillRefundSuggestAmount(long money) {
        tvReplacementPrice.setText(getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(money)));
        // For example, -1 disables the button, while 0 or more enables it.
        if (money < 0) {
            setRefundEnable(false);
        } else {
            setRefundEnable(true);
        }
    }

    /**
     * Keeps the button state and mRefundEnable together, then recomputes the price row, because
     * refreshPriceUI reads the flag.
     */
    private void setRefundEnable(boolean enable) {
        btPost.setEnabled(enable);
        mRefundEnable = enable;
        refreshPriceUI(canReplacement, tuikuanType);
    }

    /**
     * An empty or null hint hides the hint view rather than showing blank text.
     */
    private void fillRefundHint(String text) {
        if (TextUtils.isEmpty(text)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(text);
        }
    }
}
