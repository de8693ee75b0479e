/*
 * An order-editing form screen, marked deprecated, that wires its views, toolbar and a presenter
 * but leaves most presenter callbacks empty. Taps on the consultant row open a two-wheel picker of
 * groups and workers, asking the presenter for groups first when none are stored. Taps on the
 * workman row slide NewQuickOrderDrawerFragment in from the right drawer and write the confirmed
 * worker names into that row. The two service-project rows each start ServiceProPickActivity with
 * their own request code, and onActivityResult routes the returned title back by that code.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.WheelPickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopView;
import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopViewListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.MemberInfoListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.OrderContract;

import presenter.OrderPresenterImpl;

@Deprecated
public class QuickOrderEditActivity extends BaseActivity implements OrderContract.OrderView, View.OnClickListener, LoopViewListener, WheelPickerDialog.PickerListener {
    /**
     * Passed to the presenter as its tag in initPresenter.
     */
    private static final String TAG = "NewQuickOrderActivity";
    private Activity activity;
    private OrderContract.OrderPresenter presenter;

    private Toolbar toolbar;
    private TextView titleText;
    private TextView toolbarButton;
    private DrawerLayout drawerLayout;
    private FormItem carPlateNum;
    private FormItem carLevel;
    private FormItem carBrandChoose;
    private FormItem carOwnerName;
    private FormItem carOwnerPhone;
    private FormItem carOwnerSex;
    private FormItem serviceConsultant;
    private FormItem workman;
    private ImageView requiredMark;
    private TextView servicePro1Label;
    private TextView servicePro1Choose;
    private View divider1;
    private EditText servicePro1Input;
    private TextView servicePro2Label;
    private TextView servicePro2Choose;
    private View divider2;
    private EditText servicePro2Input;
    private RecyclerView membershipList;
    private FormItem noteItem;
    private Button confirmButton;

    /**
     * Created lazily by getWorkGroups and replaced by onWorkGroupsChanged; it backs both wheels of
     * the worker picker.
     */
    private List<WorkGroupBean> workGroups;
    private LoopView leftLoopView;
    private LoopView rightLoopView;
    private MemberInfoListAdapter membershipAdapter;
    private FrameLayout rightMenu;
    private NewQuickOrderDrawerFragment drawerFragment;
    /**
     * The two request codes tell onActivityResult which service-project row a result belongs to:
     * this one for the first row, 254 for the second.
     */
    private static final int REQUEST_PICK_WORKMAN = 255;
    private static final int REQUEST_PICK_CONSULTANT = 254;

    /**
     * Order matters: bindViews fills the fields that initToolbar configures, and the presenter
     * attaches this activity as its view last.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_order_edit);
        activity = this;
        bindViews();
        initToolbar();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new OrderPresenterImpl(activity, TAG);
        presenter.attachView(this);
    }

    /**
     * This and the presenter callbacks that follow have empty bodies, so those presenter events
     * change nothing on screen.
     */
    @Override public void onShowLoading() {

    }

    @Override public void onHideLoading() {

    }

    @Override public void onWorkGroupsLoaded(List<WorkGroupBean> list) {

    }

    @Override public void onOilsLoaded(List<OilBean> oils) {

    }

    @Override public void onVipCardLoaded(UserVipCardBean bean) {

    }

    @Override public void onConsultantChanged(Long userId) {

    }

    @Override public void onWorkmanChanged(Long userId) {

    }

    @Override public void onStatusChanged(Integer status) {

    }

    @Override public void onRefreshDone() {

    }

    @Override public void onShowError() {

    }

    @Override public void onLoadStart() {

    }

    @Override public void onCarIdChanged(Long carId) {

    }

    @Override public void onMemberIdLoaded(Long memberId) {

    }

    @Override public void onDataChanged() {

    }

    @Override public void onLoadFinish() {

    }

    @Override public void onLoadError() {

    }

    @Override public void onNetworkError() {

    }

    @Override public void onEmpty() {

    }

    @Override public void onRetry() {

    }

    @Override public void onSubmitSuccess() {

    }

    @Override public void onCancel() {

    }

    /**
     * Besides the toolbar, registers this activity as click handler for the workman, consultant
     * and both service-project rows, and gives the membership list its adapter with an
     * auto-measuring vertical layout manager.
     */
    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        titleText.setText(R.string.quick_order_edit);
        toolbarButton.setVisibility(View.GONE);
        UiUtils.setViewsOnClickListener(this, new View[]{workman, serviceConsultant, servicePro1Choose, servicePro2Choose});
        membershipAdapter = new MemberInfoListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(QuickOrderEditActivity.this);
        layoutManager.setAutoMeasureEnabled(true);
        membershipList.setLayoutManager(layoutManager);
        membershipList.setAdapter(membershipAdapter);
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarButton = (TextView) findViewById(R.id.toolbar_button);
        drawerLayout = (DrawerLayout) findViewById(R.id.find_drawer);
        carPlateNum = (FormItem) findViewById(R.id.form_car_plate_num);
        carLevel = (FormItem) findViewById(R.id.form_car_level);
        carBrandChoose = (FormItem) findViewById(R.id.form_car_brand_choose);
        carOwnerName = (FormItem) findViewById(R.id.form_car_owner_name);
        carOwnerPhone = (FormItem) findViewById(R.id.form_car_owner_phone);
        carOwnerSex = (FormItem) findViewById(R.id.form_car_owner_sex);
        serviceConsultant = (FormItem) findViewById(R.id.form_service_consultant);
        workman = (FormItem) findViewById(R.id.form_workman);

        requiredMark = (ImageView) findViewById(R.id.iv_must_1);
        servicePro1Label = (TextView) findViewById(R.id.tv_service_pro_1);
        servicePro1Choose = (TextView) findViewById(R.id.tv_service_pro_choose_1);
        divider1 = findViewById(R.id.view_line1);
        servicePro1Input = (EditText) findViewById(R.id.et_service_pro_1);

        servicePro2Label = (TextView) findViewById(R.id.tv_service_pro_2);
        servicePro2Choose = (TextView) findViewById(R.id.tv_service_pro_choose_2);

        divider2 = findViewById(R.id.view_line_2);
        servicePro2Input = (EditText) findViewById(R.id.et_service_pro_2);

        membershipList = (RecyclerView) findViewById(R.id.rv_membership_info_list);
        noteItem = (FormItem) findViewById(R.id.form_note_information);
        confirmButton = (Button) findViewById(R.id.button_confirm);
        rightMenu = (FrameLayout) findViewById(R.id.find_right_menu);
    }

    @Override public void onClick(View view) {
        int id = view.getId();
        // Taps whose view id is the confirm button are ignored here.
        if (id != R.id.button_confirm) {
            if (id == R.id.form_service_consultant) {
                // Load the work groups first if none are cached yet
                if (getWorkGroups().size() == 0) {
                    // An empty map is passed, so no filter values reach the presenter.
                    // onWorkGroupsChanged is the shown path that stores groups, so the picker
                    // opens on a later tap once that list is non-empty.
                    HashMap<String,String> maps = new HashMap<>();
                    presenter.loadWorkGroups(maps);
                } else {
                    // Reached only when at least one group is stored, which showWorkerPicker needs
                    // for its get(0).
                    showWorkerPicker();
                }
            } else if (id == R.id.form_workman) {
                setupDrawerFragment();
            } else if (id == R.id.tv_service_pro_choose_1) {
                startActivityForResult(new Intent(activity, ServiceProPickActivity.class), REQUEST_PICK_WORKMAN);
            } else if (id == R.id.tv_service_pro_choose_2) {
                startActivityForResult(new Intent(activity, ServiceProPickActivity.class), REQUEST_PICK_CONSULTANT);
            }
        }

    }

    /**
     * A result is used only if it carries a JobPickEvent under "JOB_PICK_KEY" and came back with
     * RESULT_OK; the request code picks which row shows the event's title. Other results leave
     * both rows as they were.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.getParcelableExtra("JOB_PICK_KEY") != null) {
                JobPickEvent event = data.getParcelableExtra("JOB_PICK_KEY");
                if (requestCode == REQUEST_PICK_WORKMAN && resultCode == Activity.RESULT_OK) {
                    servicePro1Choose.setText(event.getTitle());
                } else if (requestCode == REQUEST_PICK_CONSULTANT && resultCode == Activity.RESULT_OK) {
                    servicePro2Choose.setText(event.getTitle());
                }
            }
        }
    }

    /**
     * Never returns null: a missing list, including one set to null through setWorkGroups, is
     * replaced by a new empty list kept for later calls.
     */
    public List<WorkGroupBean> getWorkGroups() {
        if (workGroups == null) {
            workGroups = new ArrayList<>();
        }
        return workGroups;
    }

    public void setWorkGroups(List<WorkGroupBean> workGroups) {
        this.workGroups = workGroups;
    }

    /**
     * Inflates a fresh two-wheel layout on each call: the left wheel lists group names, the right
     * wheel the workers of the first group, both produced by the presenter. The wheels report
     * selections to onItemSelected and the dialog reports to this activity's PickerListener
     * methods.
     */
    private void showWorkerPicker() {
        View loopView = LayoutInflater.from(activity).inflate(R.layout.two_wheel_view, null);
        leftLoopView = (LoopView) loopView.findViewById(R.id.list_selector_view_left);
        rightLoopView = (LoopView) loopView.findViewById(R.id.list_selector_view_right);

        leftLoopView.setItems(presenter.getGroupNames(getWorkGroups()));
        rightLoopView.setItems(presenter.getWorkerNames(getWorkGroups().get(0).getWorkList()));
        leftLoopView.setListener(this);
        rightLoopView.setListener(this);

        WheelPickerDialog workerPickerDialog = new WheelPickerDialog(activity, loopView);
        workerPickerDialog.setPickerListener(this);
        workerPickerDialog.show(activity.getWindow().getDecorView().getRootView());
    }

    /**
     * The wheel is identified by comparing hash codes with the two stored wheels. Choosing index 2
     * on the left refills the right wheel with the workers of the third stored group; selections
     * on the right wheel are not acted on.
     */
    @Override public void onItemSelected(View loopview, int index) {
        int viewId = loopview.hashCode();
        if (viewId == leftLoopView.hashCode()) {
            rightLoopView.setItems(presenter.getWorkerNames(getWorkGroups().get(index).getWorkList()));
        } else if (viewId == rightLoopView.hashCode()){

        }
    }

    /**
     * The picker dialog callbacks below have empty bodies, so closing or confirming the dialog
     * writes nothing back to the form.
     */
    @Override public void onDialogDismiss() {

    }

    @Override public void onDialogCancel() {

    }

    @Override public void onWorkerPickCancel() {

    }

    @Override public void onWorkerPickConfirm() {

    }

    @Override public void setData(List<WorkGroupBean> materialList) {

    }

    /**
     * The list is stored as given, with no copy.
     */
    @Override public void onWorkGroupsChanged(List<WorkGroupBean> groups) {
        setWorkGroups(groups);
    }

    /**
     * Creates a new drawer fragment, hooks its callbacks, adds it to the right-menu container and
     * opens the drawer.
     */
    private void setupDrawerFragment() {
        drawerFragment = new NewQuickOrderDrawerFragment();
        drawerFragment.setOnDrawerListener(new NewQuickOrderDrawerFragment.DrawerActionListener() {
            // The fragment fires this from its close icon, so here it closes the drawer.
            @Override public void onReset() {
                toggleDrawer();
            }

            // Joins the picked names with "、": for workers A and B the builder holds "、A、B", and
            // dropping the first separator gives "A、B"; no picked workers gives an empty string.
            // The picked groups are also stored as the workman row's tag.
            @Override public void onConfirm(List<WorkGroupBean> sWorkers) {
                toggleDrawer();
                StringBuilder sb = new StringBuilder();
                for (WorkGroupBean group : sWorkers) {
                    for (WorkerBean worker : group.getWorkList()) {
                        sb.append("、").append(worker.getName());
                    }
                }
                String workers = sb.toString().contains("、")? sb.toString().replaceFirst("、",""):"";
                workman.setTextInEt(workers);

                workman.setTag(sWorkers);
            }
        });
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.find_right_menu, drawerFragment).commitAllowingStateLoss();
        toggleDrawer();

    }

    /**
     * Opens or closes the end-edge drawer depending on its current state, so the workman row and
     * both fragment callbacks share this one call.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }
}
