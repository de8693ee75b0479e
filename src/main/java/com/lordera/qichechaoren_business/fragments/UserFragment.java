package com.lordera.qichechaoren_business.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.MyAccountActivity_;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * The user tab of the old main screen: the signed-in account's name and its store, and an action
 * that opens the account screen. Created as itself it binds its views here; UserFragment_ binds
 * them again by their ids.
 */
public class UserFragment extends BaseFragment {

    TextView primaryText;
    ListView listView;
    TextView secondaryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        primaryText = (TextView) view.findViewById(R.id.tv_primary);
        listView = (ListView) view.findViewById(R.id.list_view);
        secondaryText = (TextView) view.findViewById(R.id.tv_secondary);
        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViews();
    }

    void afterViews() {
        primaryText.setText(UserSession.getUserName());
        secondaryText.setText(UserSession.getStoreName());
    }

    void onActionClick() {
        startActivity(new Intent(getActivity(), MyAccountActivity_.class));
    }
}
