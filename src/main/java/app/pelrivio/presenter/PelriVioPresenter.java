/*
 * Loads employee groups, commission detail, four performance summaries and news texts through an
 * injected model, and hands the results to the view. The group and commission queries report three
 * outcomes. Success carries the payload. Fail is called when checkResponseCode flags the code and
 * message or when info is null. Error is called when the request delivers an exception. The four
 * performance queries use the lighter pattern: they gate with checkResponse and call only the
 * success method. loadNewsDetails stores news titles and contents in public fields instead of
 * notifying the view.
 */
package app.pelrivio.presenter;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.contract.PelriVioContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.List;
import java.util.Map;

/**
 * Both view and model come from the caller, so the caller chooses which PelriVioContract.Model
 * implementation serves every request below.
 */
public class PelriVioPresenter extends BasePresenter<PelriVioContract.View,PelriVioContract.Model> implements PelriVioContract.Presenter {

    public PelriVioPresenter(PelriVioContract.View view, PelriVioContract.Model model) {
        super(view, model);
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> param) {
        model.getEmployeeGroupByStoreId(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast is unchecked because generics are erased, so a payload that is not a
                // list of WorkGroupBean fails only when the loop below touches its elements.
                TwlResponse<List<WorkGroupBean>> resp = (TwlResponse<List<WorkGroupBean>>) response;
                // checkResponseCode receives the raw code and message. A true result routes the
                // view to its Fail method instead of ending quietly, so the screen can react to a
                // rejected reply.
                if(ResponseUtil.checkResponseCode(view.getmContext(),resp.getCode(),resp.getMsg())){
                    view.getEmployeeGroupByStoreIdFail();
                } else if (resp.getInfo() == null) {
                    view.getEmployeeGroupByStoreIdFail();
                } else {
                    // Every group, and every worker in it, is marked selected before delivery, so
                    // the list starts fully selected. For example, two groups holding three and
                    // zero workers end with two group flags and three worker flags set to true.
                    // Each group's getWorkList() must be non-null, since it is iterated without a
                    // check. The beans are changed in place, so the view receives those same
                    // objects.
                    for (WorkGroupBean workGroupBean : resp.getInfo()) {
                        workGroupBean.setSelect(true);
                        for (WorkerBean workerBean : workGroupBean.getWorkList()) {
                            workerBean.setSelect(true);
                        }
                    }
                    view.getEmployeeGroupByStoreIdSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Exceptions go to a separate Error method, which lets the view tell a failed
                // request apart from a rejected or empty reply.
                view.getEmployeeGroupByStoreIdError();
            }
        });
    }

    @Override
    public void queryUserCommissionDetail(Map<String, String> param) {
        model.queryUserCommissionDetail(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<QueryCommissionDetailBean> resp = (TwlResponse<QueryCommissionDetailBean>) response;
                // Uses the same three-way split as the employee-group query: a flagged code or
                // null info calls queryUserCommissionDetailFail, and otherwise the commission
                // detail is delivered.
                if(ResponseUtil.checkResponseCode(view.getmContext(),resp.getCode(),resp.getMsg())){
                    view.queryUserCommissionDetailFail();
                } else if (resp.getInfo() == null) {
                    view.queryUserCommissionDetailFail();
                } else {
                    view.queryUserCommissionDetailSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Reached when the request delivers an exception rather than a response.
                view.queryUserCommissionDetailError();
            }
        });
    }

    @Override
    public void getPerformanceAll(Map<String, String> param) {
        model.getPerformanceAll(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<MyPerformanceAllBean> resp = (TwlResponse<MyPerformanceAllBean>) response;
                // Unlike the two queries above, a rejected or empty reply here returns without any
                // view call, because this path has no Fail or Error method.
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    view.getPerformanceAllSuc(resp.getInfo());
                }
            }
            @Override
            public void onErrorResponse(Exception error) {

            }
        });
    }

    @Override
    public void getPerformanceConstruction(Map<String, String> param) {
        // Same gating as getPerformanceAll, delivering to getPerformanceConstructionSuc.
        model.getPerformanceConstruction(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<MyPerformanceAllBean> resp = (TwlResponse<MyPerformanceAllBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    view.getPerformanceConstructionSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {

            }
        });
    }

    @Override
    public void getPerformanceCoupon(Map<String, String> param) {
        // Same gating, delivering to getPerformanceCouponSuc.
        model.getPerformanceCoupon(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<MyPerformanceAllBean> resp = (TwlResponse<MyPerformanceAllBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    view.getPerformanceCouponSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {

            }
        });
    }

    @Override
    public void getPerformanceSale(Map<String, String> param) {
        // Same gating, delivering to getPerformanceSaleSuc.
        model.getPerformanceSale(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<MyPerformanceAllBean> resp = (TwlResponse<MyPerformanceAllBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    view.getPerformanceSaleSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {

            }
        });
    }

    /**
     * Only the loadNewsDetails callbacks set these fields. Each pair is null until its reply
     * passes checkResponse with non-null info, and a later rejected reply keeps the previous
     * value. A caller reading them right after loadNewsDetails returns can still see null.
     */
    public String newsTitle19;
    public String newsContent19;
    public String newsTitle21;
    public String newsContent21;
    public String newsTitle23;
    public String newsContent23;
    public String newsTitle25;
    public String newsContent25;

    // 获取资讯详情，保存标题和内容
    public void loadNewsDetails() {
        // Sends four independent requests with the keys "19", "21", "23" and "25", all using the
        // view's tag. Nothing waits for or orders the replies, and each callback writes only its
        // own pair.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "19", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<NewsDetailForBBean> resp = (TwlResponse<NewsDetailForBBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    // Title and content come from one reply object, so each stored pair always
                    // matches a single response.
                    newsTitle19 = resp.getInfo().getTitle();
                    newsContent19 = resp.getInfo().getContent();
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Same handling as the "19" request, filling newsTitle21 and newsContent21.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "21", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<NewsDetailForBBean> resp = (TwlResponse<NewsDetailForBBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    newsTitle21 = resp.getInfo().getTitle();
                    newsContent21 = resp.getInfo().getContent();
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Same handling, filling newsTitle23 and newsContent23.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "23", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<NewsDetailForBBean> resp = (TwlResponse<NewsDetailForBBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    newsTitle23 = resp.getInfo().getTitle();
                    newsContent23 = resp.getInfo().getContent();
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Same handling, filling newsTitle25 and newsContent25.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "25", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<NewsDetailForBBean> resp = (TwlResponse<NewsDetailForBBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    newsTitle25 = resp.getInfo().getTitle();
                    newsContent25 = resp.getInfo().getContent();
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

}
