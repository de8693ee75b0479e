/*
 * Prepares invoice qualification photos for preview, uploads them, then saves the qualification
 * record. convertDatas keeps the photos that have some image source and finds the tapped one's
 * position among them. uploadImages runs checkPhotosReady first, which may finish or reject the
 * batch on its own. uploadPhotos then writes in-memory bitmaps to temporary JPEGs, compresses and
 * uploads each one, and stores the returned URLs on the beans. Both steps share uploadedCount, and
 * success is reported when it equals the list size.
 */
package app.invoice.present;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CompetencyInvoiceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.contract.NormalFileContract;
import com.lordera.qichechaoren_business.store.invoice.model.NormalFileModelImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalFileUploadPresenter extends ActivityPresenter<NormalFileContract.NormalFileView> implements NormalFileContract.NormalFilePresenter{
    /**
     * Counts photos in the current batch that already have a network path or have finished
     * uploading. Both checkPhotosReady and uploadPhotos reset it to 0.
     */
    private int uploadedCount;
    private NormalFileContract.NormalFileModel amountModel;

    public NormalFileUploadPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        this.amountModel = new NormalFileModelImpl(viewTag);
    }

    @Override
    public void convertDatas(int clickPos, ArrayList<PhotoBean> photos) {
        // Each photo's source is chosen in order: local path, then Uri, then network path, and
        // photos with none are left out. The copies are new beans with the last constructor
        // argument passed as null.
        ArrayList<PhotoBean> imageUrl = new ArrayList<>();
        int realPos = 0;
        for (PhotoBean bean : photos) {
            if (!TextUtils.isEmpty(bean.getLocalPath())) {
                imageUrl.add(new PhotoBean(bean.getIndex(), bean.getLocalPath(), bean.getNetWorkPath(),
                    bean.getResIvId(), bean.getResLlId(), bean.getUri(), null));
                // realPos becomes the tapped photo's position in the filtered list. For example,
                // indices 0,1,2 with photo 0 empty and clickPos 2 give the list [1,2] and realPos
                // 1. If no photo matches, realPos stays 0.
                if (bean.getIndex() == clickPos) {
                    realPos = imageUrl.size() - 1;
                }
            } else if(bean.getUri() != null){
                imageUrl.add(new PhotoBean(bean.getIndex(), bean.getLocalPath(), bean.getNetWorkPath(),
                        bean.getResIvId(), bean.getResLlId(), bean.getUri(),null));
                if (bean.getIndex()==clickPos){
                    realPos = imageUrl.size()-1;
                }
            }else if (!TextUtils.isEmpty(bean.getNetWorkPath())){
                imageUrl.add(new PhotoBean(bean.getIndex(), bean.getLocalPath(), bean.getNetWorkPath(),
                        bean.getResIvId(), bean.getResLlId(), bean.getUri(),null));
                if (bean.getIndex()==clickPos){
                    realPos = imageUrl.size()-1;
                }
            }

        }
        view.convertPhotoSuc(realPos,imageUrl);
    }

    @Override
    public void uploadImages(ArrayList<PhotoBean> list) {
        if (checkPhotosReady(list)) {
            uploadPhotos(list);
        }
    }

    /**
     * The loop starts the uploads one after another, but their results arrive through callbacks,
     * so completion is detected by counting rather than by the loop ending.
     */
    private void uploadPhotos(final List<PhotoBean> list){
        uploadedCount=0;
        for (final PhotoBean photo : list) {
            if (TextUtils.isEmpty(photo.getNetWorkPath())) {
                File file = null;
                File tempFile = null;
                if (photo.getLocalBitmap() != null) {
                    try {
                        // The bitmap is written as a JPEG at quality 50 into the public DCIM
                        // folder, under a name stamped with the current time in milliseconds.
                        file = new File(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/ztmp_" + System.currentTimeMillis() + ".jpg")).getPath());
                        tempFile = file;
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file);
                        photo.getLocalBitmap().compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (file != null) {
                            file.delete();
                        }
                        view.uploadImagesFail(photo.getIndex());
                        // A photo whose bitmap could not be written is skipped. It never adds to
                        // uploadedCount, so uploadImagesSuc is not called for this batch.
                        continue;
                    }
                } else if (!TextUtils.isEmpty(photo.getLocalPath())) {
                    file = new File(photo.getLocalPath());
                } else if (photo.getUri() != null){
                    file = new File(photo.getUri().getPath());
                }
                if (file==null){
                    ToastUtil.showToast(activity, R.string.file_unfinish);
                }
                // Captured for the callbacks so the temporary JPEG is deleted once the upload
                // succeeds or fails. It stays null for photos read from a path or Uri.
                final File bitmapTempFile = tempFile;
                File imgFile = BitmapUtils.compressImageFile(file, activity);//压缩图片
                UpdateImgUtil.uploadImageAt(activity, imgFile, new UpdateImgUtil.RequestImg() {
                    @Override
                    public void getImgUrl(String url) {
                        if (bitmapTempFile != null) {
                            bitmapTempFile.delete();
                        }
                        // Storing the URL on the caller's bean means a later uploadImages call
                        // counts this photo as done and does not upload it again.
                        photo.setNetWorkPath(url);
                        uploadedCount++;
                        if (uploadedCount == list.size()) {
                            view.uploadImagesSuc(list);
                        }
                    }

                    @Override
                    public void fail() {
                        if (bitmapTempFile != null) {
                            bitmapTempFile.delete();
                        }
                        // Only the failure callback posts to the UI thread; the success path calls
                        // the view directly from whatever thread the upload helper uses.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.uploadImagesFail(photo.getIndex());
                            }
                        });
                    }
                },photo.getIndex());
            } else {
                uploadedCount++;
                if (uploadedCount == list.size()) {
                    view.uploadImagesSuc(list);
                }
            }
        }
    }

    /**
     * 检查图片是否准备好
     * 1.是否有网络路径直接返回，不用去上传
     * 2.是否有本地图片
     *
     * @return 是否需要上传
     */
    private boolean checkPhotosReady(List<PhotoBean> list) {
        // Returns false when nothing needs uploading, or when a photo has neither a network path
        // nor a bitmap. When every photo has a network path, uploadImagesSuc has already been
        // sent; for example, three photos with URLs reach the count 3 on the last one and finish
        // here. An empty list returns true, and uploadPhotos then sends no callback.
        uploadedCount = 0;
        for (PhotoBean photo : list) {
            //图片控件是否存在网络路径
            if (!TextUtils.isEmpty(photo.getNetWorkPath())) {
                uploadedCount++;
                if (uploadedCount == list.size()) {
                    view.uploadImagesSuc(list);
                    return false;
                }
            } else if (photo.getLocalBitmap() != null) {
                // A bitmap marks the photo as uploadable, and the loop goes on checking the rest.
                continue;
            } else {
                view.photo_unfinish(photo.getIndex());
                return false;
            }
        }
        return true;
    }


    @Override
    public void insertQualification(HashMap<String, String> params) {
        amountModel.insertQualification(params, new ICallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                handleQualificationResponse((TwlResponse<CompetencyInvoiceBean>)baseResponse);
            }

            public void handleQualificationResponse(TwlResponse<CompetencyInvoiceBean> response){
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.insertQualificationFail();
                }else {
                    // Only a response that passes the code check reaches here, and its info must
                    // be non-null for getCompetency.
                    view.insertQualificationSuc(response.getInfo().getCompetency());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.insertQualificationError();
            }
        });
    }
}
