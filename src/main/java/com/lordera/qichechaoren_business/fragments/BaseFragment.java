/*
 * Base fragment that keeps a reference to the application and reports each resume and pause to the
 * analytics agent as a page start and end.
 */
package com.lordera.qichechaoren_business.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.os.Bundle;

import com.lordera.qichechaoren_business.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment{

	public BaseApplication application;
    @Override
    public void onAttach(Activity activity)
    {
    	// The cast assumes the host activity's application is a BaseApplication; any other type
    	// throws ClassCastException.
    	application=(BaseApplication) activity.getApplication();
    	super.onAttach(activity);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every subclass reports under this one fixed page name.
        MobclickAgent.onPageStart("BaseFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BaseFragment");
    }

}
