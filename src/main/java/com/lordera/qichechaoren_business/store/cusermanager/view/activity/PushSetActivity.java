/*
 * Drives the screen for setting up a store push message, where the user picks a message template,
 * one or more customer tags and a send time, then confirms to submit. onCreate reads the task id,
 * business id, source key and an optional latest time from the launching intent, then asks the
 * presenter for the template list and the tag list. When editing (non-zero task id) it also
 * requests the existing task about a second later. Results come back through the IPushSetView
 * callbacks, which fill the shared fields summaryData, cUserTagBeenList, cUserTypeList, tags and
 * tagNames and the four text views. Picks made in CUserOptionActivity return by list position
 * through onActivityResult, and the submit button is enabled only while all four text views hold
 * text.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.DateTimePickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushSummaryBean;
import app.usermanager.presenter.PushSetPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 消息推送设置
 *
 */
public class PushSetActivity extends BaseActivity implements IPushContract.IPushSetView {
    /**
     * Pattern for the optional end-time extra; the extra must match it exactly, or Joda's
     * DateTime.parse throws.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_push_title)
    TextView tvPushTitle;
    @BindView(R.id.tv_push_detail)
    TextView tvPushDetail;
    @BindView(R.id.tv_push_c_user)
    TextView tvPushCUser;
    @BindView(R.id.tv_push_time)
    TextView tvPushTime;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.store_push_set_tip)
    TextView storePushSetTip;

    /**
     * Shown when submitting; both the success callback and the failure callback dismiss it.
     */
    LoadingDialog mAnimDialog;
    /**
     * Source key that decides the tip wording and the template type requested; a missing extra
     * becomes STORE_KEY_PUSH_SET_FROM_QUAVALIO in onCreate.
     */
    private String from;
    private String endTime;
    /**
     * The two request codes tell onActivityResult which CUserOptionActivity pick has returned.
     */
    private final int REQUEST_CODE_SUMMARY = 1;
    private final int REQUEST_CODE_C_USER = 2;
    /**
     * Only serves as the base for the default mEndDate below.
     */
    DateTime mStartDate = DateTime.now();
    // Latest selectable push time; defaults to three years from now
    DateTime mEndDate = mStartDate.plusYears(3);

    /**
     * Sent unchanged as businessId on submit, so it is null when the extra is absent.
     */
    public String businessId;
    /**
     * 2 when opened from an activity and 1 otherwise; set by getPushSummaryList and sent again on
     * submit.
     */
    private int type;
    /**
     * Comma-joined tag params and tag names sent on submit; filled by a picker result or by the
     * loaded task detail.
     */
    private String tags, tagNames;
    /**
     * 0 means a new push; any other value means editing, and the id is sent back as taskId.
     */
    private long taskId;
    /**
     * The same list is passed to the picker, and the checked flags on its items record the current
     * template choice.
     */
    private ArrayList<PushSummaryBean> summaryData;
    private PushSummaryBean summarySelected;
    /**
     * Parallel by index: cUserTypeList is built from cUserTagBeenList in order, so picker position
     * m names entry m in both lists.
     */
    private List<CUserTagBean> cUserTagBeenList;
    private ArrayList<ListPickerBean> cUserTypeList;
    private IPushContract.IPushSetPresenter presenter;
    /**
     * Kept so that onDestroy can remove the delayed detail request.
     */
    private Runnable pushDetailRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_set);
        ButterKnife.bind(this);
        mAnimDialog = new LoadingDialog(this);
        // The presenter must exist before the requests below are issued.
        presenter = new PushSetPresenter(this);
        toolbarTitle.setText(getString(R.string.store_push_set_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushSetActivity.this.onBackPressed();
            }
        });
        // Defaults to 0 when the extra is absent, which puts the screen in new-push mode.
        taskId = getIntent().getLongExtra("STORE_INTENT_PUSH_ID", 0);
        businessId = getIntent().getStringExtra("STORE_INTENT_BUSINESS_ID");
        from = getIntent().getStringExtra("STORE_INTENT_PUSH_SET_FROM");
        endTime = getIntent().getStringExtra("STORE_INTENT_PUSH_SET_END_TIME");
        // A missing or empty end time keeps the three-year default.
        if (!TextUtils.isEmpty(endTime)) {
            DateTimeFormatter format = DateTimeFormat.forPattern(DATE_FORMAT);
            mEndDate = DateTime.parse(endTime, format);
        }
        // The default is needed because from.equals below and in getPushSummaryList would throw on
        // null.
        if (TextUtils.isEmpty(from)) {
            from = "STORE_KEY_PUSH_SET_FROM_QUAVALIO";
        }
        // The same tip string gets the phrase "each activity" or "each coupon" depending on the
        // source.
        if (from.equals("STORE_KEY_PUSH_SET_FROM_ACTIVITY")) {
            storePushSetTip.setText(String.format(getString(R.string.store_push_set_tip), "每个活动"));
        } else {
            storePushSetTip.setText(String.format(getString(R.string.store_push_set_tip), "每张优惠券"));
        }
        getPushSummaryList();
        getCUserTagById();
        // The detail response only ticks tag entries that have already arrived (a late summary
        // list is matched on arrival), so the one-second delay gives those two requests a head start.
        if (taskId != 0) {
            final Map<String, String> params = new HashMap<>();
            params.put("taskId", "" + taskId);
            pushDetailRunnable = new Runnable() {
                @Override
                public void run() {
                    presenter.getPushDetailById(params);
                }
            };
            // Posted on the toolbar, so it runs on the main thread; pushDetailRunnable is removed
            // in onDestroy.
            toolbar.postDelayed(pushDetailRunnable, 1000);
        }
        // The loaded task detail may later overwrite this title.
        tvPushTitle.setText(UserSession.getStoreName());
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending detail request and any request in flight, so no callback touches the
        // screen once it is destroyed.
        if (pushDetailRunnable != null && toolbar != null) {
            toolbar.removeCallbacks(pushDetailRunnable);
        }
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    /**
     * Asks for the tag list of the current store and user; the answer arrives in
     * getCUserTagById(TwlResponse).
     */
    private void getCUserTagById() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", "" + UserSession.getStoreId());
        map.put("userId", "" + UserSession.getUserId());
        presenter.getCUserTagById(map);
    }

    /**
     * For example, when the source extra is missing, from is set to the default key and type
     * becomes 1.
     */
    private void getPushSummaryList() {
        type = 1;
        if (from.equals("STORE_KEY_PUSH_SET_FROM_ACTIVITY")) {
            type = 2;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        presenter.getPushSummaryList(map);
    }


    /**
     * True only when the title, template, tag and time texts are all non-empty.
     */
    private boolean checkButtonStatus() {
        return !(TextUtils.isEmpty(tvPushTitle.getText().toString())
                || TextUtils.isEmpty(tvPushDetail.getText().toString())
                || TextUtils.isEmpty(tvPushCUser.getText().toString())
                || TextUtils.isEmpty(tvPushTime.getText().toString()));
    }

    /**
     * Template fields fall back to "" when no template is selected, taskId is added only when
     * editing, and tags and tagNames stay null if nothing was picked or loaded.
     */
    private void getAddAndUpdatePush() {
        mAnimDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("storeId", "" + UserSession.getStoreId());
        map.put("messageTemplateContent", summarySelected != null ? summarySelected.getMessageTemplateContent() : "");
        map.put("messageTemplateCode", summarySelected != null ? summarySelected.getMessageTemplateCode() : "");
        map.put("title", UserSession.getStoreName());
        if (taskId != 0) {
            map.put("taskId", "" + taskId);
        }
        map.put("pushDateTime", tvPushTime.getText().toString());
        map.put("tags", tags);
        map.put("tagNames", tagNames);
        map.put("type", "" + type);
        presenter.addAndUpdatePush(map);
    }

    /**
     * Both option branches open CUserOptionActivity. The template pick is single-choice and the
     * tag pick is multi-choice, and each list is null until its response has arrived.
     */
    @OnClick({R.id.tv_push_detail, R.id.tv_push_c_user, R.id.tv_push_time, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_push_detail:
                Intent intent = new Intent(this, CUserOptionActivity.class);
                intent.putExtra("INTENT_IS_MULTI", false);
                intent.putExtra("INTENT_TITLE", getString(R.string.store_push_detail_option_title));
                intent.putParcelableArrayListExtra("INTENT_LIST_DATA", summaryData);
                startActivityForResult(intent, REQUEST_CODE_SUMMARY);
                break;
            case R.id.tv_push_c_user:
                Intent cUserIntent = new Intent(this, CUserOptionActivity.class);
                cUserIntent.putExtra("INTENT_IS_MULTI", true);
                cUserIntent.putExtra("INTENT_TITLE", getString(R.string.store_push_c_user_option_title));
                cUserIntent.putParcelableArrayListExtra("INTENT_LIST_DATA", cUserTypeList);
                startActivityForResult(cUserIntent, REQUEST_CODE_C_USER);
                break;
            case R.id.tv_push_time:
                // The chosen text goes straight into tvPushTime and is later sent as pushDateTime.
                // Each pick re-checks whether submit can be enabled.
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog.DateTimePickerFactory()
                        .create(null, mEndDate)
                        .setOnDateSetListener(new DateTimePickerDialog.OnDateSetListener() {
                            @Override
                            public void update(DateTime dateTime, String datetime) {
                                tvPushTime.setText(StringUtil.nullToEmpty(datetime));
                                btSubmit.setEnabled(checkButtonStatus());
                            }
                        });
                android.support.v4.app.FragmentManager ft = getSupportFragmentManager();
                // Both branches show the dialog under the same tag; the instanceof check only
                // decides whether VdsAgent.showDialogFragment is called.
                if (dateTimePickerDialog instanceof DialogFragment) {
                    VdsAgent.showDialogFragment((DialogFragment) dateTimePickerDialog, ft, "DateTimePickerDialog");
                } else {
                    dateTimePickerDialog.show(ft, "DateTimePickerDialog");
                }
                break;
            case R.id.bt_submit:
                // Only the confirm button sends the request; the cancel button gets a null
                // listener.
                UiUtils.showConfirmDialog((Context) mContext, getString(R.string.store_push_set_dialog_warning),
                        getString(R.string.cancel), null, getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAddAndUpdatePush();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK skips both branches, but the button state is still
        // recomputed at the end.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Single choice, so only the first returned position is used and every other item
                // is unticked. For example, tmp [3] ticks summaryData[3] and selects it.
                case REQUEST_CODE_SUMMARY:
                    if (data != null) {
                        ArrayList<Integer> tmp = data.getIntegerArrayListExtra("INTENT_LIST_SELECTED_POSITION");
                        if (tmp != null && tmp.size() > 0 && summaryData != null) {
                            for (PushSummaryBean bean : summaryData) {
                                bean.setChecked(false);
                            }
                            summaryData.get(tmp.get(0)).setChecked(true);
                            summarySelected = summaryData.get(tmp.get(0));
                            tvPushDetail.setText(summarySelected != null ? summarySelected.getMessageTemplateContent() : "");
                        }
                    }
                    break;
                case REQUEST_CODE_C_USER:
                    if (data != null) {
                        ArrayList<Integer> tmp = data.getIntegerArrayListExtra("INTENT_LIST_SELECTED_POSITION");
                        if (tmp != null && tmp.size() > 0 && cUserTagBeenList != null) {
                            StringBuilder sb = new StringBuilder();
                            StringBuilder sbParam = new StringBuilder();
                            // All ticks are cleared first, so only the returned positions stay
                            // checked.
                            for (ListPickerBean bean : cUserTypeList) {
                                bean.setChecked(false);
                            }
                            for (int i = 0; i < tmp.size(); i++) {
                                int m = tmp.get(i);
                                if (cUserTypeList.get(m) != null) {
                                    cUserTypeList.get(m).setChecked(true);
                                }
                                CUserTagBean tagBean = cUserTagBeenList.get(m);
                                if (tagBean != null) {
                                    sb.append(tagBean.getName());
                                    sbParam.append(tagBean.getParam());
                                    // A comma follows every entry except the last position. For
                                    // example, positions [0,2] over names A,B,C and params
                                    // p0,p1,p2 give tagNames "A,C" and tags "p0,p2".
                                    if (i != tmp.size() - 1) {
                                        sb.append(",");
                                        sbParam.append(",");
                                    }
                                }
                            }
                            tags = sbParam.toString();
                            tagNames = sb.toString();
                            tvPushCUser.setText(sb.toString());
                        }
                    }
                    break;
            }
        }
        // Runs for every returning pick, cancelled ones included.
        btSubmit.setEnabled(checkButtonStatus());
    }

    @Override
    public String getViewTag() {
        return TAG;
    }


    @Override
    public void addAndUpdatePush() {
        // On success the screen shows the toast "set successfully" and closes.
        mAnimDialog.dismiss();
        ToastUtil.showToast(this, "设置成功！");
        finish();
    }

    @Override
    public void addAndUpdatePushFailed() {
        // On failure only the dialog is dismissed, and the form stays filled so the user can
        // submit again.
        mAnimDialog.dismiss();
    }

    @Override
    public void getPushDetailById(TwlResponse<PushDetailBean> response) {
        // Fills the form from the existing task, overwriting the store-name title, and sets tags
        // and tagNames so that a later submit resends them.
        if (response.getInfo() != null) {
            PushDetailBean pushDetailBean = response.getInfo();
            tvPushTitle.setText(StringUtil.nullToEmpty(pushDetailBean.getTitle()));
            tvPushDetail.setText(StringUtil.nullToEmpty(pushDetailBean.getMessageTemplateContent()));
            tvPushTime.setText(StringUtil.nullToEmpty(pushDetailBean.getPushDateTime()));
            String[] tag = pushDetailBean.getTagNames().split(",");
            tvPushCUser.setText(StringUtil.nullToEmpty(pushDetailBean.getTagNames()));
            tags = pushDetailBean.getTags();
            tagNames = pushDetailBean.getTagNames();
            // Tag names are matched by text, and tag entries that have not arrived yet stay
            // unticked.
            if (tag != null && tag.length > 0 && cUserTypeList != null && cUserTypeList.size() > 0) {
                for (String tagName : tag) {
                    for (ListPickerBean bean : cUserTypeList) {
                        if (tagName.equals(bean.getName())) {
                            bean.setChecked(true);
                        }
                    }
                }
            }
            // If the template list has not arrived yet, the getPushSummaryList callback retries
            // the match from tvPushDetail's text.
            selectSummary(pushDetailBean.getMessageTemplateContent());
            btSubmit.setEnabled(checkButtonStatus());
        }
    }

    @Override
    public void getPushSummaryList(TwlResponse<List<PushSummaryBean>> response) {
        // Kept as an ArrayList because the list is handed to putParcelableArrayListExtra.
        summaryData = (ArrayList<PushSummaryBean>) response.getInfo();
        // When editing and the detail arrived first, the template is matched now; a non-null
        // summarySelected means it is already matched.
        if (taskId != 0 && summarySelected == null) {
            selectSummary(tvPushDetail.getText().toString());
        }
    }

    /**
     * Ticks each summary whose template content is the given text; the last match becomes
     * summarySelected. Empty text or a summary list that has not arrived ticks nothing.
     */
    private void selectSummary(String content) {
        if (TextUtils.isEmpty(content) || summaryData == null) {
            return;
        }
        for (PushSummaryBean bean : summaryData) {
            if (content.equals(bean.getMessageTemplateContent())) {
                bean.setChecked(true);
                summarySelected = bean;
            }
        }
    }

    @Override
    public void getCUserTagById(TwlResponse<List<CUserTagBean>> response) {
        // Picker entries carry only the name, in the same order as the tags. An empty list leaves
        // cUserTypeList as it was.
        if (response.getInfo() != null) {
            cUserTagBeenList = response.getInfo();
            if (cUserTagBeenList != null && cUserTagBeenList.size() > 0) {
                cUserTypeList = new ArrayList<>();
                for (CUserTagBean bean : cUserTagBeenList) {
                    ListPickerBean listPickerBean = new ListPickerBean();
                    listPickerBean.setName(bean.getName());
                    cUserTypeList.add(listPickerBean);
                }
            }
        }
    }

}
