/*
 * Shows a swipeable pager of image paths passed in the launching intent and, when the caller asks
 * for it, lets the user mark images and delete the marked ones. init reads the extras, sizes a
 * per-image mark array to the list, sets the title counter, attaches listeners and then builds the
 * pager adapter. The right menu icon toggles the mark for the page the pager last reported,
 * keeping a running count that drives the delete button's text and colour. Confirming deletion
 * removes every marked path from the shared list and returns what remains to the caller as an OK
 * result before finishing.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.LocalImagePagerAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpanUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.ImageShowViewPager;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 图片浏览
 *
 */
public class ImageShowActivity extends BaseV2Activity {

    /**
     * One flag per image in imgsUrl, in the same order; allocated once in init from the list size
     * and never resized.
     */
    private boolean[] isChecked;

    private LocalImagePagerAdapter mAdapter;

    /**
     * Image paths shown by the pager; replaced in init by the intent extra, and this same list
     * object is handed to the adapter and returned to the caller after deletion.
     */
    private ArrayList<String> imgsUrl = new ArrayList<>();

    /**
     * Scratch position used while walking the list during deletion; initData also passes it to the
     * first setCurrentItem call, where it is still 0.
     */
    private int index = 0;
    /**
     * Intent extra keys: the incoming list of paths, the starting page, whether marking and
     * deletion are enabled, and the key of the list returned in the result.
     */
    public static final String EXTRA_PICTURES_KEY = "extra_pictures_key";
    public static final String EXTRA_INDEX_KEY = "extra_index_key";
    public static final String EXTRA_SHOW_DEL_KEY="extra_show_del_key";
    public static final String CHOOSE_DELE_RESULT_KEY = "choose_dele_result_key";
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Number of true entries in isChecked; kept in step by the menu icon listener and checked by
     * the delete button, which does nothing while it is 0.
     */
    private int mCheckedNum = 0;

    /**
     * Page the pager last reported as selected, starting at 0; the mark toggle and the icon state
     * both refer to this entry.
     */
    private int mCurPageSelect = 0;

    @BindView(R.id.image_pager)
    ImageShowViewPager mIsPager;

    @BindView(R.id.menu_right_iv)
    ImageView menu_right_iv;

    /**
     * Starting page from the intent, defaulting to 0.
     */
    private int curIndex = 0;

    /**
     * When false, the delete button and the mark icon are hidden, leaving a plain viewer.
     */
    private boolean isShowDele = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_details_imageshow;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The paths extra must be present, since its size is read below to allocate isChecked.
        imgsUrl = getIntent().getStringArrayListExtra(EXTRA_PICTURES_KEY);
        curIndex = getIntent().getIntExtra(EXTRA_INDEX_KEY, 0);
        isShowDele = getIntent().getBooleanExtra(EXTRA_SHOW_DEL_KEY,false);
        isChecked = new boolean[imgsUrl.size()];
        menu_right_iv.setVisibility(View.VISIBLE);
        menu_right_iv.setImageResource(R.drawable.ic_empty_blue);
        tv_title.setBackgroundColor(UiUtils.getColor(R.color.btn_border_gray_pressed_bg));
        menu_title.setTextColor(UiUtils.getColor(R.color.text_666666));
        // Title is a 1-based counter with the current number in the app's blue, e.g. 1/5 for five
        // images; onPageSelected refreshes it.
        setTitle(new SpanUtils().append(1 + "").setForegroundColor(UiUtils.getColor(R.color.app_blue)).append("/" + imgsUrl.size()).create());
        if (!isShowDele){
            tv_title.setVisibility(View.GONE);
            menu_right_iv.setVisibility(View.GONE);
        }
        // Listeners are attached before initData so the pager listener is already registered when
        // initData sets the starting page.
        setListener();
        initData();
    }

    public void setListener() {

        menu_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the mark for the current page and move the counter by one, swapping the
                // icon between empty and checked to match.
                if (isChecked[mCurPageSelect] ) {
                    isChecked[mCurPageSelect] = false;
                    mCheckedNum -= 1;
                    menu_right_iv.setImageResource(R.drawable.ic_empty_blue);
                } else {
                    isChecked[mCurPageSelect] = true;
                    mCheckedNum += 1;
                    menu_right_iv.setImageResource(R.drawable.ic_checked_blue);
                }

                // Button text shows the count, e.g. (2)删除 after marking two pages; the background
                // is grey at zero and red otherwise.
                tv_title.setText("(" + mCheckedNum + ")删除");
                if (mCheckedNum == 0) {
                    tv_title.setBackgroundColor(UiUtils.getColor(R.color.btn_border_gray_pressed_bg));
                } else {
                    tv_title.setBackgroundColor(UiUtils.getColor(R.color.app_red));
                }
            }
        });

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing marked the tap is ignored; otherwise a confirmation dialog is
                // shown, whose cancel handler is empty.
                if (mCheckedNum != 0) {
                    AlertDialogBuilder dialogBuilder  = new AlertDialogBuilder(ImageShowActivity.this).create();
                    dialogBuilder.setTitle(getString(R.string.tips));
                    dialogBuilder.setMessage(getString(R.string.msg_dele_picture));
                    dialogBuilder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialogBuilder.setPositiveButton(getString(R.string.confirm_dele), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An iterator lets marked entries be removed in place, while index
                            // counts original positions so isChecked is read in the pre-deletion
                            // order. E.g. paths [a,b,c] with b marked: index 0 keeps a, 1 removes
                            // b, 2 keeps c, leaving [a,c].
                            Iterator<String> iterator = imgsUrl.iterator();
                            index = 0;
                            while (iterator.hasNext()) {
                                String s = iterator.next();
                                if (isChecked[index]) {
                                    iterator.remove();
                                }
                                index++;
                            }
                            mAdapter.notifyDataSetChanged();
                            // The remaining list, empty if every image was marked, is returned
                            // under CHOOSE_DELE_RESULT_KEY with RESULT_OK.
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra(CHOOSE_DELE_RESULT_KEY, imgsUrl);
                            setResult(Activity.RESULT_OK, intent);
                            ImageShowActivity.this.finish();
                        }
                    });
                    dialogBuilder.show();
                }

            }
        });

        mIsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Record the page and show its mark state, then update the counter, e.g. position
                // 2 of 5 images shows 3/5.
                mCurPageSelect = position;
                if (isChecked[mCurPageSelect]) {
                    menu_right_iv.setImageResource(R.drawable.ic_checked_blue);
                } else {
                    menu_right_iv.setImageResource(R.drawable.ic_empty_blue);
                }

                SpannableStringBuilder stringBuilder = new SpanUtils().append(position + 1 + "").setForegroundColor(UiUtils.getColor(R.color.app_blue)).append("/" + imgsUrl.size()).create();
                setTitle(stringBuilder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initData() {
        // The adapter is created only when there are paths; with an empty or missing list the
        // pager gets no adapter and the delete text is not set.
        if (imgsUrl != null && imgsUrl.size() != 0) {
            tv_title.setText("(0)删除");
            mAdapter = new LocalImagePagerAdapter(this, imgsUrl);
            mIsPager.setAdapter(mAdapter);
            mIsPager.setCurrentItem(index);
        }

        // Jump to the requested start page without animation.
        mIsPager.setCurrentItem(curIndex, false);

    }



}
