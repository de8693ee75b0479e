/*
 * Lets the user edit the remark text and photos of one inspection and save them to the server.
 * onCreate reads the inspection id, old memo and old photo URLs from the Intent and places a
 * RemarkFragment; onResume then hands the old data to the fragment once. The submit button asks
 * the fragment to upload its photos, and the fragment reports back through onUploadStart,
 * onUploadComplete and onUploadFail. After onUploadComplete the activity posts the memo, operator
 * id, inspection id and comma-joined photo URLs. The loading dialog shown at upload start is
 * dismissed on photo failure, request failure or a server response.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.checkreport.listener.OnRemarkUploadListenter;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.RemarkFragment;
import cytarix.InspectionUrls;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkActivity extends BaseCheckReportActivity implements OnRemarkUploadListenter{

    @BindView(R2.id.tv_back)
    IconFontTextView mTvBack;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    LoadingDialog mAnimDialog;
    RemarkFragment remarkFragment;

    /**
     * Later resumes, such as returning from a photo picker, would otherwise push the old memo and
     * photos into the fragment again and replace what the user has edited.
     */
    private boolean isFirstEnter = true;//防止再次调用resume

    /**
     * 旧数据
     */
    String mMemo;
    String mphotoUrls;
    long mInspectionId;

    /**传值用的key*/
    public static final String INSPECTIONID_KEY = "inspectionId";
    public static final String MEMO_KEY = "memo";
    public static final String PHOTOURL_KEY = "photoUrl";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);


        /* 接收信息 */
        mInspectionId = getIntent().getLongExtra(INSPECTIONID_KEY, -1);
        mMemo = getIntent().getStringExtra(MEMO_KEY);
        mphotoUrls = getIntent().getStringExtra(PHOTOURL_KEY);




        mAnimDialog = new LoadingDialog(this);

        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remarkFragment is assigned further down in onCreate, so it exists before any
                // click can reach this handler.
                remarkFragment.upload();
            }
        });



        String title = "备注";
        mTvTitle.setText(title);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The old memo and photos are not passed here; they are set in the first onResume, after
        // this transaction has been committed.
        remarkFragment = RemarkFragment.newInstance("");
        remarkFragment.setUploadListenter(this);
        ft.replace(R.id.fl_container, remarkFragment);
        ft.commit();


    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstEnter) {
            remarkFragment.setRemarkInfoAndPhotoUrls(mMemo, mphotoUrls);
            isFirstEnter = false;
        }

    }

    @Override
    public void onUploadStart() {
        mAnimDialog.show();
    }

    @Override
    public void onUploadComplete(List<PhotoBean> photoList) {
        //上传照片成功，把信息上传到服务器
        uploadItemInfo(photoList);
    }

    @Override
    public void onUploadFail(final int failIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAnimDialog.dismiss();
                // failIndex is shown exactly as the fragment reports it.
                Toast.makeText(RemarkActivity.this, "第" + failIndex + "张图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * 将信息合并上传到服务器
     */
    private void uploadItemInfo(List<PhotoBean> photoBeen) {

        //拼照片链接
        Map<String, String> map = new HashMap<>();
        map.put("memo", remarkFragment.getRemarkInfo());
        map.put("operatorId", UserSession.getUserId() + "");
        map.put("id", mInspectionId + "");
        // photoSize is the number of entries in the list, whether or not they end up in photoUrl.
        map.put("photoSize", photoBeen.size() + "");

        // With no photos the photoUrl key is left out of the request.
        if (photoBeen != null && photoBeen.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (PhotoBean st : photoBeen) {
                sb.append(st.getNetWorkPath()).append(",");
            }
            // Removes the trailing separator: paths "a" and "b" build "a,b," and become "a,b".
            sb.deleteCharAt(sb.lastIndexOf(","));
            map.put("photoUrl", sb.toString());
        }


        new HttpRequest(TAG).request(2, InspectionUrls.updateInspectionUrl, map, new JsonCallback<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> o) throws IOException {
                handleResponse(o);
            }

            @Override
            public void onFailure(Exception e) {
                mAnimDialog.dismiss();
                Toast.makeText(RemarkActivity.this, "录入失败", Toast.LENGTH_SHORT).show();
                Logger2.errorTag(TAG, e.getMessage());
            }

            public void handleResponse(TwlResponse<Long> response) {
                if (ResponseUtil.checkResponse(RemarkActivity.this, response)) {
                    Logger2.errorTag(TAG, response.getMsg());
                }

                // Only a positive Long in the response counts as saved; zero or a negative value
                // shows the failure toast and keeps the screen open.
                if (response.getInfo() > 0) {
                    Toast.makeText(RemarkActivity.this, "录入成功", Toast.LENGTH_SHORT).show();
                    // Tells the calling screen that the remark was saved, so it can refresh.
                    setResult(SubitemInputActivity.RESULT_CODE);//回传成功信息
                    RemarkActivity.this.finish();
                }else {
                    Toast.makeText(RemarkActivity.this, "录入失败", Toast.LENGTH_SHORT).show();
                }
                mAnimDialog.dismiss();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference once the activity is destroyed.
        mAnimDialog = null;
    }
}
