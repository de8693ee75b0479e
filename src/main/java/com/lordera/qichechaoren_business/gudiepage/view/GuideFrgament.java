/*
 * Shows one full-screen guide page in a series of four. newInstance stores the page number in the
 * arguments. onCreateView inflates the layout and binds buttonKnow. onViewCreated reads the page
 * number to pick the background image and to decide whether the button is shown. The lifecycle and
 * visibility overrides call super first and then report the same event to VdsAgent.
 */
package com.lordera.qichechaoren_business.gudiepage.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;

import java.util.Arrays;
import java.util.List;

@Instrumented
public class GuideFrgament extends Fragment {
    private static final String ARGS_PAGE = "ARGS_PAGE";

    @Bind(R.id.button_know)
    Button buttonKnow;
    /**
     * Backgrounds by page, where page n uses index n-1. For example, page 3 gets guide3.
     */
    private final List<Integer> guideImages = Arrays.asList(new Integer[]{R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, R.drawable.guide4});

    /**
     * Callers should pass 1 to 4, because onViewCreated uses the number as a list index after
     * subtracting one.
     */
    public static GuideFrgament newInstance(int page) {

        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        GuideFrgament fragment = new GuideFrgament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.frgament_guide, null);
        // This must run before onViewCreated, which relies on buttonKnow being set.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing argument counts as page 1 here. Any value outside 1 to 4 gives an index
        // outside the four-element list, and get throws.
        view.setBackgroundResource(guideImages.get(getArguments().getInt(ARGS_PAGE, 1) - 1));
        // The default here is 0, not 1, so with no argument the background is guide1 but the
        // button is hidden.
        switch (getArguments().getInt(ARGS_PAGE, 0)) {
            case 4:
                // only the last guide page shows the button
                buttonKnow.setOnClickListener(new GuideKnowClickListener(this));
                break;
            default:
                // GONE also removes the button's space from the layout on pages 1 to 3.
                buttonKnow.setVisibility(View.GONE);
                break;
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
