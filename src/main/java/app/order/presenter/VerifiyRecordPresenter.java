/*
 * Loads history records and a service-content filter list, builds a start and end date pair for a
 * range, and can cancel pending requests. Both loads report fail, success or error separately, and
 * both treat an empty result as failure. The service-content list is reshaped first: each category
 * gets a leading "全部" entry with tfl -1, and a "全部项目" category with tfl 0 goes in front.
 */
package app.order.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateInfo;
import com.lordera.qichechaoren_business.order.store_order.contract.VerifiyRecordContract;
import com.lordera.qichechaoren_business.order.store_order.model.VerifiyRecordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VerifiyRecordPresenter extends ActivityPresenter<VerifiyRecordContract.View> implements VerifiyRecordContract.Presenter {

    private VerifiyRecordContract.Model verifiyRecordModel;

    public VerifiyRecordPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        verifiyRecordModel = new VerifiyRecordModel(viewTag);
    }

    @Override
    public void getYZHistory(Map<String, String> params) {
        verifiyRecordModel.getYZHistory(params, new ICallBackV2<TwlResponse<HistoryListResponseInfo>>() {
            @Override
            public void onResponse(TwlResponse<HistoryListResponseInfo> response) {
                // The null and size checks come before checkResponseCode, and || stops at the
                // first true, so a null response never reaches response.getCode(). An empty list
                // is reported as a failure, not as a success with no rows.
                if (response == null || response.getInfo() == null || response.getInfo().getList() == null || response.getInfo().getList().size() == 0
                        || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getYZHistoryFail();
                } else {
                    // The view gets the record list together with the separate sum value carried
                    // in the same response.
                    view.getYZHistorySuc(response.getInfo().getList(), response.getInfo().getSumNum());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getYZHistoryError(e);
            }
        });
    }

    @Override
    public void getServerContent(final Map<String, String> params) {
        verifiyRecordModel.getServerContent(params, new ICallBackV2<TwlResponse<List<CommentGoodType>>>() {
            @Override
            public void onResponse(TwlResponse<List<CommentGoodType>> response) {
                if (response == null || response.getInfo() == null || response.getInfo().size() == 0
                        || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getServerContentFail();
                } else {
                    //这里需要遍历给每项都添加一个“全部”选项
                    for (CommentGoodType model : response.getInfo()) {
                        CommentGoodType.BuziListModelsEntity buziListModelsEntity = new CommentGoodType.BuziListModelsEntity();
                        buziListModelsEntity.setName("全部");
                        buziListModelsEntity.setTfl(-1);
                        // Inserting at index 0 puts the entry first in each category. This needs
                        // getBuziListModels() to return a non-null list that accepts add.
                        model.getBuziListModels().add(0, buziListModelsEntity);
                    }

                    // For a response of two categories, the view receives three: this "全部项目" one
                    // first, holding a single "全部" entry, then the two originals, each now led by
                    // its own "全部" entry.
                    CommentGoodType commenGoodType = new CommentGoodType();
                    List<CommentGoodType.BuziListModelsEntity> buziListModelsEntities = new ArrayList<>();
                    CommentGoodType.BuziListModelsEntity entity = new CommentGoodType.BuziListModelsEntity();
                    entity.setName("全部");
                    entity.setTfl(-1);
                    buziListModelsEntities.add(entity);
                    commenGoodType.setBuziListModels(buziListModelsEntities);
                    commenGoodType.setName("全部项目");
                    commenGoodType.setTfl(0);

                    // This edits the response's own list in place, so the list sent to the view is
                    // the same object the callback received.
                    response.getInfo().add(0, commenGoodType);
                    view.getServerContentSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getServerContentError(e);
            }
        });
    }

    @Override
    public void cancelRequest() {
        if (verifiyRecordModel != null) {
            verifiyRecordModel.cancelRequest();
        }
    }

    @Override
    public DateInfo getOrderTime(String text, int value) {
        DateInfo dateInfo = new DateInfo();
        DateUtils.DateFilter dateFilter = DateUtils.buildDateFilter(value);
        // The DateInfo's text becomes the start time, worked out from the filter's date type and
        // day count. Its value becomes the end time, which depends on the date type alone.
        dateInfo.setText(DateUtils.getStartTime(dateFilter.getDateType(), dateFilter.getDays()));
        dateInfo.setValue(DateUtils.getEndTime(dateFilter.getDateType()));
        return dateInfo;
    }
}
