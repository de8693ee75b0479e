/*
 * Displays the receiving bank card whose details arrive as Intent extras under the public BANK_*
 * keys. When allowed, it lets the user open ReceivablesLoginActivity to change the card. onCreate
 * binds the views, then initData reads the extras and fills the name, masked number, logo and
 * note. It also saves the card holder through SpUtil under the BANK_CARD_HOLDER key. The change
 * button's enabled state and the note text both follow the BANK_COULD_CHANGE flag.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.receivables;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

/**
 * 收款-收款银行卡
 */
public class ReceivablesCardActivity extends BaseActivity {

    private static final String TAG = "ReceivablesCardActivity";

    /**
     * These are the extra keys callers must use when launching this screen. BANK_CARD_HOLDER also
     * serves as the SpUtil storage key.
     */
    public static final String BANK_NAME = "BANK_NAME";
    public static final String BANK_NO = "BANK_NO";
    public static final String BANK_IMG = "BANK_IMG";
    public static final String BANK_COULD_CHANGE = "BANK_COULD_CHANGE";
    public static final String BANK_CARD_HOLDER = "BANK_CARD_HOLDER";

    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    private ImageView iv_bank_logo;
    private TextView tv_bank_name;
    private TextView tv_bank_num;
    private Button bt_card_change;
    private TextView tv_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_card);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView() {
        iv_bank_logo = (ImageView) findViewById(R.id.iv_bank_logo);
        tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        tv_bank_num = (TextView) findViewById(R.id.tv_bank_num);
        bt_card_change = (Button) findViewById(R.id.bt_card_change);
        tv_note = (TextView) findViewById(R.id.tv_note);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title TextView is found inside the toolbar.
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbarTitle.setText("收款信息");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key.
                onBackPressed();
            }
        });
        bt_card_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started with startActivity, so no result comes back here and
                // the shown card is not refreshed by this call.
                Intent intent = new Intent(ReceivablesCardActivity.this, ReceivablesLoginActivity.class);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        String bankName = intent.getStringExtra(BANK_NAME);
        String bankNo = intent.getStringExtra(BANK_NO);
        String bankImg = intent.getStringExtra(BANK_IMG);
        String cardHolder = intent.getStringExtra(BANK_CARD_HOLDER);
        // A missing flag defaults to false, which leaves the change button disabled unless the
        // caller passes true.
        boolean couldChange = intent.getBooleanExtra(BANK_COULD_CHANGE, false);

        tv_bank_name.setText(bankName);
        // The number is formatted with bank_card_end_no only when it is not null or blank.
        // Otherwise the field is cleared, so a null bankNo shows empty text.
        if(!StringUtil.isNullOrBlank(bankNo)){
            tv_bank_num.setText(getString(R.string.bank_card_end_no, bankNo));
        }else{
            tv_bank_num.setText("");
        }

        // The logo is loaded from the bankImg extra into iv_bank_logo.
        ImageLoader.loadImageMaybeThumb(this, bankImg, iv_bank_logo, false);
        // Stores the holder from the extra on every create, which may be null when the extra is
        // absent.
        SpUtil.putString(BANK_CARD_HOLDER, cardHolder);

        // The enabled state and the note must agree. When couldChange is false, the button is
        // disabled and bank_cannot_change is shown.
        bt_card_change.setEnabled(couldChange);
        if(couldChange){
            tv_note.setText(getText(R.string.bank_can_change));
        }else{
            tv_note.setText(getText(R.string.bank_cannot_change));
        }
    }
}
