/*
 * Lets the user type a remark, collect photos in a FlexboxLayout and upload them. Photos come from
 * the Matisse picker or from comma-separated URLs and pass through addPhotos, which puts each new
 * thumbnail at index 0, records it in mPhotoMaps and keeps the add tile last until the limit is
 * reached. Tapping a thumbnail opens PhotoViewPagerActivity, and the deletions it returns remove
 * both the view and its map entry. upload turns the map into PhotoBeans in on-screen order, and
 * uploadAllImage sends local files through UpdateImgUtil, reporting to OnRemarkUploadListenter
 * once every photo has a network path.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.lordera.qichechaoren_business.librarypublic.activity.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.checkreport.filter.GifSizeFilter;
import com.lordera.qichechaoren_business.workorder.checkreport.listener.OnRemarkUploadListenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import engine.PickerImageEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 备注输入与照片选择、上传碎片
 */
public class RemarkFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores its varargs and onCreate reads them back into
     * mArgument.
     */
    public static final String ARGUMENT = "argument";
    /**
     * Request codes that onActivityResult uses to tell picker results from photo-viewer results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * FileProvider authority given to Matisse's capture strategy; scan and uploadAllImage treat
     * any Uri containing it as a freshly captured photo.
     */
    private static final String PHOTO_PICKER_AUTHORITIES = "com.lordera.business.fileprovider";
    private static final int REQUEST_CODE_SHOW_PHOTOS = 255;
    @BindView(R2.id.edt_remark)
    EditText mEdRemark;
    @BindView(R2.id.flex_photo)
    FlexboxLayout mFlexPhoto;
    int mScreenWidth;
    int mImageWidth;
    private String[] mArgument;
    /**
     * Number of photos in the current run that already have a network path; uploadAllImage resets
     * it and fires completion when it equals the photo count. It is incremented both in the loop
     * and in upload callbacks.
     */
    private volatile int hasNetWorkPhotoCount = 0;
    /**
     * Thumbnails per row. onCreate reads it once for mImageWidth, so setIMAGE_ROW_COUNT must come
     * before onCreate to change the width, while addPhotos rereads it for margins.
     */
    private int IMAGE_ROW_COUNT = 5;
    /**
     * Limit on children of mFlexPhoto, add tile included; with 11, at most 10 photos are kept and
     * the tile is then removed.
     */
    private int MAX_PHOTO_SIZE = 11;
    private TextView tv_remark_title;
    Unbinder unbinder;


    /**
     * Shown photo Uri to its thumbnail. Insertion order is kept, and because views go in at index
     * 0, the reversed key order is the on-screen order.
     */
    Map<Uri, ImageView> mPhotoMaps = new LinkedHashMap<>();

    OnRemarkUploadListenter mUploadListenter;

    public void setUploadListenter(OnRemarkUploadListenter uploadListenter) {
        mUploadListenter = uploadListenter;
    }

    /**
     * Needs bound views, so call it after onCreateView. For example, "a,b" yields two Uris;
     * addPhotos skips any without an authority.
     */
    public void setRemarkInfoAndPhotoUrls(String remarkinfo, String photoUrls) {
        if (!TextUtils.isEmpty(remarkinfo)) {
            mEdRemark.setText(remarkinfo);
        }
        if (!TextUtils.isEmpty(photoUrls)) {
            List<Uri> uri2 = new ArrayList<>();
            String[] urlStrings = photoUrls.split(",");
            for (int i = 0; i < urlStrings.length; i++) {
                uri2.add(Uri.parse(urlStrings[i]));
            }
            addPhotos(uri2);
        }
    }




    public String getRemarkInfo() {
        return mEdRemark.getText().toString().trim();
    }

    public EditText getEdRemark() {
        return mEdRemark;
    }

    /**
     * onUploadStart is sent first, and with no photos onUploadComplete receives an empty list.
     * Each uri2PhotoBeen call builds a fresh list.
     */
    public void upload(){
        mUploadListenter.onUploadStart();
        if(uri2PhotoBeen().size()==0){
            mUploadListenter.onUploadComplete(new ArrayList<PhotoBean>());
        }
        uploadAllImage(uri2PhotoBeen());

    }

    /**
     * A photo counts at once if it already has a network path or its Uri scheme contains "http".
     * Otherwise a File is taken from its bitmap, local path, captured-photo Uri or content Uri,
     * compressed by BitmapUtils and uploaded, and each success stores the URL and counts.
     */
    private void uploadAllImage(final List<PhotoBean> photos) {
        hasNetWorkPhotoCount = 0;
        List<File> files = new ArrayList<>();
        List<Integer> indexs=new ArrayList<>();
        for (final PhotoBean photo : photos) {
            File file = null;
            if (!TextUtils.isEmpty(photo.getNetWorkPath())) {//当前是已经上传过的或者网络路径则不需要上传
                hasNetWorkPhotoCount++;
                // When every photo already has a path, completion fires here and the loop ends.
                if (hasNetWorkPhotoCount == photos.size()) {
                    mUploadListenter.onUploadComplete(photos);
                    return;
                }

            } else {
                if (photo.getLocalBitmap() != null) {
                    try {
                        // The bitmap is written as JPEG at quality 50 to a timestamped file in the
                        // public DCIM directory.
                        Uri copyFile = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/ztmp_" + System.currentTimeMillis() + ".jpg"));
                        file = new File(copyFile.getPath());

                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file);
                        photo.getLocalBitmap().compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(photo.getLocalPath())) {
                    file = new File(photo.getLocalPath());
                } else if (photo.getUri() != null) {
                    // A remote Uri needs no upload; its string becomes the network path, as for
                    // URLs set through setRemarkInfoAndPhotoUrls.
                    if (photo.getUri().getScheme().contains("http")) {
                        photo.setNetWorkPath(photo.getUri().toString());
                        hasNetWorkPhotoCount++;
                        if (hasNetWorkPhotoCount == photos.size()) {
                            mUploadListenter.onUploadComplete(photos);
                        }
                        continue;
                    }
                    try {
                        // For a captured photo, the file in public Pictures named after the Uri's
                        // last segment is decoded and shrunk into the cache directory. It is used
                        // only if the write left a file behind.
                        if (photo.getUri().toString().contains(PHOTO_PICKER_AUTHORITIES)) {
                            File source = new File(takePhotoUri2Path(photo.getUri()));
                            File shrunk = new File(getActivity().getCacheDir(), "shrunk_" + source.getName());
                            compressBitmapToFile(BitmapFactory.decodeFile(source.getAbsolutePath()), shrunk);
                            file = shrunk.exists() ? shrunk : null;
                        }else {
                            // Any other Uri is resolved to a file path through UriUtil.
                            file = new File(UriUtil.getFilePath(getActivity(), photo.getUri()));
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
                // Without a usable file the user gets a toast, the failure is reported with this
                // photo's index, and the loop moves on.
                if (file == null) {
                    ToastUtil.showToast(getActivity(), R.string.file_unfinish);
                    mUploadListenter.onUploadFail(photo.getIndex());
                    continue;
                }
                indexs.add(photo.getIndex());
                File newfile = BitmapUtils.compressImageFile(file, getActivity());
                files.add(newfile);

                // The upload carries the photo index. On success the URL is stored and the shared
                // count advances, so completion fires when the last photo finishes, whatever order
                // callbacks arrive in.
                UpdateImgUtil.uploadImageAt(getActivity(), newfile, new UpdateImgUtil.RequestImg() {
                    @Override
                    public void getImgUrl(String url) {
                        photo.setNetWorkPath(url);
                        hasNetWorkPhotoCount++;
                        if (hasNetWorkPhotoCount == photos.size()) {
                            mUploadListenter.onUploadComplete(photos);
                        }
                    }

                    @Override
                    public void fail() {
                        mUploadListenter.onUploadFail(photo.getIndex());
                    }
                },photo.getIndex());
            }
        }

    }


    /**
     * Arguments are set only when at least one string is given, so newInstance() leaves mArgument
     * null.
     */
    public static RemarkFragment newInstance(String... argument) {
        RemarkFragment remarkFragment = new RemarkFragment();
        if (argument.length != 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(ARGUMENT, argument);
            remarkFragment.setArguments(bundle);
        }
        return remarkFragment;

    }

    /**
     * Affects thumbnail width only if called before onCreate.
     */
    public void setIMAGE_ROW_COUNT(int IMAGE_ROW_COUNT) {
        this.IMAGE_ROW_COUNT = IMAGE_ROW_COUNT;
    }

    /**
     * Read each time the picker opens or addPhotos runs.
     */
    public void setMAX_PHOTO_SIZE(int MAX_PHOTO_SIZE) {
        this.MAX_PHOTO_SIZE = MAX_PHOTO_SIZE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mScreenWidth = UiUtils.getScreenWidth(getActivity());
        // Screen width minus IMAGE_ROW_COUNT+1 gaps of 10dp, shared evenly. For example, 1080px
        // with 10dp=30px and 5 per row gives (1080-180)/5 = 180px.
        mImageWidth = (mScreenWidth - UiUtils.dipToPx(getActivity(), 10) * (IMAGE_ROW_COUNT + 1)) / IMAGE_ROW_COUNT;
        if (bundle != null) {
            mArgument = bundle.getStringArray(ARGUMENT);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_remark, container, false);
        // Binding must come before initView because addCheckPhoto adds to mFlexPhoto.
        unbinder = ButterKnife.bind(this, rootView);
        initView( );
        // Looked up by hand, not bound, and exposed through getTvRemarkTitle.
        tv_remark_title = rootView.findViewById(R.id.tv_remark_title);
        return rootView;
    }

    public TextView getTvRemarkTitle() {
        return tv_remark_title;
    }

    /**
     * Appends the add tile with id ic_add_photo; onActivityResult checks that id to see whether
     * the tile is still last. A click lets Matisse pick up to the remaining slots: with 11 as the
     * limit and only the tile present, 10.
     */
    private void addCheckPhoto() {
        final ImageView imageView = new ImageView(getActivity());
        imageView.setId(R.id.ic_add_photo);
        final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                mImageWidth, mImageWidth);
        lp.setMargins(0, UiUtils.dipToPx(getActivity(), 10), UiUtils.dipToPx(getActivity(), 10), 0);
        imageView.setLayoutParams(lp);
        Glide.with(getActivity()).load(R.drawable.img_photo).apply(new RequestOptions().centerCrop()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Matisse.from(RemarkFragment.this)
                        .choose(MimeType.allOf())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, PHOTO_PICKER_AUTHORITIES))
                        .maxSelectable(MAX_PHOTO_SIZE - mFlexPhoto.getChildCount())
                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PickerImageEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }
        });
        mFlexPhoto.addView(imageView, mFlexPhoto.getChildCount());
    }

    private void initView() {
        addCheckPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    List<Uri> uris = Matisse.obtainResult(data);//图片Uri数据
                    if (uris != null && !uris.isEmpty()) {
                        for (final Uri uri : uris) {
                            // Each pick is scanned before its thumbnail is added, so captured
                            // images reach the media store.
                            scan(uri);
                        }
                       addPhotos(uris);
                    }
                    break;
                case REQUEST_CODE_SHOW_PHOTOS:
                    if(data!=null){
                        // Each deleted index is used as a child position; the beans sent to the
                        // viewer follow child order from 0.
                        ArrayList<Integer> deleteIndexs=data.getIntegerArrayListExtra("DELETE_INDEXS_KEY");
                        for(int index:deleteIndexs){
                            ImageView addView= (ImageView) mFlexPhoto.getChildAt(index);
                            mPhotoMaps.remove(getKey(mPhotoMaps, addView));
                            mFlexPhoto.removeViewAt(index);
                            // If the add tile was removed at the limit, a removal makes room
                            // again, so a new tile is appended.
                            if(mFlexPhoto.getChildAt(mFlexPhoto.getChildCount()-1).getId()!= R.id.ic_add_photo)
                                addCheckPhoto();
                        }
                    }
                    break;
            }


        }
    }
    /**
     * Reverse lookup by equals; the last matching entry wins, and null comes back when nothing
     * matches.
     */
    private <K, V> K getKey(Map<K, V> map, V value) {
        K result = null;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                result = entry.getKey();
            }
        }
        return result;
    }
    /**
     * Prepending each key reverses insertion order to match views inserted at index 0, so bean i
     * is child i.
     */
    private ArrayList<PhotoBean> uri2PhotoBeen(){
        List<Uri> uris=new ArrayList<>();
        for(Uri uri:mPhotoMaps.keySet()){
            uris.add(0,uri);
        }
        ArrayList<PhotoBean> photos=new ArrayList<>();
        for(int i=0;i<uris.size();i++){
            photos.add(new PhotoBean(i,null,null,0,0, uris.get(i),null));
        }

        return photos;
    }
    private void addPhotos(List<Uri> uris){
        // Overflow is trimmed to the free slots. For example, with the limit 11, the tile plus 3
        // photos, and 9 picks, 4+9 > 11, so only the first 7 are kept.
        if (uris.size() + mFlexPhoto.getChildCount() > MAX_PHOTO_SIZE) {
            //流式布局 添加ImageView 计算总个数溢出 已经有添加按钮ImageView
            uris = uris.subList(0, MAX_PHOTO_SIZE - mFlexPhoto.getChildCount());
        }
        //添加新的控件至流式布局
        for (int i = 0; i < uris.size(); i++) {

            final Uri uri = uris.get(i);
            // Uris without an authority and Uris already shown are skipped.
            if (TextUtils.isEmpty(uri.getAuthority()) || mPhotoMaps.containsKey(uri)) {//没有authority则跳过
                continue;
            }
            final ImageView addView = new ImageView(getActivity());
            FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(mImageWidth, mImageWidth);
            addView.setLayoutParams(param);
            Glide.with(getActivity()).load(uri).apply(new RequestOptions().centerCrop()).into(addView);
            addView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // The tapped view's Uri is found in the on-screen list, giving the viewer's
                    // starting page.
                    int index = 0;
//把photomap转成倒序列表，与控件顺序一致
                    List<Uri> uris = new ArrayList<>();
                    for (Uri uri : mPhotoMaps.keySet()) {
                        uris.add(0, uri);
                    }
                    index = uris.indexOf(getKey(mPhotoMaps, (ImageView) v));
                    ArrayList<PhotoBean> photoBeens=new ArrayList<>();
                   for(int i=0;i<uris.size();i++){
                        // Http Uris go to the viewer as network paths, and all others as Uris.
                        photoBeens.add(uris.get(i).getScheme().contains("http")?
                                new PhotoBean(i,null,uris.get(i).toString(),0,0,null,null):
                        new PhotoBean(i,null,null,0,0, uris.get(i),null));
                    }

                    Intent intent = new Intent(getActivity(), PhotoViewPagerActivity.class);
                    intent.putParcelableArrayListExtra("PHOTO_BEANS_KEY", photoBeens);
                    intent.putExtra("CURRENT_INDEX_KEY", index);
                    startActivityForResult(intent,REQUEST_CODE_SHOW_PHOTOS);
                }
            });
            // Newest goes first, so the add tile stays last.
            mFlexPhoto.addView(addView, 0);
            mPhotoMaps.put(uri, addView);
        }
        // A full layout drops its last child, the add tile, so nothing more can be added.
        if (mFlexPhoto.getChildCount() == MAX_PHOTO_SIZE) {
            mFlexPhoto.removeViewAt(MAX_PHOTO_SIZE - 1);
        }
        for (int i = 0; i < mFlexPhoto.getChildCount(); i++) {
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) mFlexPhoto.getChildAt(i).getLayoutParams();
            // Each IMAGE_ROW_COUNT-th child loses its right margin so a row fits; with 5 per row,
            // children 4 and 9 get none.
            if ((i + 1) % IMAGE_ROW_COUNT == 0) {
                layoutParams.setMargins(0, UiUtils.dipToPx(getActivity(), 10), 0, 0);
            } else {
                layoutParams.setMargins(0, UiUtils.dipToPx(getActivity(), 10), UiUtils.dipToPx(getActivity(), 10), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views when the fragment is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }




    /**
     * 通知媒体库扫描拍照生成的图片
     *
     * @param uri
     */
    private void scan(Uri uri) {
        // Only captured photos are broadcast. The path is rebuilt as public Pictures plus the
        // Uri's last path segment.
        if (uri.toString().contains(PHOTO_PICKER_AUTHORITIES)) {
            String[] paths = uri.getPath().split("/");
            String path = getMatissePhotoPath() + File.separatorChar + paths[paths.length - 1];
            if (!TextUtils.isEmpty(path)) {

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri1 = Uri.fromFile(new File(path));
                intent.setData(uri1);
                getActivity().sendBroadcast(intent);
            }
        }
    }

    @NonNull
    private String getMatissePhotoPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Same path rebuild as scan: public Pictures plus the Uri's last segment.
     */
    private String takePhotoUri2Path(Uri uri) {
        String path = "";
        String[] paths = uri.getPath().split("/");
        path = getMatissePhotoPath() + File.separatorChar + paths[paths.length - 1];
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        return "";
    }

    /**
     * 将图片缩小为四分之一尺寸后写入文件
     *
     * @param bm
     * @param file
     */
    private void compressBitmapToFile(Bitmap bm,File file) {
        // Draws bm at a quarter of its width and height, so 4000x3000 becomes 1000x750, and writes
        // it as JPEG at quality 100. A write error deletes the file so the caller's exists check
        // fails.
        Bitmap bitmap = Bitmap.createBitmap(bm.getWidth() / 4,
                bm.getHeight() / 4, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Rect dst = new Rect(0, 0, bm.getWidth()/4, bm.getHeight()/4);
        canvas.drawBitmap(bm, null, dst, null);
        //将图片压缩写入字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 创建一个文件流用于写入byte
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // 将创建的byte写入文件流
            fos.write(baos.toByteArray());
            // 刷新输出流
            fos.flush();
            // 关闭文件流
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // Closes the stream again if the try ended early.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
