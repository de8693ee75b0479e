/*
 * Base activity that sets up its screen in a fixed order. onCreate sets the layout and binds
 * views, then initConfig finds the optional header views. Next the presenter is built from the
 * class's type argument, and only then does the subclass init run, so init can use both views and
 * presenter. onCloseClick sets isCloseActivity, which BaseV2Fragment.isClosed reads.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 在base基础上做了封装
 */
public abstract class BaseV2Activity<T extends ActivityPresenter> extends BaseActivity implements
        BaseView {
    /**
     * Becomes true only through setCloseActivity, for example from onCloseClick; system back or a
     * plain finish() leaves it false.
     */
    protected boolean isCloseActivity = false;
    /**
     * context
     */
    protected Context context;

    protected T presenter;

    protected ImageView menu_back;

    protected TextView menu_title, menu_right;

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstance);

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        context = this;
        // A layout id of 0 skips setContentView and view binding; initConfig then finds no header
        // views and leaves those fields null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initConfig();
        // The presenter is created and given this view before init, so subclass init may use it; a
        // null presenter skips both calls.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.init(this, TAG);
            presenter.onCreate(this);
        }
        init(savedInstance);
    }


    public void initConfig() {
        menu_back = (ImageView) findViewById(R.id.menu_back);
        menu_title = (TextView) findViewById(R.id.menu_head);
        menu_right = (TextView) findViewById(R.id.menu_right);

        if (menu_back != null) {
            menu_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClick();
                }
            });
        }
    }

    public void onCloseClick() {
        setCloseActivity(true);
        goBack();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty titles are ignored and keep the current text; super is not called, so only
        // the header view changes.
        if (menu_title != null && !TextUtils.isEmpty(title)) {
            menu_title.setText(title);
        }
    }

    public void query() {
    }


    protected void goBack() {
        finish();
    }

    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    @Override
    public void replaceFragment(int id, Fragment fragment) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(id, fragment);
            // commitAllowingStateLoss does not throw after state is saved, but the change can be
            // lost on restore; any other exception is logged.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.logException(TAG, e);
        }
    }

    /**
     * 初始化presenter对象
     */
    protected T initPresenter() {
        //通过泛型参数初始化presenter
        Type type = getClass().getGenericSuperclass();
        Class<T> entityClass;
        T presenter = null;
        try {
            // Reads the first type argument of the direct superclass: for class A extends
            // BaseV2Activity<P> this yields P, built by its no-argument constructor. A deeper
            // subclass, a raw superclass or a presenter without an accessible no-argument
            // constructor throws here, and null is returned.
            entityClass = (Class<T>) (((ParameterizedType) type)
                    .getActualTypeArguments()[0]);
            presenter = entityClass.newInstance();
        } catch (Exception e) {
            presenter = null;
        }
        return presenter;
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoft() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus() returns null when no view has focus; that case, like any other
            // failure, is caught and only printed.
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断软键盘是否显示：DecorView高度与可见区域bottom不同即视为显示
     */
    protected boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Example: decor height 1920 and visible bottom 1200 give 720, so the keyboard counts as
        // showing; equal values give 0 and false.
        int i = screenHeight - rect.bottom;
        return i != 0;
    }


    protected void showDialog(String msg, String btnTitle, String bottomTitle,
            String emptyMsg) {
        // btnTitle becomes the dialog title and bottomTitle the positive button text; a null
        // emptyMsg leaves out the negative button.
        AlertDialogBuilder dialog = new AlertDialogBuilder(this).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.alignMessageLeft();
        dialog.setMessage(msg).setCancelable(true)
                .setTitle(btnTitle)
                .setPositiveButton(bottomTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        if (emptyMsg != null) {
            dialog.setNegativeButton(emptyMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        dialog.show();
    }


}
