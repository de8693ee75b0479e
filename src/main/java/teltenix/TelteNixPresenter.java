/*
 * Fetches performance statistics for a view, namely overall figures, category breakdown,
 * receivables and work order sources, each through its own model call. Non-null results go to the
 * matching success callback on the view. It also loads four news items by fixed identifiers
 * through ModelPublic and keeps their titles and contents in public fields for other code to read.
 * The model is built from the view's tag in the constructor, and the same tag goes with every news
 * request. A reply is passed on only when checkResponse returns false and its info is present;
 * otherwise no view method is called.
 */
package teltenix;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.performance.teltenix.ITelteNixContract;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixAllBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixCategoryBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixReceivableBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixWorkOrderSourceBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.model.TelteNixModel;

import java.util.Map;

public class TelteNixPresenter extends BasePresenter<ITelteNixContract.IView, ITelteNixContract.IModel> implements ITelteNixContract.IPresenter {

    /**
     * Filled asynchronously by loadNewsDetails, one title and content pair per news identifier;
     * each stays null until its request returns a passing response with info, and keeps its
     * earlier value if a later load does not pass.
     */
    public String news27Title, news27Content, news29Title, news29Content;
    public String news31Title, news31Content, news33Title, news33Content;

    public TelteNixPresenter(ITelteNixContract.IView iView) {
        // The model is given the view's tag, so the view must already be able to answer getViewTag
        // when the presenter is constructed.
        super(iView, new TelteNixModel(iView.getViewTag()));
    }

    @Override
    public void getPerformanceAll(Map<String, String> params) {
        model.getPerformanceAll(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast checks only the raw TwlResponse type because of erasure; the bean type
                // is taken on trust from the model.
                handleResponse((TwlResponse<TelteNixAllBean>) response);
            }

            public void handleResponse(TwlResponse<TelteNixAllBean> response) {
                // A false result from checkResponse lets the reply through; a null info then still
                // produces no callback, so getPerformanceAllSuc never receives null.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        view.getPerformanceAllSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getPerformanceCategory(Map<String, String> params) {
        // Uses ICallBackV2, whose error hook takes a plain Exception, unlike the VolleyError taken
        // by the ICallBack used for the news requests.
        model.getPerformanceCategory(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<TelteNixCategoryBean>) response);
            }

            public void handleResponse(TwlResponse<TelteNixCategoryBean> response) {
                // Same gate as getPerformanceAll: a passing check plus non-null info before the
                // view is called.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        view.getPerformanceCategorySuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getPerformanceReceivable(Map<String, String> params) {
        model.getPerformanceReceivable(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<TelteNixReceivableBean>) response);
            }

            public void handleResponse(TwlResponse<TelteNixReceivableBean> response) {
                // Same gate again, so getPerformanceReceivableSuc is never called with null.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        view.getPerformanceReceivableSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void getPerformanceWorkOrderSource(Map<String, String> params) {
        model.getPerformanceWorkOrderSource(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<TelteNixWorkOrderSourceBean>) response);
            }

            public void handleResponse(TwlResponse<TelteNixWorkOrderSourceBean> response) {
                // Same gate, so getPerformanceWorkOrderSourceSuc is never called with null.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        view.getPerformanceWorkOrderSourceSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    /**
     * Starts four independent requests for the news items "27", "29", "31" and "33" without
     * waiting between them; each callback writes only its own pair of fields, so replies may
     * arrive in any order. Nothing signals the caller when the fields are filled, so reading them
     * straight after this call may still find null.
     */
    public void loadNewsDetails() {
        ModelPublic.getNewsDetailForB(view.getViewTag(), "27", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<NewsDetailForBBean>) response);
            }

            public void handleResponse(TwlResponse<NewsDetailForBBean> response) {
                // view.getmContext is read when the reply arrives, not when the request is sent.
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        // Title and content are read from the same info object, so each pair
                        // always comes from one reply.
                        news27Title = response.getInfo().getTitle();
                        news27Content = response.getInfo().getContent();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }

        });
        // Sent right after the first request rather than from its callback, so the four requests
        // run concurrently.
        ModelPublic.getNewsDetailForB(view.getViewTag(), "29", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<NewsDetailForBBean>) response);
            }

            public void handleResponse(TwlResponse<NewsDetailForBBean> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        news29Title = response.getInfo().getTitle();
                        news29Content = response.getInfo().getContent();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        ModelPublic.getNewsDetailForB(view.getViewTag(), "31", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<NewsDetailForBBean>) response);
            }

            public void handleResponse(TwlResponse<NewsDetailForBBean> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        news31Title = response.getInfo().getTitle();
                        news31Content = response.getInfo().getContent();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        ModelPublic.getNewsDetailForB(view.getViewTag(), "33", new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<NewsDetailForBBean>) response);
            }

            public void handleResponse(TwlResponse<NewsDetailForBBean> response) {
                if (!ResponseUtil.checkResponse(view.getmContext(), response)) {
                    if (response.getInfo() != null) {
                        news33Title = response.getInfo().getTitle();
                        news33Content = response.getInfo().getContent();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }
}
