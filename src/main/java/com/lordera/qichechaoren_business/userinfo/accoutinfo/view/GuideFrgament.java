/*
 * Shows one full-screen guide page whose page number, 1 or 2, comes from the fragment arguments
 * set by newInstance, and paints the matching drawable as the view background. A touch listener
 * checks each ACTION_DOWN against a rectangle given as fractions of the screen size cached in
 * onCreate. On page 1 a hit posts a ValueHolder carrying the page index on the default EventBus;
 * on page 2 a hit posts a CLOSE_GUIDE Event through EventBusUtil. The lifecycle overrides only
 * forward visibility and pause/resume changes to the VdsAgent tracking hooks.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;

import valueholder.ValueHolder;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class GuideFrgament extends Fragment {

    /**
     * Bundle key for the 1-based page number; onCreate and onViewCreated both read it.
     */
    private static final String ARGS_PAGE = "ARGS_PAGE";

    /**
     * Page backgrounds in page order, so page N maps to index N-1.
     */
    private final List<Integer> drawables = Arrays.asList(R.drawable.fuction_guide_1,
            R.drawable.fuction_guide_2);

    /**
     * Selects the hotspot in the touch listener: 1 or 2 enables one, any other value none.
     */
    private int pageIndex = 0;

    private int screenWidth = 0, screenHeight = 0;

    /**
     * Builds the fragment through arguments rather than a constructor so the page survives
     * fragment re-creation; expects page 1 or 2.
     */
    public static GuideFrgament newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        GuideFrgament fragment = new GuideFrgament();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt(ARGS_PAGE);
        screenWidth = UiUtils.getScreenWidth(getActivity());
        screenHeight = UiUtils.getScreenHeight(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_guide, null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tap areas are given as fractions of the screen size for each guide page
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    switch (pageIndex) {
                        case 1:
                            // Bounds are strict and scale with the screen; on a 1080x1920 screen a
                            // hit needs 478.44 < x < 938.52 and 449.28 < y < 714.24.
                            if(event.getX() < screenWidth * 0.869 && event.getX() > screenWidth * 0.443 && event.getY() < screenHeight * 0.372 && event.getY() > screenHeight * 0.234) {
                                ValueHolder valueHolder = new ValueHolder(pageIndex);
                                EventBus.getDefault().post(valueHolder);
                            }
                            break;
                        case 2:
                            // On a 1080x1920 screen this is 679.32 < x < 988.2 and 1207.68 < y <
                            // 1472.64.
                            if(event.getX() < screenWidth * 0.915 && event.getX() > screenWidth * 0.629 && event.getY() < screenHeight * 0.767 && event.getY() > screenHeight * 0.629) {
                                EventBusUtil.postEvent(new Event<String>(EventCode.CLOSE_GUIDE, ""));
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Consumes every touch, including misses, so the whole gesture stays with this
                // view and nothing beneath it receives it.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        // View.setBackground exists from API 16 on; older devices fall back to
        // setBackgroundResource with the same drawable id. A missing page argument defaults to 1,
        // giving index 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(BitmapUtils.loadDrawableResource(getActivity(), drawables.get(getArguments().getInt(ARGS_PAGE, 1) - 1)));
        }else{
            view.setBackgroundResource(drawables.get(getArguments().getInt(ARGS_PAGE, 1) - 1));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
