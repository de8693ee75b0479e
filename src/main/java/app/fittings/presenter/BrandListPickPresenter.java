/*
 * Builds the grouped brand list for an alphabetical picker and fetches the raw brand data.
 * getBrandList asks the model for brands, screens and parses the response through the same steps
 * as the other fittings presenters, and hands the view a BrandBean deserialized from the
 * resultJSON string. createAndsortList is a separate, synchronous step. It copies each hot brand
 * into an extra group titled 热门, buckets all entries into BrandBean groups by initial, and orders
 * the groups so that a title starting with a Chinese character precedes non-Chinese ones, with the
 * rest in case-insensitive order.
 */
package app.fittings.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ChineseCharUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.BrandBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandListPickContract;
import com.lordera.qichechaoren_business.workorder.search_fittings.model.BrandListPickModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.fittings.parser.ResponseParser;

public class BrandListPickPresenter extends BasePresenter<BrandListPickContract.View, BrandListPickContract.Model> implements BrandListPickContract.Presenter {

    public BrandListPickPresenter(BrandListPickContract.View mView) {
        super(mView);
        this.model = new BrandListPickModel(mView.getViewTag());
    }

    @Override
    public List<BrandBean> createAndsortList(List<BrandBean.BrandListBean> lists) {
        // The hot-brand copies are appended to the caller's list itself, so afterwards the passed
        // list is longer by one entry per hot brand; an unmodifiable list would throw
        // UnsupportedOperationException.
        List<BrandBean> mLists = new ArrayList<>();

        // len is read before any copies are appended, so this loop scans only the original entries
        // and never copies a copy.
        int len = lists.size();
        for (int i = 0; i < len; i++) {
            BrandBean.BrandListBean brandListBean = lists.get(i);
            if (TextUtils.equals(brandListBean.getIsHotBrand(),"1")){//热门品牌
                BrandBean.BrandListBean brandListBeanNew = null;
                try {
                    // The entry is cloned because its initial is overwritten, which lets the
                    // original stay in its letter group; if cloning fails, the exception is
                    // ignored and that brand simply has no hot entry.
                    brandListBeanNew = brandListBean.clone();
                    brandListBeanNew.setBrandInitial("热门");
                    lists.add(brandListBeanNew);
                } catch (CloneNotSupportedException e) {
                }
            }
        }

        int index = 0;
        // Re-read so the grouping pass also covers the appended hot copies.
        len = lists.size();
        for (int i = 0; i < len; i++) {
            BrandBean.BrandListBean itemList = lists.get(i);
            String first = itemList.getBrandInitial();

            boolean isSet = false;//是否已归入已有分组

            // Linear search over the existing groups; entries are added in list order, so within a
            // group the brands keep their input order.
            for (BrandBean itemLists : mLists) {
                if (TextUtils.equals(itemLists.getTitleName(), first)) {//标题名称相等
                    itemLists.getBrandList().add(itemList);
                    isSet = true;
                    break;
                }
            }
            if (!isSet) {
                BrandBean aList = new BrandBean();
                // index records the order in which groups were created, not their position after
                // the sort. Example: brands B1, A1 (hot), B2 give groups B (0), A (1), 热门 (2);
                // after sorting, the list reads 热门, A, B with indexes 2, 1, 0.
                aList.setIndex(index);
                aList.setTitleName(itemList.getBrandInitial());
                aList.getBrandList().add(itemList);
                mLists.add(aList);
                index++;
            }
        }
        Collections.sort(mLists, new Comparator<BrandBean>() {

            @Override
            public int compare(BrandBean lhs, BrandBean rhs) {
                String fl = lhs.getTitleName();
                String fr = rhs.getTitleName();

                // An empty or null title counts as 'A' only for the Chinese-character test; the
                // final comparison still uses the original strings.
                char cl = 'A';
                if (!TextUtils.isEmpty(fl)) {
                    char[] arr = fl.toCharArray();
                    cl = arr[0];
                }

                char cr = 'A';
                if (!TextUtils.isEmpty(fr)) {
                    char[] arr2 = fr.toCharArray();
                    cr = arr2[0];
                }

                // The left side is tested first, so a Chinese-titled group is placed ahead of any
                // non-Chinese one whichever argument it is.
                if (ChineseCharUtil.isChineseChar(cl)) {
                    return -1;
                } else if (ChineseCharUtil.isChineseChar(cr)) {
                    return 1;
                } else {
                    // Case-insensitive order makes titles such as "a" and "A" compare equal.
                    return String.CASE_INSENSITIVE_ORDER.compare(fl, fr);
                }
            }
        });

        return mLists;
    }

    @Override
    public void getBrandList(Map<String, String> requestMap) {
        model.getBrandList(requestMap, new ICallBackV2() {


            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(((TwlResponse) response));
            }

            public void handleResponse(TwlResponse<String> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                    return;
                }

                try {
                    TwlResponse<ResultJsonBean<String>> twlResponse = ResponseParser.parse(response);

                    String json = twlResponse.getInfo() == null ? null : twlResponse.getInfo().getResultJSON();
                    if (twlResponse.getCode() == 100031) {// 次数不足或者业务币不足
                        view.timesOrMoneyNotEnough();
                    } else {

                        Type type = new TypeToken<BrandBean>() {
                        }.getType();

                        // A null json yields a null BrandBean, which the view receives as a
                        // success.
                        BrandBean brandBean = (BrandBean) new Gson().fromJson(json, type);
                        view.getBrandListSuc(brandBean);

                    }

                } catch (Exception e) {
                    Logger2.error(view.getViewTag(), e.getMessage());
                    view.fail(-2);
                }

            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Unlike the failures above, request errors here are not logged.
                view.fail(-1);
            }
        });
    }

}
