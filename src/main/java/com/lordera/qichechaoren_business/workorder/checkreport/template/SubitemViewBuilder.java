/*
 * Builds the Android views for one check-report subitem: a titled multi-select or single-select
 * grid of option tiles, a numeric input card, and plain description text. Each builder writes back
 * into the bean it was given. Option clicks set each option's checked flag and then replace the
 * bean's option code list, and the input field stores its parsed number on every edit.
 * Multi-select clicks pass through handleOptionClick, which keeps at least one tile selected and
 * leaves new selections to updateOptionSelection, where type "1" options exclude all others.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.template;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InputItemBean;

import java.util.ArrayList;
import java.util.List;

import com.lordera.qichechaoren_business.librarypublic.utils.filter.DecimalInputFilter;

/**
 * @Description:构建View
 */
public class SubitemViewBuilder implements AbstractSubitem {
    /**
     * Creates every view and resolves colors, drawables and dp sizes through UiUtils.
     */
    private Context context;

    public SubitemViewBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the bean or its option list is null or empty, so callers can skip the
     * subitem. Otherwise builds a vertical white card with 15/10 dp padding and middle dividers.
     * The card holds the title, a wrapping left-aligned row of option tiles, and an optional
     * label.
     */
    @Override
    public LinearLayout createMultiSelect(final InputItemBean.SubItemROListBean details) {
        if (details == null || details.getOptionROList() == null || details.getOptionROList().isEmpty()) {
            return null;
        }
        LinearLayout container = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, UiUtils.dipToPx(context, 10), 0, 0);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.white));
        container.setPadding(UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10));
        container.setDividerDrawable(context.getResources().getDrawable(R.drawable.rv_line_divider));
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // The title comes from getSubItemName at 18 sp, with a 10 dp gap below before the tiles.
        TextView titleText = new TextView(context);
        titleText.setText(details.getSubItemName());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(context.getResources().getColor(R.color.text_333333));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, UiUtils.dipToPx(context, 10));
        titleText.setLayoutParams(layoutParams);
        container.addView(titleText);

        final FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        final int count = details.getOptionROList().size();

        flexboxLayout.setFlexWrap(FlexboxLayout.FLEX_WRAP_WRAP);
        flexboxLayout.setFlexDirection(FlexboxLayout.FLEX_DIRECTION_ROW);
        flexboxLayout.setJustifyContent(FlexboxLayout.JUSTIFY_CONTENT_FLEX_START);
        // The bean's code list starts empty and is filled below with options already marked
        // selected (getSelected() of 1 or more). A bean with two preselected options starts with
        // both codes in option order.
        final List<String> select_list = new ArrayList<>();
        details.setOptionCodeList(select_list);

        for (int i = 0; i < count; i++) {
            final InputItemBean.SubItemROListBean.OptionROListBean option = details.getOptionROList().get(i);

            final TextView txt = new TextView(context);
            txt.setText(option.getOptionName());
            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt.setTextColor(context.getResources().getColor(R.color.text_333333));
            txt.setGravity(Gravity.CENTER);
            txt.setMaxLines(1);
            txt.setEllipsize(TextUtils.TruncateAt.END);
            txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_subitem_multi_checked));
            // A click first applies the selection rules. Then it rebuilds the code list from
            // scratch by scanning every option's checked flag, so the list follows option order,
            // not click order.
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleOptionClick(option, flexboxLayout, v, details);
                    List<String> select_list = new ArrayList<>();
                    for (InputItemBean.SubItemROListBean.OptionROListBean optionROListBean2 : details.getOptionROList()) {
                        if (optionROListBean2.isChecked()) {
                            select_list.add(optionROListBean2.getOptionCode());
                        }
                    }
                    details.setOptionCodeList(select_list);
                }


            });
            // Preselected options start with both the tile's selected state and the option's
            // checked flag set. handleOptionClick counts tile states while the code list is built
            // from checked flags, so the two must stay in step.
            if (option.getSelected() >= 1) {
                txt.setSelected(true);
                option.setChecked(true);
                select_list.add(option.getOptionCode());
            }

            // Names of up to three characters get a fixed 90x45 dp tile with no side padding.
            // Longer names take their text width plus 10 dp padding on each side. All names are
            // cut to one line with an ending ellipsis; for example, a two-character name gets the
            // 90 dp tile.
            if (txt.getText().length() <= 3) {
                FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(UiUtils.dipToPx(context, 90), UiUtils.dipToPx(context, 45));
                params1.setMargins(0, 0, UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
                txt.setLayoutParams(params1);
                txt.setPadding(0, UiUtils.dipToPx(context, 10), 0, UiUtils.dipToPx(context, 10));
            } else {
                FlexboxLayout.LayoutParams params1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dipToPx(context, 45));
                params1.setMargins(0, 0, UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
                txt.setLayoutParams(params1);
                txt.setPadding(UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
            }

            flexboxLayout.addView(txt);
        }
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, UiUtils.dipToPx(context, 10), 0, 0);
        flexboxLayout.setLayoutParams(params);
        container.addView(flexboxLayout);

        if (createLabel(details.getShowInfo()) != null) {
            container.addView(createLabel(details.getShowInfo()));
        }
        return container;
    }

    /**
     * 多选项点击：至少保留一项被选中
     */
    private void handleOptionClick(InputItemBean.SubItemROListBean.OptionROListBean option, FlexboxLayout flexboxLayout, View v, InputItemBean.SubItemROListBean details) {
        // Counts selected tiles, not checked flags. Example: with A and B selected, clicking A
        // deselects it and leaves B. Clicking B then sees a count of 1, so only the toast shows
        // and B stays selected. With nothing selected the count is 0, and the click selects the
        // tapped tile.
        int totalChecked = 0;
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            if (flexboxLayout.getChildAt(i).isSelected()) {
                totalChecked++;
            }
        }
        if (totalChecked > 1) {
            if (v.isSelected()) {
                v.setSelected(false);
                option.setChecked(false);
            } else {
                // Adding a tile to an existing selection still runs the type "1" exclusivity
                // rules.
                updateOptionSelection(option, flexboxLayout, v, details);
            }
        } else {
            if (v.isSelected()) {
                Toast.makeText(context, "需要至少一项被选中", Toast.LENGTH_SHORT).show();
                return;
            } else {
                updateOptionSelection(option, flexboxLayout, v, details);
            }

        }
    }

    // 类型为"1"的选项与其他选项互斥
    private void updateOptionSelection(InputItemBean.SubItemROListBean.OptionROListBean option, FlexboxLayout flexboxLayout, View v, InputItemBean.SubItemROListBean details) {
        // Choosing a type "1" option clears every flag and tile, leaving it as the only selection.
        // Choosing any other type clears only the type "1" options and keeps the rest. Example:
        // with type "1" option X selected, clicking ordinary option Y deselects X and selects Y.
        final String type = option.getOptionType();
        List<InputItemBean.SubItemROListBean.OptionROListBean> optionList = details.getOptionROList();
        switch (type) {
            case "1":
                for (InputItemBean.SubItemROListBean.OptionROListBean optionROListBean : optionList) {
                    optionROListBean.setChecked(false);
                }
                for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                    flexboxLayout.getChildAt(i).setSelected(false);
                }
                option.setChecked(true);
                v.setSelected(true);
                break;
            default:
                for (int i = 0, length = optionList.size(); i < length; i++) {
                    InputItemBean.SubItemROListBean.OptionROListBean optionROListBean = optionList.get(i);
                    final String orgType = optionROListBean.getOptionType();
                    if (orgType.equals("1")) {
                        optionROListBean.setChecked(false);
                        // The option's list index is used as its tile index. This holds because
                        // the grid has exactly one tile per option, added in list order.
                        flexboxLayout.getChildAt(i).setSelected(false);
                    }
                }
                option.setChecked(true);
                v.setSelected(true);
                break;
        }
    }


    /**
     * Uses the same null/empty rule and card layout as createMultiSelect. The tiles use the
     * single-choice background, and a click always moves the one selection to the tapped tile.
     */
    @Override
    public LinearLayout createSingleSelect(final InputItemBean.SubItemROListBean details) {
        if (details == null || details.getOptionROList() == null || details.getOptionROList().isEmpty()) {
            return null;
        }
        LinearLayout selectChoiceContainer = new LinearLayout(context);
        LinearLayout.LayoutParams paramsRule = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsRule.setMargins(0, UiUtils.dipToPx(context, 10), 0, 0);
        selectChoiceContainer.setLayoutParams(paramsRule);
        selectChoiceContainer.setOrientation(LinearLayout.VERTICAL);
        selectChoiceContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        selectChoiceContainer.setPadding(UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10));
        selectChoiceContainer.setDividerDrawable(context.getResources().getDrawable(R.drawable.rv_line_divider));
        selectChoiceContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        TextView titleText = new TextView(context);
        titleText.setText(details.getSubItemName());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(context.getResources().getColor(R.color.text_333333));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, UiUtils.dipToPx(context, 10));
        titleText.setLayoutParams(layoutParams);
        selectChoiceContainer.addView(titleText);

        final FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        final int count = details.getOptionROList().size();

        flexboxLayout.setFlexWrap(FlexboxLayout.FLEX_WRAP_WRAP);
        flexboxLayout.setFlexDirection(FlexboxLayout.FLEX_DIRECTION_ROW);
        flexboxLayout.setJustifyContent(FlexboxLayout.JUSTIFY_CONTENT_FLEX_START);

        final List<String> select_list = new ArrayList<>();
        details.setOptionCodeList(select_list);

        for (int i = 0; i < count; i++) {
            final InputItemBean.SubItemROListBean.OptionROListBean option = details.getOptionROList().get(i);

            final TextView txt = new TextView(context);
            txt.setText(option.getOptionName());
            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt.setTextColor(context.getResources().getColor(R.color.text_333333));
            txt.setGravity(Gravity.CENTER);
            txt.setMaxLines(1);
            txt.setEllipsize(TextUtils.TruncateAt.END);
            txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_subitem_single_checked));
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike multi-select, tapping the tile that is already selected keeps it
                    // selected, so once an option is chosen one always stays chosen. The code list
                    // is then rebuilt from the checked flags.
                    selectSingleOption(option, details.getOptionROList(), flexboxLayout, v);
                    List<String> select_list = new ArrayList<>();
                    for (InputItemBean.SubItemROListBean.OptionROListBean optionROListBean2 : details.getOptionROList()) {
                        if (optionROListBean2.isChecked()) {
                            select_list.add(optionROListBean2.getOptionCode());
                        }
                    }
                    details.setOptionCodeList(select_list);
                }
            });
            // If the bean marks several options as selected, they all start selected, and the
            // first click clears all but the tapped one.
            if (option.getSelected() >= 1) {
                txt.setSelected(true);
                option.setChecked(true);
                select_list.add(option.getOptionCode());
            }

            // Sized by the same three-character rule as the multi-select tiles.
            if (txt.getText().length() <= 3) {
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(UiUtils.dipToPx(context, 90), UiUtils.dipToPx(context, 45));
                params.setMargins(0, 0, UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
                txt.setLayoutParams(params);
                txt.setPadding(0, UiUtils.dipToPx(context, 10), 0, UiUtils.dipToPx(context, 10));
            } else {
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.dipToPx(context, 45));
                params.setMargins(0, 0, UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
                txt.setLayoutParams(params);
                txt.setPadding(UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 10));
            }

            flexboxLayout.addView(txt);
        }
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, UiUtils.dipToPx(context, 10), 0, 0);
        flexboxLayout.setLayoutParams(paramsRule);
        selectChoiceContainer.addView(flexboxLayout);

        if (createLabel(details.getShowInfo()) != null) {
            selectChoiceContainer.addView(createLabel(details.getShowInfo()));
        }
        return selectChoiceContainer;
    }

    /**
     * Clears every tile and every checked flag before marking the tapped one, so exactly one
     * option is checked afterwards.
     */
    private void selectSingleOption(InputItemBean.SubItemROListBean.OptionROListBean optionROListBean, List<InputItemBean.SubItemROListBean.OptionROListBean> optionROList, FlexboxLayout flexboxLayout, View v) {
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            flexboxLayout.getChildAt(i).setSelected(false);
        }
        for (InputItemBean.SubItemROListBean.OptionROListBean optionROListBean2 : optionROList) {
            optionROListBean2.setChecked(false);
        }
        v.setSelected(true);
        optionROListBean.setChecked(true);
    }


    @Override
    public TextView createText(String desc) {
        // Returns null for null or empty text; SubitemRenderer.addText already skips that case.
        // Pads 15 dp on the left and right, matching the side padding of the subitem cards.
        if (TextUtils.isEmpty(desc)) return null;

        TextView descText = new TextView(context);
        descText.setBackgroundColor(context.getResources().getColor(R.color.white));
        descText.setText(desc);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descText.setTextColor(context.getResources().getColor(R.color.text_666666));
        descText.setPadding(UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10));
        return descText;
    }

    private TextView createLabel(String desc) {
        // Optional note under a card, built from getShowInfo(). Returns null for null or empty
        // text, in which case no label is added. Unlike createText it has no left padding, because
        // the enclosing card already pads its content by 15 dp.
        if (TextUtils.isEmpty(desc)) return null;

        TextView descText = new TextView(context);
        descText.setBackgroundColor(context.getResources().getColor(R.color.white));
        descText.setText(desc);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descText.setTextColor(context.getResources().getColor(R.color.text_666666));
        descText.setPadding(0, UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 15), 0);
        return descText;
    }

    @Override
    public LinearLayout createEdit(final InputItemBean.SubItemROListBean details) {
        // Returns null only for a null bean, since the field needs no options. Lays out a title
        // and a borderless numeric field in the same white card as the select builders, with the
        // hint built from the subitem name.
        if (details == null) return null;


        LinearLayout selectChoiceContainer = new LinearLayout(context);
        selectChoiceContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsRule = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsRule.setMargins(0, UiUtils.dipToPx(context, 10), 0, 0);
        selectChoiceContainer.setLayoutParams(paramsRule);
        selectChoiceContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        selectChoiceContainer.setPadding(UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10), UiUtils.dipToPx(context, 15), UiUtils.dipToPx(context, 10));
        selectChoiceContainer.setDividerDrawable(context.getResources().getDrawable(R.drawable.rv_line_divider));
        selectChoiceContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        TextView titleText = new TextView(context);
        titleText.setText(details.getSubItemName());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(context.getResources().getColor(R.color.text_333333));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, UiUtils.dipToPx(context, 10));
        titleText.setLayoutParams(layoutParams);
        selectChoiceContainer.addView(titleText);

        final EditText editText = new EditText(context);
        editText.setHint(String.format("请输入%s值", details.getSubItemName()));
        // setRawInputType only sets the keyboard type and installs no key listener. Limiting the
        // characters is left to DecimalInputFilter.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(-1, Integer.MAX_VALUE, -1)});
        // A stored value of 0 leaves the field empty so the hint shows. Clearing the field stores
        // 0 again, so an empty field and an entered 0 end up as the same stored value.
        if (details.getInputValue() != 0) {
            editText.setText(details.getInputValue() + "");
        }
        editText.setBackgroundDrawable(null);
        editText.setHintTextColor(context.getResources().getColor(R.color.app_ccc));
        editText.setGravity(Gravity.LEFT | Gravity.TOP);
        editText.setTextColor(context.getResources().getColor(R.color.text_333333));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is parsed and stored on the bean immediately. Text that
                // Double.parseDouble rejects throws, the exception is caught and printed, and the
                // previously stored value stays.
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        details.setInputValue(0);
                    } else
                        details.setInputValue(Double.parseDouble(s.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        selectChoiceContainer.addView(editText);

        if (createLabel(details.getShowInfo()) != null) {
            selectChoiceContainer.addView(createLabel(details.getShowInfo()));
        }
        return selectChoiceContainer;
    }

}
