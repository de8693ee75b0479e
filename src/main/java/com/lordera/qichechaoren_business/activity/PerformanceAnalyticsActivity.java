/*
 * Shows a store's performance figures: today's service amount and count, an analysis list, and a
 * per-day chart whose selected point is spelled out on a button. onCreate binds the views, wires
 * the chart listener and creates the model tagged with TAG, then requests data. The response
 * callback either fills the screen directly or, for two cooperation types, first makes a second
 * request whose gathering amount replaces today's total. fillData stores the day list in
 * mBightList, which both generateBight and the chart listener read. onDestroy cancels the model's
 * requests and every queued request tagged with TAG.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.AppConstants;

import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.AnalyticsAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.view.RecordView;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.store.home.bean.StoreBusinessBean;
import com.lordera.qichechaoren_business.store.home.model.StoreModelImpl;

import java.util.ArrayList;
import java.util.List;

public class PerformanceAnalyticsActivity extends BaseActivity {


    @BindView(R.id.current_show)
    Button mCurrentShow;
    @BindView(R.id.recordView)
    RecordView mRecordView;
    @BindView(R.id.ll_nodata)
    LinearLayout mLl_NoData;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_today_server_sum)
    TextView tvTodayServerSum;
    @BindView(R.id.tv_today_server_num)
    TextView tvTodayServerNum;
    @BindView(R.id.ll_loading)
    LinearLayout mLl_Loading;
    /**
     * Text shown by the hint dialog; the newline splits it into two numbered notes.
     */
    private static final String HINT1 = "1.数据都截止到昨天24点。\n2.此数据不包含奖励订单和异常订单。";
    @BindView(R.id.lv_analytic)
    ListView mLv_Analytic;
    /**
     * Per-day entries from the last fill; null until the first fill, which the chart listener
     * checks before indexing.
     */
    private List<PerformanceAnalyticsResponse.InfoEntity.BightEntity> mBightList;
    /**
     * Created on the first fill and kept, so later fills only swap its list and notify it.
     */
    private AnalyticsAdapter mAnalyticsAdapter;
    private StoreModelImpl storeModel;
    /**
     * Serves as the model's request tag, the tag cancelled in onDestroy, and the log tag.
     */
    private static final String TAG = "PerformanceAnalyticsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performanceanalytics);
        ButterKnife.bind(this);
        // The listener is attached before any data exists, which is why it guards against a null
        // day list.
        mRecordView.setOnSelectIndexChangeListener(mOnSelectIndexChangeListener);
        storeModel = new StoreModelImpl(TAG);
        initView();
        getHttpData();

    }

    @Override
    protected void onDestroy() {
        if (storeModel != null) {
            storeModel.cancelRequest();
        }
        // Cancels any request still queued under TAG so no callback touches this screen's views
        // after it is gone.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView() {
        mToolbarTitle.setText("业绩分析");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both overlays start visible; the response callback hides the loading view and then
        // decides whether the no-data view stays.
        mLl_NoData.setVisibility(View.VISIBLE);
        mLl_Loading.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.tv_hint)
    public void showHint() {
        showDialog(HINT1, "业绩分析说明", "知道了", null);
    }

    /**
     * A null negativeText skips the second button, which is how showHint gets a single-button
     * dialog.
     */
    private void showDialog(String message, String title, String positiveText, String negativeText) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(this).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.alignMessageLeft();
        dialog.setMessage(message)
                .setCancelable(true)
                .setTitle(title)
                .setPositiveButton(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                    }
                });
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }


    private void getHttpData() {
        storeModel.getPerformanceData(new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((PerformanceAnalyticsResponse) response);
            }

            public void handleResponse(final PerformanceAnalyticsResponse response) {
                // A negative response code counts as no data; the loading view is hidden only on
                // this path or in onErrorResponse.
                if (response != null) {
                    mLl_Loading.setVisibility(View.GONE);
                    if (response.getCode() < 0) {
                        mLl_NoData.setVisibility(View.VISIBLE);
                    } else {
                        mLl_NoData.setVisibility(View.GONE);
                        // Only the "EXPERIENCE" and AppConstants.LEAGUE_CHAR_SEQ cooperation types
                        // take the extra request; any other type, or none, fills from the first
                        // response.
                        if (MemberInfoCache.getCooperationType() != null &&
                                (MemberInfoCache.getCooperationType().equals("EXPERIENCE") || MemberInfoCache.getCooperationType().equals(AppConstants.LEAGUE_CHAR_SEQ))) {
                            // Final so the nested callback can patch and fill this same entity
                            // once the second response arrives.
                            final PerformanceAnalyticsResponse.InfoEntity infoEntity = response.getInfo();
                            storeModel.getPerformanceDataV2D4(new ICallBackV2() {
                                public void handleV2Response(TwlResponse<StoreBusinessBean> storeBusinessResponse) {
                                    // The figures are applied only when checkResponse returns
                                    // false and info is present; otherwise nothing is filled, and
                                    // the screen keeps empty values with the no-data view already
                                    // hidden.
                                    if (!ResponseUtil.checkResponse(mContext, storeBusinessResponse)) {
                                        if (storeBusinessResponse.getInfo() != null) {
                                            // Today's sum from the first response is overwritten
                                            // by the gathering amount; every other figure stays as
                                            // first received.
                                            infoEntity.setTodayServerSum(storeBusinessResponse.getInfo().getGatheringAmt());
                                            fillData(infoEntity);
                                        }
                                    }
                                }

                                @Override
                                public void onErrorResponse(Exception exception) {
                                    mLl_NoData.setVisibility(View.VISIBLE);
                                    Logger2.warn(TAG, "getPerformanceDataV2D4 failed:" + exception);
                                }

                                @Override
                                public void onResponse(BaseResponse response) {
                                    handleV2Response((TwlResponse<StoreBusinessBean>) response);
                                }
                            });
                        } else {
                            fillData(response.getInfo());
                        }
                    }
                } else {
                    mLl_NoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onErrorResponse(Exception e) {
                mLl_NoData.setVisibility(View.VISIBLE);
                mLl_Loading.setVisibility(View.GONE);
                Logger2.warn(TAG, "getHttpData failed:" + e);
            }

        });
    }

    private void fillData(PerformanceAnalyticsResponse.InfoEntity infoEntity) {
        if (infoEntity != null) {
            // Today's total goes through formatYuan, while chart day sums go through
            // formatFenTrimmed.
            tvTodayServerSum.setText(PriceUtil.formatYuan(infoEntity.getTodayServerSum()));
            // Concatenating with "" passes a String, so setText does not treat the count as a
            // resource id.
            tvTodayServerNum.setText("" + infoEntity.getTodayServerNum());
            if (mAnalyticsAdapter == null) {
                mAnalyticsAdapter = new AnalyticsAdapter(this, infoEntity.getAnalyze());
                mLv_Analytic.setAdapter(mAnalyticsAdapter);
            } else {
                mAnalyticsAdapter.setList(infoEntity.getAnalyze());
                mAnalyticsAdapter.notifyDataSetChanged();
            }
            mBightList = infoEntity.getBight();
            generateBight();
        }
    }

    private RecordView.OnSelectIndexChangeListener mOnSelectIndexChangeListener = new RecordView.OnSelectIndexChangeListener() {
        @Override
        public void IndexChanged(int index) {
            // Ignores the index when no data has arrived yet or the index lies past the end of the
            // day list.
            if (mBightList != null && index < mBightList.size()) {
                PerformanceAnalyticsResponse.InfoEntity.BightEntity bightEntity = mBightList.get(index);
                // For a day with 3 services, this reads as month/day followed by "服务3单 收益…元", with
                // month and day cut from the formatted date.
                String text = String.format("%s/%s 服务%d单 收益%s元",
                        getMonth(bightEntity.getDayDate()),
                        getDayText(bightEntity.getDayDate()),
                        bightEntity.getServerNum(),
                        PriceUtil.formatFenTrimmed(bightEntity.getServerSum()));
                mCurrentShow.setText(text);

            }
        }
    };

    private void generateBight() {
        List<Integer> orderList = new ArrayList<>();
        List<String> rowText = new ArrayList<>();
        // Called only from fillData, right after mBightList is set. It builds two parallel lists,
        // one service count and one day label per entry.
        for (PerformanceAnalyticsResponse.InfoEntity.BightEntity bightEntity : mBightList) {
            orderList.add(bightEntity.getServerNum());
            rowText.add(getDayText(bightEntity.getDayDate()));
        }
        mRecordView.setRowText(rowText);
        mRecordView.setOrderList(orderList);
        // This holds exactly when the list is non-empty: with 5 days, 4 lies in [0,5) and the last
        // day is selected; with 0 days, -1 is outside [0,0) and nothing is selected.
        if (Range.closedOpen(0, orderList.size()).contains(orderList.size() - 1)) {
            mRecordView.setCurrentIndex(orderList.size() - 1);
        }
    }


    private String getMonth(long monthTime) {
        // The time is divided by 1000 before formatting, and characters 5 and 6 of the result are
        // taken as the month; a result shorter than 7 characters makes substring throw.
        String date = StringUtil.formatDateTime(monthTime / 1000);
        return date.substring(5, 7);
    }

    private String getDayText(long dayTime) {
        String str = StringUtil.formatDateTime(dayTime / 1000);
        // Characters 8 and 9 of the formatted time are taken as the day, so the formatted string
        // must be at least 10 characters long.
        return str.substring(8, 10);
    }

}
