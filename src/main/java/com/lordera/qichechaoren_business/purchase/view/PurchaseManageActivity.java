/*
 * Hosts four tab fragments in R.id.container and switches between them from a bottom RadioGroup.
 * The fragments are created once and reused; switchContent hides the one shown and adds or shows
 * the next, keeping the shown one in container. The cart and order tabs open only if
 * PurchaseUtil.handlePurchaseStatus allows it; on refusal the tap is undone, and for order the
 * last tab recorded in checkedRadioButtonId is checked again. The first tab comes from the int
 * extra "INTENT_KEY", at creation and on each new intent, by simulated button clicks so the same
 * checks apply. A badge on the cart button shows a count set from outside.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cart.view.fragment.CartFragment;
import com.lordera.qichechaoren_business.find.view.FindCategoryFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.QCCRBadgeView;

public class PurchaseManageActivity extends BaseActivity {

    private PurchaseHomeFragment purchaseHomeFragment;
    private CartFragment cartFragment;
    private MyPurchaseFragment myPurchaseFragment;

    QCCRBadgeView mBadgeView;
    RadioGroup radioGroup;
    RadioButton rbCart, rbHome, rbFind, rbOrder;
    /**
     * Tab the order tab falls back to when refused; set at startup and by home, find and
     * switch2Home, never by cart or order.
     */
    int checkedRadioButtonId;
    /**
     * Fragment currently shown; null until the first switchContent call.
     */
    private Fragment container;
    private FindCategoryFragment findCategoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_manage);
        initView();
        // Must follow initView, because switchIndex clicks buttons whose listeners initView sets.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 0 here, so a reused activity goes to the home tab, while
        // initData's -1 changes nothing.
        switchIndex(intent.getIntExtra("INTENT_KEY", 0));
    }

    private void initView() {

        purchaseHomeFragment = new PurchaseHomeFragment();
        findCategoryFragment = new FindCategoryFragment();
        cartFragment = new CartFragment();
        myPurchaseFragment = new MyPurchaseFragment();
        // Order matters: cart is added first (container null), then home is added and cart hidden,
        // so both are attached and home is visible.
        switchContent(cartFragment);
        switchContent(purchaseHomeFragment);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rbCart = (RadioButton) findViewById(R.id.rb_cart);
        rbHome = (RadioButton) findViewById(R.id.rb_home);
        rbFind = (RadioButton) findViewById(R.id.rb_find);
        rbOrder = (RadioButton) findViewById(R.id.rb_order);

        // Read before any click, so it holds whatever the layout checks first; -1 if nothing is
        // checked.
        checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        rbCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On refusal the content is left as it was and only the cart button is unchecked;
                // no earlier tab is checked again here.
                if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                    radioGroup.clearCheck();
                    radioGroup.check(rbCart.getId());
                    switchContent(cartFragment);
                } else {
                    rbCart.setChecked(false);
                }
            }
        });
        rbHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroup.clearCheck();
                rbCart.setChecked(false);
                radioGroup.check(rbHome.getId());
                // Recorded so a refused order tap can return to this tab.
                checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                switchContent(purchaseHomeFragment);
            }
        });
        rbFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroup.clearCheck();
                rbCart.setChecked(false);
                radioGroup.check(rbFind.getId());
                checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                switchContent(findCategoryFragment);
            }
        });
        rbOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is cleared before the check, so the refusal branch must put the old
                // selection back itself.
                radioGroup.clearCheck();
                if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                    rbCart.setChecked(false);
                    radioGroup.check(rbOrder.getId());
                    switchContent(myPurchaseFragment);
                } else {
                    // restore the previously checked tab
                    rbOrder.setChecked(false);
                    // If checkedRadioButtonId is -1, RadioGroup.check(-1) just clears the
                    // selection.
                    radioGroup.check(checkedRadioButtonId);
                }

            }
        });
        // The badge is anchored to the cart button, top-end, and starts hidden until a count
        // arrives.
        mBadgeView = new QCCRBadgeView(this).bindTarget(rbCart)
                .setShowShadow(false)
                .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.app_red))
                .setExactMode(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(28, 0, true);
        mBadgeView.hide(false);
    }



    /**
     * A count of zero leaves the badge unchanged; hideBadeg is the call that removes it.
     */
    public void setCartGoodCount(int count) {
        if (0 != count) {
            mBadgeView.setBadgeNumber(count);
        }
    }

    /**
     * Same steps as a home tap, for callers outside the click listeners.
     */
    public void switch2Home() {
        radioGroup.clearCheck();
        rbCart.setChecked(false);
        radioGroup.check(rbHome.getId());
        checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        switchContent(purchaseHomeFragment);
    }

    public void hideBadeg() {
        mBadgeView.hide(false);
    }

    private void initData() {
        // -1 when the extra is missing, so switchIndex does nothing and the home fragment from
        // initView stays shown.
        int intentIndex = getIntent().getIntExtra("INTENT_KEY",-1);
        switchIndex(intentIndex);
    }

    /**
     * Negative values and values above 3 change nothing; e.g. 3 clicks rbOrder, whose listener
     * runs the purchase-status check.
     */
    private void switchIndex(int index) {
        if (index >= 0) {
            switch (index) {
                case 0:
                    findViewById(R.id.rb_home).performClick();
                    break;
                case 1:
                    findViewById(R.id.rb_find).performClick();
                    break;
                case 2:
                    findViewById(R.id.rb_cart).performClick();
                    break;
                case 3:
                    findViewById(R.id.rb_order).performClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Example: home shown, find not added, so home is hidden and find added; a later switch to
     * home hides find and shows home.
     */
    public  void switchContent( Fragment to) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // First call only adds, since nothing is shown yet to hide.
        if (this.container == null) {
            if (!to.isAdded()) {
                transaction.add(R.id.container, to);
            }
        } else if (!to.isAdded()) {
            transaction.hide(this.container);
            transaction.add(R.id.container, to);
        } else {
            transaction.hide(this.container).show(to);
        }
        this.container = to;
        // Lets the switch commit even after state is saved, e.g. from onNewIntent; the change may
        // then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}
