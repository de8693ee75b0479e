/*
 * Full-screen scanning screen that switches between a VIN fragment and a camera fragment with two
 * radio buttons, and hands a successful scan result back to its caller. onCreate wires both
 * buttons to onClick and shows the VIN fragment first. Each click is reported to two analytics
 * agents around the call to setIndexSelected, which builds a new fragment and swaps it into the
 * content container. onActivityResult passes on OK results for REQ_SCAN_RESULT and closes the
 * screen.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.CameraFragment;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.VinFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onActivityResult reacts only to results returned with this request code.
     */
    public static final int REQ_SCAN_RESULT = 1;
    RadioButton rbVin;
    RadioButton rbVehicle;
    FrameLayout content;
    private int mIndex;
    private Fragment fragment;
    private Fragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scan);
        content = (FrameLayout)findViewById(R.id.content);
        rbVin = (RadioButton)findViewById(R.id.rb_vin);
        rbVehicle = (RadioButton)findViewById(R.id.rb_vehicle);
        rbVin.setOnClickListener(this);
        rbVehicle.setOnClickListener(this);

        setIndexSelected(0);
    }

    /**
     * Left empty, so any orientation change requested through this activity is ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {

    }

    private void initFragment() {
    }


    /**
     * Index 0 shows the VIN fragment and index 1 the camera fragment; the chosen button's text
     * turns white and the other button's text turns grey.
     */
    private void setIndexSelected(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        switch (index){
            case 0:
                // A new instance is created on every switch, so replace discards the previous
                // fragment and its state.
                fragment = new VinFragment();
                rbVin.setTextColor(getResources().getColor(R.color.white));
                rbVehicle.setTextColor(getResources().getColor(R.color.text_999999));
                break;
            case 1:
                fragment = new CameraFragment();
                rbVehicle.setTextColor(getResources().getColor(R.color.white));
                rbVin.setTextColor(getResources().getColor(R.color.text_999999));
                break;
        }


        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    /**
     * Describes onClick as a method-execution point; it is built once in the static block and
     * reused for every click's join point.
     */
    private static JoinPoint.StaticPart clickPointcut = null;

    static
    {initPointcut();}

    private static void initPointcut(){
        Factory factory = new Factory("ScanActivity.java", ScanActivity.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity", "android.view.View", "v", "", "void"), 122);}


    @Override
    @Instrumented
    public void onClick(View v){
        VdsAgent.onClick(this, v);
        JoinPoint point = Factory.makeJP(clickPointcut, this, this, v);
        // The finally block makes sure onAfterClick is reported even if switching fragments
        // throws.
        try {
            int id = v.getId();
            if (id == R.id.rb_vin) {
                setIndexSelected(0);
            } else if (id == R.id.rb_vehicle) {
                setIndexSelected(1);
            }
        }finally
        {  ActionCollect.getInstance().onAfterClick(point);}

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded and the screen closed only when the request code matches, the
        // result is OK and data is not null; in any other case the scan screen stays open.
        if (requestCode == REQ_SCAN_RESULT){
            if (resultCode == RESULT_OK){
                if (data != null){
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }
}
