/*
 * Base presenter that keeps the hosting Activity and a tag, set either by the two-argument
 * constructor or by init after the no-argument one. onCreate receives the view and stores it with
 * an unchecked cast to T. handleError lets subclasses screen a TwlResponse before using it.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

public class ActivityPresenter<T extends BaseView> implements IBasePresent {
    protected final static String TAG="IBasePresent";
    protected Activity activity;
    protected String  tag;
    protected T view;//view层
    public ActivityPresenter(Activity activity,String tag) {
        this.activity = activity;
        this.tag=tag;
    }

    public ActivityPresenter() {

    }
    public void  init(Activity activity,String tag){
        this.activity = activity;
        this.tag=tag;
    }

    @Override
    public void onCreate(BaseView view) {
        this.view= (T) view;
    }


    /**
     * Short-circuits in order: true for a null response, then for null info, otherwise whatever
     * ResponseUtil.checkResponseCode returns for the stored activity, code and message.
     */
    public boolean handleError(TwlResponse response){
        return response==null||response.getInfo()==null|| ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg());
    }


}
