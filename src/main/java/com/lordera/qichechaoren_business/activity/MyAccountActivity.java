/*
 * Account screen that shows the signed-in user's name and offers actions to change the password or
 * log out. Its view fields are package-private and are not looked up here. The subclass
 * MyAccountActivity_ fills them, wires the click targets and then calls initView, so initView must
 * not run before those fields are set.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ChangePasswordActivity;
import com.lordera.qichechaoren_business.widget.AlertDialog;

public class MyAccountActivity extends BaseActivity2 {

    Toolbar toolbar;
    TextView phoneView;
    TextView titleView;

    void initView() {
        titleView.setText("我的账户");
        // The phone view shows the value of UserSession.getUserName().
        phoneView.setText(UserSession.getUserName());

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void openChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    void showLogoutDialog() {
        AlertDialog dialog = new AlertDialog(this).build();
        dialog.setTitle("退出登录");
        dialog.setMessage("确定退出当前帐号?");
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared before LoginActivity starts. This screen then finishes,
                // which removes it from the back stack, so returning from the login screen does
                // not land on this account page.
                UserSession.clearSession();
                Intent intent = new Intent(MyAccountActivity.this, LoginActivity.class);
                intent.putExtra("LOGIN_BACK_TYPE", 1);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }
}
