/*
 * Loads a paged list of work-order records for one query type and up to six filter strings,
 * replacing the view's list on a refresh and appending to it on a load-more. Both requests share
 * the page counter and filters: getRecordList restarts at page 1, getMoreRecordList moves to the
 * next page, and both send whatever filters were set last. Every callback first calls
 * completeList, then sets an error state and whether further loading is allowed.
 */
package workorder.presenter;

import android.content.Context;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IOpenWorkOrderRecordListContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.LorbeVioModelImpl;

import java.util.List;

/**
 * Description 已开工单列表(用type来区别查询类型)
 */
public class OpenWorkOrderRecordListPresenter implements IOpenWorkOrderRecordListContract.IPresenter {
    /**
     * One-based page number; getRecordList resets it to 1 and getMoreRecordList increments it
     * before sending, so getRecordList must run first for page 2 to follow page 1.
     */
    private int page = 1;
    /**
     * Fixed at construction and sent as the first argument of every list request; getType exposes
     * it to callers.
     */
    private int type;
    private Context context;
    protected LorbeVioModelImpl model;
    protected IOpenWorkOrderRecordListContract.IView view;
    /**
     * Filters stay null until their setters run. They are passed in this order on every request,
     * and setting one sends nothing, so a new value takes effect only on the next getRecordList or
     * getMoreRecordList.
     */
    String historyFilter1;
    String historyFilter2;
    String historyFilter3;
    String historyFilter4;
    String historyFilter5;
    String historyFilter6;


    public OpenWorkOrderRecordListPresenter(Context context, String tag, int type, IOpenWorkOrderRecordListContract.IView view) {
        this.model = new LorbeVioModelImpl(tag);
        this.view = view;
        this.context = context;
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public void setHistoryFilter1(String historyFilter1) {
        this.historyFilter1 = historyFilter1;
    }

    public void setHistoryFilter2(String historyFilter2) {
        this.historyFilter2 = historyFilter2;
    }

    public void setHistoryFilter3(String historyFilter3) {
        this.historyFilter3 = historyFilter3;
    }

    public void setHistoryFilter4(String historyFilter4) {
        this.historyFilter4 = historyFilter4;
    }

    public void setHistoryFilter5(String historyFilter5) {
        this.historyFilter5 = historyFilter5;
    }

    public void setHistoryFilter6(String historyFilter6) {
        this.historyFilter6 = historyFilter6;
    }

    @Override
    public void getRecordList() {
        page = 1;
        model.getOpenHistoryList(type, page, AppConstants.DEFAULT_PAGE_SIZE_INT,
                historyFilter1, historyFilter2, historyFilter3, historyFilter4, historyFilter5, historyFilter6,
                new ICallBackV2<TwlResponse<WorkOrderRecordInfo>>() {
                    @Override
                    public void onResponse(TwlResponse<WorkOrderRecordInfo> response) {
                        view.completeList();
                        // State 3 covers both a rejected response and an empty result, 2 is used
                        // only for transport errors in onErrorResponse, and 0 clears the error
                        // once a good response arrives.
                        if (ResponseUtil.checkResponse(context, response)) {
                            view.setErrorState(3);
                            view.setLoadEnable(false);
                        } else {
                            view.setErrorState(0);
                            if (response.getInfo() != null
                                    && response.getInfo().getResultList() != null
                                    && !response.getInfo().getResultList().isEmpty()) {
                                List<WorkOrderRecordItemBean> list = response.getInfo().getResultList();
                                view.setRecordList(list);
                                // A full page means more may exist: with a page size of 20, a
                                // 20-item page keeps load-more on, while 13 items turn it off. A
                                // final page that is exactly full leaves it on, and the next,
                                // empty page then turns it off.
                                view.setLoadEnable(list.size() >= AppConstants.DEFAULT_PAGE_SIZE_INT);
                            } else {
                                view.setErrorState(3);
                                view.setLoadEnable(false);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(Exception exception) {
                        view.completeList();
                        view.setErrorState(2);
                        view.setLoadEnable(false);
                    }
                });
    }

    @Override
    public void getMoreRecordList() {
        page += 1;
        model.getOpenHistoryList(type, page, AppConstants.DEFAULT_PAGE_SIZE_INT,
                historyFilter1, historyFilter2, historyFilter3, historyFilter4, historyFilter5, historyFilter6,
                new ICallBackV2<TwlResponse<WorkOrderRecordInfo>>() {
                    @Override
                    public void onResponse(TwlResponse<WorkOrderRecordInfo> response) {
                        view.completeList();
                        // On load-more, a rejected response or an empty page only stops further
                        // loading and keeps the items already shown, without setting an error
                        // state; a transport error in onErrorResponse does the same.
                        if (ResponseUtil.checkResponse(context, response)) {
                            view.setLoadEnable(false);
                        } else {
                            view.setErrorState(0);
                            if (response.getInfo() != null
                                    && response.getInfo().getResultList() != null
                                    && !response.getInfo().getResultList().isEmpty()) {
                                List<WorkOrderRecordItemBean> list = response.getInfo().getResultList();
                                view.addRecordList(list);
                                view.setLoadEnable(list.size() >= AppConstants.DEFAULT_PAGE_SIZE_INT);
                            } else {
                                view.setLoadEnable(false);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(Exception exception) {
                        view.completeList();
                        view.setLoadEnable(false);
                    }
                });
    }
}
