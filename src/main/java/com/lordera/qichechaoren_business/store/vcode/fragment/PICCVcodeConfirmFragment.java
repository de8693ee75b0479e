/*
 * Confirmation screen for a verification code. It receives a VerifyCodeDetilBean through its
 * arguments and either shows the bean's caution text as an empty state, or lists the card info
 * entries and a two-column grid of evidence photos. Selecting evidence in the photo adapter
 * enables the commit button. Pressing it serializes the adapter's selected data to JSON and hands
 * it to the host VcodeConfirmActivity. When content is shown, it also requests one device location
 * fix, records it as "lat,lng" and passes it to the area store before stopping the location
 * client. onDestroy stops a client that is still running and cancels pending area requests.
 */
package com.lordera.qichechaoren_business.store.vcode.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Fragment;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LocationClientUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.progresslayout.ProgressStateLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vcode.adapter.PICCVcodeInfoAdapter;
import com.lordera.qichechaoren_business.store.vcode.adapter.PICCVcodePhotoAdapter;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import store.area.AreaStoreUtil;

public class PICCVcodeConfirmFragment extends BaseV2Fragment implements BDLocationListener {
    @BindView(R.id.state_layout)
    ProgressStateLayout state_layout;
    @BindView(R.id.rv_infos)
    RecyclerView rv_infos;
    @BindView(R.id.rv_photos)
    RecyclerView rv_photos;
    @BindView(R.id.tv_commit)
    TextView tv_commit;


    /**
     * Bean read from the arguments in initViews; it drives which state the screen shows.
     */
    private VerifyCodeDetilBean mData;
    /**
     * Only assigned in the content branch of initViews; it stays null when a caution is shown.
     */
    private PICCVcodePhotoAdapter photoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vcode_picc;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        // Reads the bean that newInstance stored under "INTENT_KEY", so the fragment must be
        // created through newInstance.
        this.mData = getArguments().getParcelable("INTENT_KEY");
        // A non-blank caution replaces the whole form: no location request, no lists and no photo
        // adapter.
        if (!StringUtil.isNullOrBlank(mData.getCaution())) {
            state_layout.showEmpty(0, mData.getCaution());
        } else {
            state_layout.showContent();
            getLocationLatLng();
            // Vertical scrolling is turned off so the list lays out all its rows and leaves
            // scrolling to the surrounding layout; the photo grid below does the same.
            rv_infos.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            PICCVcodeInfoAdapter adapter = new PICCVcodeInfoAdapter(context);
            adapter.addList(mData.getUserCardInfoEntrys());
            rv_infos.setAdapter(adapter);
            rv_photos.setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            photoAdapter = new PICCVcodePhotoAdapter(context);
            // The commit button's enabled state follows whatever checked state the photo adapter
            // reports on each change.
            photoAdapter.setSeleListener(new PICCVcodePhotoAdapter.onSeleListener() {
                @Override
                public void onChange(boolean checked) {
                    tv_commit.setEnabled(checked);
                }
            });
            photoAdapter.addList(mData.getEvidenceEntrys());
            rv_photos.setAdapter(photoAdapter);
        }
    }

    /**
     * Registers this fragment before starting the client so the first fix reaches
     * onReceiveLocation, which then stops and unregisters it.
     */
    private void getLocationLatLng() {
        LocationClientUtil.getLocationClient(context).registerLocationListener(this);
        LocationClientUtil.getLocationClient(context).start();
    }

    /**
     * Static join-point description for onClick, filled once by preClinit from the static
     * initializer and reused for every click event.
     */
    private static JoinPoint.StaticPart clickTjp = null;

    private static void preClinit() {
        Factory factory = new Factory("PICCVcodeConfirmFragment.java", PICCVcodeConfirmFragment.class);
        clickTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lordera.qichechaoren_business.store.vcode.fragment.PICCVcodeConfirmFragment", "android.view.View", "v", "", "void"), 107);
    }

    @OnClick(R.id.tv_commit)
    @Instrumented
    public void onClick(View view) {
        // Both analytics hooks run before the click is handled, and onAfterClick in the finally
        // block runs even if handling throws.
        VdsAgent.onClick(this, view);
        JoinPoint tjp = Factory.makeJP(clickTjp, this, this, view);
        try {
            switch (view.getId()) {
                case R.id.tv_commit:
                    // Any other host context makes the click do nothing.
                    if (context instanceof VcodeConfirmActivity) {
                        Map<String, String> params = new HashMap<>();
                        // The photo adapter's send data goes to the activity as a JSON string
                        // under the single key "extProperty".
                        params.put("extProperty", GsonUtils.toJson(photoAdapter.getSendDatas()));
                        ((VcodeConfirmActivity) context).toVerify(params);
                    }
                    break;
                default:
                    break;
            }
        } finally {
            ActionCollect.getInstance().onAfterClick(tjp);
        }
    }


    static {
        preClinit();
    }

    /**
     * Packs the bean into the arguments Bundle under the key initViews reads, so it is restored
     * when the fragment is recreated.
     */
    public static PICCVcodeConfirmFragment newInstance(VerifyCodeDetilBean data) {
        PICCVcodeConfirmFragment fragment = new PICCVcodeConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTENT_KEY", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        VdsAgent.onReceiveLocation(this, location);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Locale.US fixes the decimal point, and %f gives six decimals. For example, latitude
        // 31.2304 and longitude 121.4737 become "31.230400,121.473700".
        SuperUtils.setPosition(String.format(Locale.US, "%f,%f",latitude,longitude));

        try {
            // Takes longitude before latitude, the reverse of the string above. Any failure is
            // only printed, so the listener still goes on to stop the client.
            AreaStoreUtil.getInstance().loadDefaultAddress(longitude, latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stopping and unregistering after the first callback makes this a one-shot location
        // request.
        LocationClientUtil.getLocationClient(context).stop();
        LocationClientUtil.getLocationClient(context).unRegisterLocationListener(this);
    }


    @Override
    public void onDestroy() {
        // Cleans up only if the client is still running, covering the case where no fix arrived
        // before the screen closed.
        if (LocationClientUtil.getLocationClient(context).isStarted()) {
            LocationClientUtil.getLocationClient(context).stop();
            LocationClientUtil.getLocationClient(context).unRegisterLocationListener(this);
        }
        AreaStoreUtil.getInstance().cancelRequests();
        super.onDestroy();
    }


}
