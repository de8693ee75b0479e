/*
 * Turns performance queries into model calls and sends each decoded reply to the matching success
 * method on the view. Four queries (all, construction, coupon, sale) share the reply type
 * MyPerformanceAllBean, and the commission-detail query uses QueryCommissionDetailBean. Every
 * handler passes the same two gates, ResponseUtil.checkResponse and a null check on getInfo,
 * before it touches the view. loadNewsDetails fires four news-detail requests and stores their
 * titles and contents in public fields for callers to read later, without notifying the view.
 */
package app.myperformance.presenter;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.performance.myperformance.IMyPerformanceContract;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.model.MyPerformanceModel;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;

import java.util.Map;

/**
 * The view and model handed to BasePresenter become the inherited view and model fields that every
 * callback below reads.
 */
public class MyPerformancePresenter extends BasePresenter<IMyPerformanceContract.IView,MyPerformanceModel> implements IMyPerformanceContract.IPresenter {

    /**
     * The model is built here from the view's tag, so the view must be non-null at construction,
     * and the model gets the same tag that loadNewsDetails passes to ModelPublic.
     */
    public MyPerformancePresenter(IMyPerformanceContract.IView view) {
        super(view, new MyPerformanceModel(view.getViewTag()));
    }

    @Override
    public void getPerformanceAll(Map<String, String> param) {
        model.getPerformanceAll(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast is unchecked because generics are erased. If the model delivers a
                // different payload type, the error surfaces only where getInfo's value is used as
                // a MyPerformanceAllBean.
                TwlResponse<MyPerformanceAllBean> resp = (TwlResponse<MyPerformanceAllBean>) response;
                // A true result from checkResponse ends the handler, so the success method runs
                // only for a reply that passes this check and also carries non-null info.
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
        // Uses the same two gates as getPerformanceAll, but an accepted payload goes to
        // getPerformanceConstructionSuc.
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
        // Same gating as above, delivering to getPerformanceCouponSuc.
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
        // Same gating as above, delivering to getPerformanceSaleSuc.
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

    @Override
    public void queryUserCommissionDetail(Map<String,String> param) {
        model.queryUserCommissionDetail(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The payload type here is QueryCommissionDetailBean rather than
                // MyPerformanceAllBean, so the model's queryUserCommissionDetail must deliver that
                // type for the later view call to work.
                TwlResponse<QueryCommissionDetailBean> resp = (TwlResponse<QueryCommissionDetailBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    view.queryUserCommissionDetailSuc(resp.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {

            }
        });
    }

    /**
     * These fields are written only from the loadNewsDetails callbacks. Each title/content pair
     * stays null until its reply passes both gates, and a later rejected reply leaves the earlier
     * value in place. Reading them right after loadNewsDetails returns can still give null, since
     * the values are set only inside the callbacks.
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
        // Issues four independent requests with the keys "19", "21", "23" and "25". The code
        // neither waits for them nor orders them, and each callback writes only its own pair, so a
        // rejected reply for one key leaves the other three untouched.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "19", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<NewsDetailForBBean> resp = (TwlResponse<NewsDetailForBBean>) response;
                if (ResponseUtil.checkResponse(view.getmContext(),resp)) {
                    return;
                }
                if(resp.getInfo() != null) {
                    // Title and content are read from the same reply object, so a stored pair
                    // always comes from one response.
                    newsTitle19 = resp.getInfo().getTitle();
                    newsContent19 = resp.getInfo().getContent();
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Same gating as the "19" request, filling newsTitle21 and newsContent21.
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
        // Same gating, filling newsTitle23 and newsContent23.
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
        // Same gating, filling newsTitle25 and newsContent25.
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
