/*
 * Shows the pages of one electronic contract as images in a swipeable pager and lets the user sign
 * it after a safety check. The contract id, image paths and signed flag come from the launching
 * intent, and an already signed contract hides the agreement row and the submit button. The first
 * submit tap runs the safety check, verifying an entered code when one is required, and then asks
 * the presenter for a seal image. The next tap asks the presenter to sign. The presenter reports
 * back through getSeal, signEContract and signFailed, which update the pager, the seal overlay and
 * a progress dialog, and a successful signing returns a result and closes the screen.
 */
package com.lordera.qichechaoren_business.store.eltaren.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.adapter.ViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimplePageChangeListener;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.eltaren.IEContractContract;

import eltaren.presenter.EltaRenDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EltaRenDetailActivity extends BaseActivity implements IEContractContract.IEContractDetailView{
    @BindView(R.id.vp_contract_img)
    ViewPager mVpImages;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.ll_protocol)
    LinearLayout mLlProtocol;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_seal)
    ImageView mIvSeal;

    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    private final String TAG = "EltaRenDetailActivity";
    private final int DELAYED_TIME = 2000;
    private final int DEFAULT_CONTRACT_ID = 0;
    /**
     * Chooses what a submit tap does: false runs the safety check, true sends the sign request. It
     * becomes true only after the check passes.
     */
    private boolean isVerfied = false;
    private SafeValidateUtil.VerifyDialog mVerifyDialog;
    private ViewAdapter mViewAdapter;
    private LoadingDialog2 mRequestDialog;
    /**
     * Stays 0 when the intent carries no id, and is sent as "contractId" in both the seal and the
     * sign requests.
     */
    private int mContractId = DEFAULT_CONTRACT_ID;
    /**
     * Zero-based pager index of the page that shows the seal overlay; -1 until getSeal runs, so no
     * page matches it.
     */
    private int mSealPos = -1;
    private IEContractContract.IEContractDetailPresenter mPresenter;
    private int mLastIndex;
    /**
     * May be null when the intent has no path list; the pager then has no pages and the page
     * counter shows a total of 0.
     */
    private ArrayList<String> mContractImgList;
    private boolean mIsSigned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_contract_detail);
        ButterKnife.bind(this);
        // The presenter must exist before init and every request method, since they all call into
        // it.
        mPresenter = new EltaRenDetailPresenter(this,this);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the progress dialog so it is not left showing after the screen loses focus.
        dialogDismiss();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before teardown so their callbacks do not touch views of a
        // destroyed activity.
        mPresenter.cancelRequest();
        if (mVerifyDialog != null) {
            mVerifyDialog.dismiss();
        }
        super.onDestroy();

    }

    private void init() {
        if (getIntent() != null) {
            // The extras are read before any view setup, because the signed flag and the image
            // list decide what init builds.
            mContractId = getIntent().getIntExtra("INTENT_ELECTRONIC_CONTRACT_ID", DEFAULT_CONTRACT_ID);
            mContractImgList = getIntent().getStringArrayListExtra("INTENT_ELECTRONIC_CONTRACT_IMG_PATH_LIST");
            mIsSigned = getIntent().getBooleanExtra("INTENT_ELECTRONIC_CONTRACT_IS_SIGNED", false);
        }
        // Both the agreement row and the submit button appear only for an unsigned contract.
        mLlProtocol.setVisibility(!mIsSigned ? View.VISIBLE : View.GONE);
        mBtSubmit.setVisibility(!mIsSigned ? View.VISIBLE : View.GONE);
        mToolbarTitle.setText(R.string.electronic_contract);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // One page view is built per image path, in list order, so pager position n shows path n.
        mViewAdapter = new ViewAdapter(getImgViews());
        mVpImages.setAdapter(mViewAdapter);
        mVpImages.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs after each page change, including those from the arrow buttons, so the
                // counter and arrows follow the page actually shown. The seal stays visible only
                // on its own page.
                if (mContractImgList != null) {
                    if (position == mSealPos) {
                        mIvSeal.setVisibility(View.VISIBLE);
                    }else {
                        mIvSeal.setVisibility(View.GONE);
                    }
                    setContractIndex(position + 1);

                }
            }
        });
        // The counter is one-based, so the first page reads as 1 of the total.
        setContractIndex(1);
        // With a single page neither arrow is needed.
        if (mViewAdapter.getCount() == 1) {
            mIvRight.setVisibility(View.GONE);
            mIvLeft.setVisibility(View.GONE);
        }
        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Submit is enabled only while the agreement box is ticked.
                mBtSubmit.setEnabled(isChecked);
            }
        });

    }

    @NonNull
    private List<View> getImgViews() {
        List<View> mImgList = new ArrayList<>();
        // A null or empty list yields no pages rather than failing.
        if (mContractImgList != null && mContractImgList.size() > 0) {
            for (String contractImg : mContractImgList) {
                mImgList.add(getViewByImgPath(contractImg));
            }
        }
        return mImgList;
    }

    private View getViewByImgPath(String imgPath) {
        // Inflated with no parent, so the pager adapter decides how the page is attached.
        View view = LayoutInflater.from(this).inflate(R.layout.adapter_econtract_detail_view,null);
        ImageLoader.loadImageMaybeThumb(this,imgPath, (ImageView) view.findViewById(R.id.iv_contract),false);
        return view;
    }

    /**
     * Asks for the seal with the contract and session user ids; the reply arrives in getSeal.
     */
    private void requestSeal() {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", String.valueOf(mContractId));
        params.put("userId", String.valueOf(UserSession.getUserId()));
        mPresenter.getSeal(params);
    }

    /**
     * The progress dialog is created once and reused on later sign attempts, and it is shown
     * before the request goes out. signEContract and signFailed later change its text and icon.
     */
    private void requestSign() {
        if (mRequestDialog == null) {
            mRequestDialog = new LoadingDialog2(this).create();
        }
        mRequestDialog.showProgress();
        mRequestDialog.setMessage(getString(R.string.electronic_contract_signing_tip));
        mRequestDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("contractId", String.valueOf(mContractId));
        params.put("userId", String.valueOf(UserSession.getUserId()));
        mPresenter.signEContract(params);
    }

    private void showSafeDialog() {
        // Asks the server whether a code check is needed before signing. A transport error shows
        // its message and leaves isVerfied false.
        SafeValidateUtil.checkSafeVerify(getViewTag(), mContext, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleVerifyResult((TwlResponse<Boolean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                Toast.makeText(EltaRenDetailActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            /**
             * 处理校验结果
             *
             * @param response
             */
            public void handleVerifyResult(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponse(mContext, response)) {

                    // A true info value routes through the code dialog. A false value skips it and
                    // passes the check at once.
                    if (response.getInfo()) {
                        // The dialog and its listeners are built only once and then reused on
                        // later taps.
                        if (mVerifyDialog == null) {
                            mVerifyDialog = SafeValidateUtil.createVerifyDialog(EltaRenDetailActivity.this, UserSession.getPhone()).setSendClickListener(new SafeValidateUtil.OnClickListener() {
                                @Override
                                public void onClick(SafeValidateUtil.VerifyDialog verifyDialog) {

                                    sendVerify();
                                }

                            }).setConfirmClickListener(new SafeValidateUtil.OnClickListener() {
                                @Override
                                public void onClick(SafeValidateUtil.VerifyDialog verifyDialog) {
                                    // The code is sent for checking only when it passes the local
                                    // format check.
                                    if (SafeValidateUtil.isCodeValid(mContext, mVerifyDialog.getCode())) {
                                        // 验证验证码
                                        SafeValidateUtil.verifyCode(getViewTag(), mContext, UserSession.getPhone(), mVerifyDialog.getCode(), new ICallBackV2<BaseResponse>() {
                                            @Override
                                            public void onResponse(BaseResponse response) {
                                                if (!ResponseUtil.checkResponse(mContext, response)) {
                                                    // On success the seal is requested, the dialog is
                                                    // cleared and closed, and the button switches to
                                                    // submit mode, so the next tap signs.
                                                    requestSeal();
                                                    mVerifyDialog.setCode("");
                                                    mVerifyDialog.dismiss();
                                                    mLlProtocol.setVisibility(View.GONE);
                                                    isVerfied = true;
                                                    mBtSubmit.setText(getString(R.string.submit));
                                                }
                                            }

                                            @Override
                                            public void onErrorResponse(Exception error) {
                                                if (mVerifyDialog != null) {
                                                    mVerifyDialog.resetState();
                                                    ToastUtil.showToast(mContext, R.string.verify_verify_code_fail);

                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                        mVerifyDialog.show();
                    } else {
                        // Same result as a passed code check, just without the dialog.
                        requestSeal();
                        mLlProtocol.setVisibility(View.GONE);
                        isVerfied = true;
                        mBtSubmit.setText(getString(R.string.submit));
                    }
                } else {
                    // A failed check response leaves isVerfied false, so the next tap runs the
                    // check again.
                    ToastUtil.showToast(EltaRenDetailActivity.this,R.string.check_safe_verify_fail);
                }
            }
        });
    }

    private void sendVerify() {
        // Sends a code to the session user's phone. On a network error the dialog is reset so the
        // user can request another code.
        SafeValidateUtil.sendVerifyCode(getViewTag(), UserSession.getPhone(), new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleSendResult((StringResponse) response);
            }

            /**
             * 处理获取验证码的结果
             *
             * @param response
             */
            public void handleSendResult(StringResponse response) {
                if (!ResponseUtil.checkResponse(mContext, response)) {
                    
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mVerifyDialog != null) {
                    mVerifyDialog.resetState();
                    ToastUtil.showToast(mContext, R.string.get_verify_code_fail);
                }
            }
        });
    }

    @OnClick({R.id.bt_submit, R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Submit works in two stages: the safety check first, then signing once isVerfied
                // is true.
                if (isVerfied) {
                    requestSign();
                }else {
                    showSafeDialog();
                }
                break;
            case R.id.iv_left:
                // The counter is updated before the page moves; onPageSelected then updates it
                // again with the new position, which also settles the arrow visibility.
                setContractIndex(mVpImages.getCurrentItem()-1);
                mVpImages.setCurrentItem(mVpImages.getCurrentItem()-1);
                break;
            case R.id.iv_right:
                setContractIndex(mVpImages.getCurrentItem()+1);
                mVpImages.setCurrentItem(mVpImages.getCurrentItem()+1);
                break;
        }
    }

    /**
     * The index is one-based; for example, index 2 with three paths fills the format with 2 and 3.
     * The arrows follow the pager's current item, not the index argument.
     */
    private void setContractIndex(int index) {
        mTvIndex.setText(String.format(getString(R.string.electronic_contract_index), index, mContractImgList == null ? 0 : mContractImgList.size()));
        // The first page hides the left arrow and the last page hides the right arrow.
        if (mVpImages.getCurrentItem() == 0) {
            mIvLeft.setVisibility(View.GONE );
            mIvRight.setVisibility(View.VISIBLE);
        }else if (mVpImages.getCurrentItem() == mViewAdapter.getCount()-1){
            mIvRight.setVisibility(View.GONE);
            mIvLeft.setVisibility(View.VISIBLE);
        }else {
            if (mViewAdapter.getCount() == 1) {
                mIvRight.setVisibility(View.GONE);
                mIvLeft.setVisibility(View.GONE);
            }else {
                mIvRight.setVisibility(View.VISIBLE);
                mIvLeft.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void getSeal(TwlResponse<String> response, int picturePos) {
        // An empty seal URL leaves the pager and the overlay unchanged.
        if (!TextUtils.isEmpty(response.getInfo())) {
            // picturePos is one-based and clamped to the last page. With 3 pages, picturePos 2
            // gives index 1, and picturePos 5 gives index 2.
            if (picturePos > mViewAdapter.getCount()) {
                mSealPos = mViewAdapter.getCount()-1;
            }else {
                mSealPos = picturePos-1;
            }

            // Jumps to the sealed page and shows the overlay at once, since onPageSelected does
            // not fire when that page is already selected.
            mVpImages.setCurrentItem(mSealPos);
            mIvSeal.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(EltaRenDetailActivity.this,response.getInfo(),mIvSeal);
        }
    }

    @Override
    public void signEContract(TwlResponse<List<String>> response) {
        notifyRequestDialog(R.string.electronic_contract_sign_success_tip, R.string.icon_font_duigou);
        // The success icon and message stay visible for DELAYED_TIME (2000 ms) before the dialog
        // closes and the screen finishes.
        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogDismiss();
                backContractListActivity();
            }
        }, DELAYED_TIME);
    }

    @Override
    public void signFailed() {
        notifyRequestDialog(R.string.electronic_contract_sign_failed_tip, R.string.icon_font_close_3);
        // On failure the dialog closes after the same delay, and the screen stays open so the user
        // can retry.
        mToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogDismiss();
            }
        }, DELAYED_TIME);
    }


    /**
     * Does nothing if no sign request has created the dialog yet.
     */
    private void notifyRequestDialog(int message, int icon) {
        if (mRequestDialog != null) {
            mRequestDialog.getMessageView().setText(getString(message));
            mRequestDialog.showIconFont().setText(getString(icon));
        }
    }

    private void dialogDismiss() {
        if (mRequestDialog != null) {
            mRequestDialog.dismiss();
        }
    }

    /**
     * Returns RESULT_OK with the tab value 1 under "KEY_ELECTRONIC_CONTRACT_MANAGER_TAB" to the
     * screen that started this one.
     */
    private void backContractListActivity() {
        Intent eltaRenListIntent = new Intent();
        eltaRenListIntent.putExtra("KEY_ELECTRONIC_CONTRACT_MANAGER_TAB",1);
        setResult(RESULT_OK,eltaRenListIntent);
        finish();
    }
}
