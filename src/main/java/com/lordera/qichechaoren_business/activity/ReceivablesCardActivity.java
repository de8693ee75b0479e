/*
 * Shows the store's current receiving bank card from values passed in the launching Intent, and
 * offers a change button that opens ReceivablesLoginActivity. onCreate binds the views first and
 * then fills them, so initData can rely on every view field being set. The card holder name is
 * written to CacheUtils under EXTRA_BANK_CARD_HOLDER, and ReceivablesInputActivity reads it back
 * from there for its card holder field. A boolean extra decides whether a change is allowed: it
 * both enables the button and picks the note text.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.CacheUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

/**
 * @Description 显示收款银行卡信息，点击修改跳对应的登录页
 */
public class ReceivablesCardActivity extends BaseActivity {
    /**
     * Request tag; onDestroy cancels every queued request carrying it before the activity goes
     * away.
     */
    private static final String TAG = "ReceivablesCardActivity";
    public static final String EXTRA_BANK_NAME = "BANK_NAME";
    public static final String EXTRA_BANK_NO = "BANK_NO";
    public static final String EXTRA_BANK_IMG = "BANK_IMG";
    public static final String EXTRA_BANK_CARD_HOLDER = "BANK_CARD_HOLDER";
    public static final String EXTRA_BANK_COULD_CHANGE = "BANK_COULD_CHANGE";
    private ImageView bankLogo;
    private TextView bankName;
    private TextView bankNum;
    private Button changeButton;
    private TextView noteText;

    private Toolbar toolbar; //标题
    private TextView toolbarTitle;//标题title

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_card);

        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initViews() {
        bankLogo = (ImageView) findViewById(R.id.iv_bank_logo);
        bankName = (TextView) findViewById(R.id.tv_bank_name);
        bankNum = (TextView) findViewById(R.id.tv_bank_num);
        changeButton = (Button) findViewById(R.id.bt_card_change);
        noteText = (TextView) findViewById(R.id.tv_note);

        //标题
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title TextView is looked up inside the toolbar, so the layout must nest
        // toolbar_title within it.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
    }


    private void initData() {

        //标题
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarTitle.setText("收款信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceivablesCardActivity.this.onBackPressed();
            }
        });
        //点击修改
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceivablesCardActivity.this,ReceivablesLoginActivity.class);
                startActivity(intent);
            }
        });
        //获取传递过来的值
        final String BankName = getIntent().getStringExtra(EXTRA_BANK_NAME);
        final String BankNumber = getIntent().getStringExtra(EXTRA_BANK_NO);
        final String BankLogoURL = getIntent().getStringExtra(EXTRA_BANK_IMG);
        final String CardHolder = getIntent().getStringExtra(EXTRA_BANK_CARD_HOLDER);
        // A missing extra reads as false, so the change button stays disabled unless the caller
        // explicitly allows changes.
        final boolean BankCouldChange = getIntent().getBooleanExtra(EXTRA_BANK_COULD_CHANGE,false);

        bankName.setText(BankName);
        // An empty number is not put into the bank_card_end_no template; the field is cleared
        // instead, so the template text never shows without digits.
        if (!StringUtil.isEmpty(BankNumber)){
            bankNum.setText(getString(R.string.bank_card_end_no, BankNumber));
        }else {
            bankNum.setText("");
        }

        ImageUtils.loadImage(this, BankLogoURL, bankLogo,false);
        // Stored under the same key string as the extra, so ReceivablesInputActivity can read the
        // holder name with CacheUtils.get and this key.
        CacheUtils.put(EXTRA_BANK_CARD_HOLDER,CardHolder);
        changeButton.setEnabled(BankCouldChange);
        if (BankCouldChange){
            noteText.setText(getText(R.string.bank_can_change));
        }else{
            noteText.setText(getText(R.string.bank_cannot_change));
        }

    }
}
