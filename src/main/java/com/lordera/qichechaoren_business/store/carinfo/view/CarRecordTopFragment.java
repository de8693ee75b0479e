/*
 * Shows the vehicle header: plate, mileage, car name, next service mileage and VIN. The plate
 * comes from the first argument. The rest is fetched over HTTP using the car and user ids from the
 * second and third arguments. While the view exists, the fragment fills the activity's scroll
 * listener slot and turns scroll events into a throttled stream of plate visibility values. Each
 * value goes to the visibility listener together with the current plate text. Destroying the view
 * unsubscribes, which empties the activity's slot, and then unbinds the views.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.carinfo.bean.CarRecordBean;
import com.lordera.qichechaoren_business.store.carinfo.listener.OnCheckViewIsVisibleOnScreenListener;
import com.lordera.qichechaoren_business.store.carinfo.listener.OnScrollChangedListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.MainThreadSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CarRecordTopFragment extends Fragment {
    private static final String TAG = "CarRecordTopFragment";
    public static final String ARGUMENT = "argument";
    @BindView(R2.id.tv_plate)
    TextView mTvPlate;
    @BindView(R2.id.tv_drive_life)
    TextView mTvDriveLife;
    @BindView(R2.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R2.id.tv_next_drive_life)
    TextView mTvNextDriveLife;
    @BindView(R2.id.tv_vin)
    TextView mTvVin;
    Unbinder unbinder;
    /**
     * Ordered strings from newInstance: plate, car id, user id.
     */
    private String[] mArgument;
    /**
     * A screen-sized rect built in onCreate and passed as the output rect to each visibility
     * check.
     */
    Rect mRect;
    /**
     * Must be set before the first scroll emission. The activity sets it right after creating the
     * fragment, and again when it finds a restored one.
     */
    OnCheckViewIsVisibleOnScreenListener mCheckViewIsVisibleOnScreenListener;
    private Subscription mScrollSubscription;

    public void setCheckViewIsVisibleOnScreenListener(OnCheckViewIsVisibleOnScreenListener listener) {
        mCheckViewIsVisibleOnScreenListener = listener;
    }

    public static CarRecordTopFragment newInstance(String... params) {
        CarRecordTopFragment fragment = new CarRecordTopFragment();
        if (params.length != 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(ARGUMENT, params);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRect();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getStringArray(ARGUMENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_record_top, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Turns the activity's single scroll-listener slot into a stream of plate visibility
        // values. throttleLast passes the latest value of each 300 ms window on the main thread,
        // so the final state is always delivered.
        mScrollSubscription = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                subscribeScrollListener((Subscriber) o);
            }

            // Installing here replaces any listener already in the activity's slot. The cast fails
            // if this fragment is hosted by another activity.
            public void subscribeScrollListener(final Subscriber<? super Boolean> subscriber) {
                OnScrollChangedListener scrollChangedListener = new OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // Scroll events after unsubscription are dropped instead of reaching the
                        // throttle.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(checkViewIsVisibleOnScreen());
                        }
                    }
                };

                // Unsubscribing empties the activity's slot. MainThreadSubscription runs that on
                // the main thread even when unsubscribe is called from another thread.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        ((CarRecordActivity) getActivity()).setOnScrollChangedListener(null);
                    }
                });
                ((CarRecordActivity) getActivity()).setOnScrollChangedListener(scrollChangedListener);
            }
        }).throttleLast(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                notifyVisibility((Boolean) o);
            }

            public void notifyVisibility(Boolean isVisible) {
                // Reads the plate text at emission time, so the title gets whatever the header
                // shows at that moment.
                mCheckViewIsVisibleOnScreenListener.viewIsVisibleOnScreen(isVisible, mTvPlate.getText().toString());
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                logError((Throwable) o);
            }

            public void logError(Throwable err) {
                Logger2.errorTag(TAG, err.getMessage());
            }
        });

        // Started after subscribing, so scrolls during the request are already tracked. The header
        // fields keep their layout values until a reply arrives.
        getData();

        return view;
    }

    /**
     * The plate comes from the arguments, not from the reply. The mileage strings have a unit
     * appended, so they are never empty and never show "-". Only the car name and the VIN can fall
     * back to it.
     */
    private void initView(CarRecordBean response) {
        mTvPlate.setText(mArgument[0]);

        mTvDriveLife.setText(checkNull(response.getMileage() + " 公里"));
        mTvCarType.setText(checkNull(response.getCarName()));
        mTvNextDriveLife.setText(checkNull(response.getNextKeepfitMileage() + "公里"));
        mTvVin.setText(checkNull(response.getVcode()));
    }

    /**
     * Null or empty text is shown as "-".
     */
    private String checkNull(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }


    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("carId", mArgument[1]);
        map.put("userId", mArgument[2]);

        HttpRequest httpRequest = new HttpRequest(TAG);
        // Runs asynchronously. A failure is only logged and leaves the header unfilled.
        httpRequest.request(2, ApiUrls.carUserCardsConsumeUrl, map, new JsonCallback<TwlResponse<CarRecordBean>>() {
            @Override
            public void onResponse(TwlResponse<CarRecordBean> response) throws IOException {
                handleResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(TAG,e.getMessage());
            }

            private void handleResponse(TwlResponse<CarRecordBean> carRecords) throws IOException {
                // mTvPlate is null once the view is unbound, so a reply that arrives after
                // onDestroyView is dropped instead of writing to released views.
                if (!ResponseUtil.checkResponse(getActivity(), carRecords) && mTvPlate != null)
                    initView(carRecords.getInfo());
            }
        });
    }

    private void initRect() {
        Point size = new Point();
        // Full display size in pixels; for example, a 1080 x 1920 display gives Rect(0, 0, 1080,
        // 1920).
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;

        mRect = new Rect(0, 0, width, height);
    }

    /**
     * getLocalVisibleRect returns true while any part of the plate view shows inside its parents'
     * clipping. So the title switches only after the row has scrolled fully out of view.
     */
    public boolean checkViewIsVisibleOnScreen() {
        int[] location = new int[2];
        mTvPlate.getLocationInWindow(location);

        // Forces the view visible first, because a hidden view would always report false.
        mTvPlate.setVisibility(View.VISIBLE);

        boolean localVisibleRect = mTvPlate.getLocalVisibleRect(mRect);
        return localVisibleRect;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbinding stops a throttled emission from reading mTvPlate after it
        // is nulled, and it frees the activity's listener slot.
        if (mScrollSubscription != null) {
            mScrollSubscription.unsubscribe();
            mScrollSubscription = null;
        }
        unbinder.unbind();
    }
}
