/*
 * Collects the data for a new SKU and submits it through the presenter: a two-level category, a
 * brand, a name (field 4), an optional code (field 5), a unit (field 6) and a warning stock count
 * (field 7). The first-level list arrives in the intent. Picking field 1 loads field 2's list, and
 * picking field 2 asks the presenter for brands, whose success callback fills and enables field 3.
 * Changing a higher level clears the lower ones, and every pick or edit re-runs checkBtn to enable
 * or disable the submit view.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.fittings;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BottomWheelView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AddSkuRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.BrandCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ChildCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Option;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SecondCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.INewFittingsContract;

import app.workorder.service.NewFittingsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增配件
 */
public class NewFittingsActivity extends BaseActManagmentActivity implements View.OnClickListener, INewFittingsContract.IView {

    /**
     * Comes from the "category_list" intent extra and backs the field 1 picker; picker row i maps
     * to element i.
     */
    private ArrayList<SecondCategory> secondCategories;
    /**
     * Child categories of the chosen first-level entry, indexed in step with the field 2 picker
     * rows.
     */
    private List<ChildCategory> childCategories;
    /**
     * Category code and name come from the field 2 pick; they are sent on submit and the code is
     * also used for the brand query.
     */
    private String mCategoryCode;
    private String mCategoryName;
    /**
     * Brand id, code and name are set by the field 3 pick and reset to 0/null by clearBrand.
     */
    private long mBrandId;
    private String mBrandCode;
    private String mBrandName;
    /**
     * Brands from the last successful brand query, indexed in step with the field 3 picker rows;
     * null until loaded or after clearBrand.
     */
    private List<BrandCategory> brandCategories;


    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private FormItem mFormNewFittings1;
    private FormItem mFormNewFittings2;
    private FormItem mFormNewFittings3;
    private FormItem mFormNewFittings4;
    private FormItem mFormNewFittings5;
    private FormItem mFormNewFittings6;
    private FormItem mFormNewFittings7;
    private TextView mTvNewFittings;

    private NewFittingsPresenter mPresent;


    @Override
    protected int getResId() {
        return R.layout.activity_new_fittings;
    }

    @Override
    protected void initPresent() {
        // The presenter gets this view and TAG, and onCreate(this) must run before any addSku or
        // queryBrandList call.
        mPresent = new NewFittingsPresenter(this, TAG);
        mPresent.onCreate(this);
    }

    @Override
    protected void initUI() {
        // Without the category list there is nothing to pick, so the screen closes, and the return
        // skips all view setup.
        secondCategories = getIntent().getParcelableArrayListExtra("category_list");
        if (secondCategories == null) {
            finish();
            return;
        }
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbar = findViewById(R.id.toolbar);
        mFormNewFittings1 = findViewById(R.id.form_new_fittings_1);
        mFormNewFittings2 = findViewById(R.id.form_new_fittings_2);
        mFormNewFittings3 = findViewById(R.id.form_new_fittings_3);
        mFormNewFittings4 = findViewById(R.id.form_new_fittings_4);
        mFormNewFittings5 = findViewById(R.id.form_new_fittings_5);
        mFormNewFittings6 = findViewById(R.id.form_new_fittings_6);
        mFormNewFittings7 = findViewById(R.id.form_new_fittings_7);

        // The numeric input type and the digits-only key listener below keep field 7 to plain
        // digits, so no sign or decimal point can be typed.
        mFormNewFittings7.getmEt().setInputType(InputType.TYPE_CLASS_NUMBER);

        mTvNewFittings = findViewById(R.id.tv_new_fittings);
        mTvNewFittings.setOnClickListener(this);
        mFormNewFittings1.setOnClickListener(this);
        mFormNewFittings2.setOnClickListener(this);
        mFormNewFittings3.setOnClickListener(this);
        mFormNewFittings6.setOnClickListener(this);

        mToolbarTitle.setText(R.string.new_fittings_title_1);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Fields 2 and 3 start disabled and are enabled only once their lists are loaded.
        mFormNewFittings2.setEnable(false);
        mFormNewFittings3.setEnable(false);


        // Field 5 holds at most 25 characters on one line.
        mFormNewFittings5.getmEt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        mFormNewFittings5.getmEt().setLines(1);
        mFormNewFittings7.getmEt().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mFormNewFittings5.getmEt().setSingleLine();

        // Fields 4 and 7 are typed rather than picked, so their watchers are the only path that
        // re-checks the submit state after an edit.
        mFormNewFittings4.getmEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();

            }
        });

        mFormNewFittings7.getmEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();

            }
        });


    }

    /**
     * Submit is enabled only when fields 1, 2, 3, 4 and 6 are all non-empty and field 7 holds a
     * whole number that fits an int. Field 5 is not checked.
     */
    private void checkBtn() {


        boolean isEnable = false;

        if (!TextUtils.isEmpty(mFormNewFittings1.getTextInEt())
                && !TextUtils.isEmpty(mFormNewFittings2.getTextInEt())
                && !TextUtils.isEmpty(mFormNewFittings3.getTextInEt())
                && !TextUtils.isEmpty(mFormNewFittings4.getTextInEt())
                && !TextUtils.isEmpty(mFormNewFittings6.getTextInEt())
                && isIntText(mFormNewFittings7.getTextInEt()))
        {
            isEnable = true;
        }

        mTvNewFittings.setEnabled(isEnable);
    }

    /**
     * Empty text or a digit string beyond the int range (for example "99999999999") throws
     * NumberFormatException and yields false, so either case keeps submit disabled.
     */
    private boolean isIntText(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Brands depend on the chosen category, so a category change must drop the brand text, ids and
     * loaded list and lock field 3 until a new query succeeds.
     */
    private void clearBrand() {
        mFormNewFittings3.setTextInEt("");
        mBrandId = 0;
        mBrandCode = null;
        mBrandName = null;
        brandCategories = null;
        mFormNewFittings3.setEnable(false);
    }


    /**
     * Routes clicks for the submit view and the four picker fields by view id.
     */
    @Override
    public void onClick(View v) {
        // library module ids are not constants, so no switch here
        int id = v.getId();
        if (id == R.id.tv_new_fittings) {

            // Copies the stored category and brand selections plus the typed fields into one
            // request object.
            AddSkuRO addSkuRO = new AddSkuRO();
            addSkuRO.setBrandId(mBrandId);
            addSkuRO.setBrandCode(mBrandCode);
            addSkuRO.setBrandName(mBrandName);
            addSkuRO.setCategoryCode(mCategoryCode);
            addSkuRO.setCategoryName(mCategoryName);
            addSkuRO.setSkuName(mFormNewFittings4.getTextInEt());
            // Field 7 takes digits only and must parse as an int for the button to be enabled, so
            // this parses a plain digit string.
            addSkuRO.setWarnStock(Integer.valueOf(mFormNewFittings7.getTextInEt()));
            addSkuRO.setManufactoryCode(mFormNewFittings5.getTextInEt());
            addSkuRO.setUnit(mFormNewFittings6.getTextInEt());

            Map<String, Object> params = new HashMap<>();
            // The whole object travels as one JSON string under the "addSkuRO" key; the result
            // comes back through addSkuSuc, addSkuFail or addSkuError.
            params.put("addSkuRO", new Gson().toJson(addSkuRO));
            mPresent.addSku(params);


        } else if (id == R.id.form_new_fittings_1) {

            // Null entries are shown as "null" rather than skipped, so a picker position always
            // indexes the same element in secondCategories.
            List<String> list = new ArrayList<>();
            for (SecondCategory s : secondCategories) {
                if (s != null) {
                    list.add(s.getCategoryName());
                } else {
                    list.add("null");
                }
            }

            select(mFormNewFittings1, list);

        } else if (id == R.id.form_new_fittings_2) {
            // With no child categories or no brands loaded, the click opens nothing.
            if (childCategories != null && !childCategories.isEmpty()) {
                List<String> list2 = new ArrayList<>();
                for (ChildCategory s : childCategories) {
                    if (s != null) {
                        list2.add(s.getCategoryName());
                    } else {
                        list2.add("null");
                    }
                }
                select2(mFormNewFittings2, list2);
            }
        } else if (id == R.id.form_new_fittings_3) {
            if (brandCategories != null && !brandCategories.isEmpty()) {
                List<String> list3 = new ArrayList<>();
                for (BrandCategory s : brandCategories) {
                    if (s != null) {
                        list3.add(s.getBrandName());
                    } else {
                        list3.add("null");
                    }
                }
                select3(mFormNewFittings3, list3);
            }
        } else if (id == R.id.form_new_fittings_6) {

            // Units come from the unit_arrays string resource rather than from the server.
            select4(mFormNewFittings6, Arrays.asList(getResources().getStringArray(R.array.unit_arrays)));

        }
    }

    /**
     * Opens the first-level picker with the current text preselected; on confirm it stores the
     * name, resets the lower levels if the name changed and loads the child list for the chosen
     * position.
     */
    private void select(final FormItem item, List<String> list) {
        BottomWheelView v = new BottomWheelView(mContext, list);
        // Stays -1 when the field is empty or its text matches no row; the wheel is then left at
        // its default row.
        int postion = -1;

        // The first exact match wins: with text "B" and list ["A","B","B"] the position is 1.
        if (list != null && !TextUtils.isEmpty(item.getTextInEt()) && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (item.getTextInEt().equals(list.get(i))) {
                    postion = i;
                    break;
                }
            }
        }

        if (postion != -1) {
            v.setSeletion(postion);
        }

        v.showAtBottom(mContext.getWindow().getDecorView().getRootView());

        v.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String selectiong) {
                String old = item.getTextInEt();
                item.setTextInEt(selectiong);
                // TextUtils.equals also handles a null old value; picking the same name again
                // keeps the category and brand already chosen.
                if (!TextUtils.equals(old, selectiong)) {
                    mFormNewFittings2.setTextInEt("");
                    mCategoryCode = null;
                    mCategoryName = null;
                    clearBrand();
                }

                if (secondCategories.get(position) != null) {
                    childCategories = secondCategories.get(position).getChildCategorys();
                }

                // Field 2 is enabled only when the chosen entry has children.
                if (childCategories != null && !childCategories.isEmpty()) {
                    mFormNewFittings2.setEnable(true);
                }


                checkBtn();
            }
        });
    }


    /**
     * Opens the child-category picker; on confirm it records the category code and name for the
     * chosen position and starts a brand query for that code.
     */
    private void select2(final FormItem item, List<String> list) {
        BottomWheelView v = new BottomWheelView(mContext, list);
        int postion = -1;

        if (list != null && !TextUtils.isEmpty(item.getTextInEt()) && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (item.getTextInEt().equals(list.get(i))) {
                    postion = i;
                    break;
                }
            }
        }

        if (postion != -1) {
            v.setSeletion(postion);
        }

        v.showAtBottom(mContext.getWindow().getDecorView().getRootView());

        v.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String selectiong) {
                String old = item.getTextInEt();
                item.setTextInEt(selectiong);
                // A different child category invalidates the brand, which clearBrand resets before
                // the new brand query is sent.
                if (!TextUtils.equals(old, selectiong)) {
                    clearBrand();
                }


                if (childCategories.get(position) != null) {
                    mCategoryCode = childCategories.get(position).getCategoryCode();
                    mCategoryName = childCategories.get(position).getCategoryName();
                }

                // The query names a single category code and asks for up to 1000 brands in one
                // page; the list arrives later in queryBrandListSuc.
                Option o = new Option();
                List<String> list = new ArrayList<>();
                list.add(mCategoryCode);
                o.setCategoryCodeList(list);
                o.setPageLimit(1000);

                Map<String, Object> params = new HashMap<>();
                params.put("option", new Gson().toJson(o));
                mPresent.queryBrandList(params);
                checkBtn();
            }
        });
    }

    /**
     * Opens the brand picker; on confirm it copies id, code and name from the brand at the same
     * position as the chosen row.
     */
    private void select3(final FormItem item, List<String> list) {
        BottomWheelView v = new BottomWheelView(mContext, list);
        int postion = -1;

        if (list != null && !TextUtils.isEmpty(item.getTextInEt()) && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (item.getTextInEt().equals(list.get(i))) {
                    postion = i;
                    break;
                }
            }
        }

        if (postion != -1) {
            v.setSeletion(postion);
        }

        v.showAtBottom(mContext.getWindow().getDecorView().getRootView());

        v.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String selectiong) {
                item.setTextInEt(selectiong);
                if (brandCategories != null && brandCategories.get(position) != null) {
                    mBrandId = brandCategories.get(position).getBrandId();
                    mBrandCode = brandCategories.get(position).getBrandCode();
                    mBrandName = brandCategories.get(position).getBrandName();
                }
                checkBtn();
            }
        });
    }


    /**
     * Opens the unit picker; only the field text changes, and submit reads it back from the field.
     */
    private void select4(final FormItem item, List<String> list) {
        BottomWheelView v = new BottomWheelView(mContext, list);
        int postion = -1;

        if (list != null && !TextUtils.isEmpty(item.getTextInEt()) && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (item.getTextInEt().equals(list.get(i))) {
                    postion = i;
                    break;
                }
            }
        }

        if (postion != -1) {
            v.setSeletion(postion);
        }

        v.showAtBottom(mContext.getWindow().getDecorView().getRootView());

        v.setOnSelectConfirmClickListener(new BottomWheelView.OnSelectConfirmClickListener() {
            @Override
            public void onSelect(int position, String selectiong) {
                item.setTextInEt(selectiong);
                checkBtn();
            }
        });
    }

    /**
     * The add-failure callbacks do nothing, so the form stays filled in as it was.
     */
    @Override
    public void addSkuFail() {

    }

    @Override
    public void addSkuError() {

    }

    /**
     * On success a toast is shown and the screen closes; the returned id is not used.
     */
    @Override
    public void addSkuSuc(Long data) {
        ToastUtil.showToast(getContext(), R.string.new_fittings_title_17);
        finish();
    }

    @Override
    public void queryBrandListFail() {

    }

    @Override
    public void queryBrandListError() {

    }

    /**
     * A null or empty brand result changes nothing; after a category change clearBrand has already
     * disabled field 3, so it stays disabled.
     */
    @Override
    public void queryBrandListSuc(List<BrandCategory> brands) {
        if (brands != null && !brands.isEmpty()) {
            brandCategories = brands;
            mFormNewFittings3.setEnable(true);
        }
    }
}
