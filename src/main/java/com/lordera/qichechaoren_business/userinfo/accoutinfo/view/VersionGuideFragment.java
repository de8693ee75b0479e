/*
 * One page of the version guide. Its 1-based page number from the arguments picks both the
 * background image and which control shows: the jump text on page 1, the know button on page 3.
 * Tapping either control posts a JumpEvent on the default EventBus, which VersionGuideActivity
 * handles by leaving the guide. The lifecycle and visibility overrides at the end each call super
 * first and then report to VdsAgent.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.userinfo.R;

import valueholder.JumpEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class VersionGuideFragment extends Fragment implements View.OnClickListener {

    Button buttonKnow;
    TextView tv_jump;
    private static final String ARGS_PAGE = "ARGS_PAGE";

    /**
     * Ordered by page, so page n uses index n - 1.
     */
    private final List<Integer> drawables = Arrays.asList(
            R.drawable.version_guide_1,
            R.drawable.version_guide_2,
            R.drawable.version_guide_3);

    /**
     * The page must be 1 to 3, since it becomes an index into drawables.
     */
    public static VersionGuideFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        VersionGuideFragment fragment = new VersionGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params set on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_version_guide, null);
        buttonKnow= (Button) view.findViewById(R.id.button_know);
        tv_jump= (TextView) view.findViewById(R.id.tv_jump);

        buttonKnow.setOnClickListener(this);
        tv_jump.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // API 16 is where View.setBackground first appears; older versions fall back to
        // setBackgroundResource.
        if (Build.VERSION.SDK_INT >= 16) {
            // A missing page argument defaults to 1, which gives the first image.
            view.setBackground(BitmapUtils.loadDrawableResource(getActivity(), drawables.get(getArguments().getInt(ARGS_PAGE, 1) - 1)));
        } else {
            view.setBackgroundResource(drawables.get(getArguments().getInt(ARGS_PAGE, 1) - 1));
        }
        // A default of 0 here, unlike the 1 used above, falls into the default branch. Page 2 also
        // lands there, which hides the button and leaves the jump text as the layout declares it.
        switch (getArguments().getInt(ARGS_PAGE, 0)) {
            case 1:
                tv_jump.setVisibility(View.VISIBLE);
                break;
            case 3:
                buttonKnow.setVisibility(View.VISIBLE);
                break;
            default:
               buttonKnow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Both controls post the same event, so skipping early and finishing on the last page
        // leave the guide the same way.
        if (id == R.id.tv_jump || id == R.id.button_know) {
            EventBus.getDefault().post(new JumpEvent());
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
