/*
 * Presents car data, inspection-status data and photos to a view, and sends inspection reports.
 * Each network method passes its map to the model and answers through the view. Suc means success.
 * Fail means ResponseUtil rejected the response code. Error means the request itself failed. Photo
 * upload has two steps: checkPhotos validates the list, and only when it returns true does
 * uploadPhotos send each missing image. Both steps share the uploadCount field to decide when the
 * whole list is done.
 */
package app.dorribex;

import android.app.Activity;
import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.DetecReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UploaDetectReportBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserCarInfoBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.serviceremind.IServiceRemindContract;
import com.lordera.qichechaoren_business.store.serviceremind.model.ServiceRemindModelImpl;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServiceRemindPresenter extends ActivityPresenter<IServiceRemindContract.IView> implements IServiceRemindContract.IPresent {

    /**
     * Built in the constructor with the same ssoKey that is passed to the base class.
     */
    private IServiceRemindContract.IModel model;
    /**
     * Counts photos in the current batch that have a network address. It is reset to zero at the
     * start of checkPhotos and again in uploadPhotos. It rises once per photo that is skipped or
     * whose upload succeeds, and success is reported only when it equals the list size.
     */
    private int uploadCount=0;

    public ServiceRemindPresenter(Activity activity, String ssoKey) {
        super(activity, ssoKey);
        model = new ServiceRemindModelImpl(ssoKey);
    }

    @Override
    public void getCarInfo(Map<String, String> getCarInfo) {

        // Both requests below start at once with the same map. Their callbacks run independently
        // and in no fixed order, so car info and status reach the view separately.
        model.getCarInfo(getCarInfo, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<UserCarInfoBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getCarInfoError();
            }

            public void handleResponse(TwlResponse<UserCarInfoBean> response) {
                // A true result from checkResponseCode marks a rejected response, so the info is
                // read only on the other branch.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getCarInfoFail();
                } else {
                    view.getCarInfoSuc(response.getInfo());
                }
            }
        });

        model.getCarStatus(getCarInfo, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<CheckStatusListBean>>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.getCarStatusError();
            }

            public void handleResponse(TwlResponse<List<CheckStatusListBean>> carStatusListBean) {
                if (ResponseUtil.checkResponseCode(activity, carStatusListBean.getCode(), carStatusListBean.getMsg())) {
                    view.getCarStatusFail();
                } else if (carStatusListBean.getInfo() == null) {
                    view.getCarStatusFail();
                } else {
                    view.getCarStatusSuc(carStatusListBean.getInfo());
                }
            }
        });
    }

    /**
     * Builds a filtered list of photos and remaps the selected position. A photo is kept when it
     * has a local path, else a URI, else a network path; a photo with none of these is dropped.
     * currentIndex is matched against each photo's own index, and the result is that photo's
     * position in the filtered list. The result is 0 when the photo was dropped or is absent.
     * Example: indexes 0, 1, 2 where photo 0 has nothing, with currentIndex 2, gives a two-item
     * list and position 1.
     */
    @Override
    public void convertDatas(int currentIndex, ArrayList<PhotoBean> photoBeans) {
        ArrayList<PhotoBean> photos = new ArrayList<>();
        int currentIndex_new = 0;
        for (PhotoBean photoBean : photoBeans) {
            if (!TextUtils.isEmpty(photoBean.getLocalPath())) {
                // Each kept entry is a new PhotoBean built from the same fields with null as the
                // last argument, so the view receives new objects rather than the caller's.
                photos.add(new PhotoBean(photoBean.getIndex(), photoBean.getLocalPath(), photoBean.getNetWorkPath(),
                        photoBean.getResIvId(),photoBean.getResLlId(), photoBean.getUri(), null));
                if (photoBean.getIndex() == currentIndex) {
                    currentIndex_new = photos.size() - 1;
                }
            } else {
                if (photoBean.getUri() != null) {

                    photos.add(new PhotoBean(photoBean.getIndex(), photoBean.getLocalPath(), photoBean.getNetWorkPath(),
                            photoBean.getResIvId(),photoBean.getResLlId(), photoBean.getUri(), null));
                    if (photoBean.getIndex() == currentIndex) {
                        currentIndex_new = photos.size() - 1;
                    }
                } else {
                    if (!TextUtils.isEmpty(photoBean.getNetWorkPath())) {
                        photos.add(new PhotoBean(photoBean.getIndex(), photoBean.getLocalPath(), photoBean.getNetWorkPath(),
                                photoBean.getResIvId(),photoBean.getResLlId(),photoBean.getUri(), null));
                        if (photoBean.getIndex() == currentIndex) {
                            currentIndex_new = photos.size() - 1;
                        }
                    }
                }
            }

        }
        view.convertPhotoSuc(currentIndex_new, photos);
    }

    /**
     * checkPhotos also returns true for an empty list; uploadPhotos then loops over nothing and
     * calls no view method.
     */
    @Override
    public void uploadImages(ArrayList<PhotoBean> photoBeans) {
        if (checkPhotos(photoBeans)) {
            uploadPhotos(photoBeans);
        }
    }

    /**
     * Sends one upload request per photo that has no network path. Photos that already have an
     * address are counted at once. The source file is chosen in this order: the local bitmap
     * written to a file by BitmapUtils, then the local path, then the URI path. When no source
     * exists, a toast is shown and the loop stops, while requests already started keep running.
     */
    private void uploadPhotos(List<PhotoBean> photos) {
        uploadCount = 0;

        for (PhotoBean photo : photos) {
            File file = null;
            if (!TextUtils.isEmpty(photo.getNetWorkPath())) {
                uploadCount++;
                // Either this branch or an upload callback can be the one that reaches the total,
                // depending on which finishes last.
                if(uploadCount == photos.size()){
                    view.uploadImagesSuc(photos);
                }
                continue;
            } else {
                if (photo.getLocalBitmap() != null) {
                    file = BitmapUtils.saveBitmapToDcim(photo.getLocalBitmap(), 500);
                } else if (!TextUtils.isEmpty(photo.getLocalPath())) {
                    file = new File(photo.getLocalPath());
                } else if (photo.getUri() != null) {
                    file = new File(photo.getUri().getPath());
                }
                if (file == null) {
                    ToastUtil.showToast(activity, R.string.file_unfinish);
                    return;//还有没有压缩完成的
                }
            }

            // Only a file made from the bitmap is kept for deletion; files at the photo's local
            // path or URI stay in place.
            final File bitmapFile = photo.getLocalBitmap() != null ? file : null;
            UpdateImgUtil.uploadImageAt(activity, file, new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(String url) {
                    if (bitmapFile != null) {
                        bitmapFile.delete();
                    }
                    // The returned address is stored on the caller's PhotoBean. The list given to
                    // uploadImagesSuc therefore carries the new addresses, and a later upload call
                    // skips these photos.
                    photo.setNetWorkPath(url);
                    uploadCount++;
                    if (uploadCount == photos.size()) {
                        view.uploadImagesSuc(photos);
                    }
                }

                @Override
                public void fail() {
                    if (bitmapFile != null) {
                        bitmapFile.delete();
                    }
                    // A failed upload does not raise uploadCount, so uploadImagesSuc is not called
                    // for this batch; the view receives the failing photo's index instead.
                    view.uploadImagesFail(photo.getIndex());
                }
            }, photo.getIndex());
        }
    }


    /**
     * 检查资源文件
     */
    private boolean checkPhotos(List<PhotoBean> photos) {
        // Returns true only when the list is non-null and every photo without a network path has a
        // local bitmap. If every photo already has an address, it reports success to the view
        // itself and returns false, so nothing is uploaded. The first photo lacking both stops the
        // check, and its index goes to photo_unfinish. Example: with three photos, two with
        // addresses and one with only a bitmap, it returns true with uploadCount 2, which
        // uploadPhotos then resets.
        uploadCount = 0;
        if (photos != null) {
            for (PhotoBean photo : photos) {

                if (!TextUtils.isEmpty(photo.getNetWorkPath())) {
                    uploadCount++;
                    if(uploadCount == photos.size()){
                        view.uploadImagesSuc(photos);
                        return false;
                    }
                } else {
                    if (photo.getLocalBitmap() == null) {
                        view.photo_unfinish(photo.getIndex());
                        return false;//还有没有压缩完成的
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Uses the same Suc/Fail/Error split as getCarInfo; on success the view receives the
     * response's string info.
     */
    @Override
    public void submitCheckReportInfo(HashMap<String, String> submitCheckReportInfo) {
        model.submitCheckReportInfo(submitCheckReportInfo, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<String>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.submitCheckReportInfoError();
            }

            public void handleResponse(TwlResponse<String> reportInfoBean) {
                if (ResponseUtil.checkResponseCode(activity, reportInfoBean.getCode(), reportInfoBean.getMsg())) {
                    view.submitCheckReportInfoFail();
                } else {
                    view.submitCheckReportInfoSuc(reportInfoBean.getInfo());
                }
            }
        });
    }

    /**
     * On success the view receives the report info; rejected codes and failed requests go to
     * separate callbacks.
     */
    @Override
    public void queryDetecReportByOrderNo(Map<String, String> getUpdateAccountPwd) {
        model.queryDetecReportByOrderNo(getUpdateAccountPwd, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<DetecReportBean>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.queryDetecReportByOrderNoError();
            }

            public void handleResponse(TwlResponse<DetecReportBean> detecReportBean) {
                if (ResponseUtil.checkResponseCode(activity, detecReportBean.getCode(), detecReportBean.getMsg())) {
                    view.queryDetecReportByOrderNoFail();
                } else {
                    view.queryDetecReportByOrderNoSuc(detecReportBean.getInfo());
                }
            }
        });
    }

    /**
     * Parses a yyyy-MM-dd string. It returns null for null or empty input and for text that does
     * not parse, and logs the parse message. DateFormat.parse reads from the start of the string,
     * so any characters after a valid date are ignored.
     */
    @Override
    public Date convertStringToDate(String time) {
        Date date = null;
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                Logger2.errorTag("IBasePresent", e.getMessage());
            }
        }
        return date;
    }


    /**
     * Flattens the two-level status tree into one list for upload. Each top-level item adds one
     * entry with parent id 0, followed by entries for its sub-items. A sub-item with attribute
     * values adds one entry per value; a sub-item without values adds a single entry for itself.
     * Every sub entry carries the top-level detection name as its parent name. Example: one top
     * item whose two sub-items have 3 and 0 values yields 1 + 3 + 1 = 5 entries.
     */
    @Override
    public void convertUploadDatas(List<CheckStatusListBean> carStatusLists) {
        List<UploaDetectReportBean.DetecReportDetailROsBean> detecReportDetailROs = new ArrayList<>();

        for (CheckStatusListBean carStatusListBean : carStatusLists) {
            //顶层数据
            UploaDetectReportBean.DetecReportDetailROsBean detecReportDetailROsBean = new UploaDetectReportBean.DetecReportDetailROsBean();
            detecReportDetailROsBean.setDetecId(carStatusListBean.getDetectionId());
            detecReportDetailROsBean.setDetecName(carStatusListBean.getDetectionName());
            detecReportDetailROsBean.setParentId(0);
            detecReportDetailROsBean.setReportDetailId(carStatusListBean.getReportDetailId());
            detecReportDetailROsBean.setDetecDesc(carStatusListBean.getDetectionDesc());
            detecReportDetailROsBean.setIsSafe(carStatusListBean.getIsSafe());
            detecReportDetailROs.add(detecReportDetailROsBean);
            //分项数据
            for (CheckStatusListBean.VehicleDetectionRoBean checkStatusListBean : carStatusListBean.getVehicleDetectionRo()) {
                List<CheckStatusListBean.VehicleDetectionRoBean.AttrValueListBean> attrValueList = checkStatusListBean.getAttrValueList();
                List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> resultScoreLists = checkStatusListBean.getResultScoreList();

                if (attrValueList != null && attrValueList.size() > 0) {
                    for (CheckStatusListBean.VehicleDetectionRoBean.AttrValueListBean vehicleDetectionRoBean : attrValueList) {
                        UploaDetectReportBean.DetecReportDetailROsBean detecReportDetailROsBean1 = new UploaDetectReportBean.DetecReportDetailROsBean();
                        detecReportDetailROsBean1.setDetecAttrId(vehicleDetectionRoBean.getValueId());
                        detecReportDetailROsBean1.setDetecAttrValue(vehicleDetectionRoBean.getValueName());
                        // For value entries, the status and the score come from the value's result
                        // type. The id, name and parent id come from the enclosing sub-item, and
                        // the score list is always the sub-item's own.
                        detecReportDetailROsBean1.setDetecStatus(vehicleDetectionRoBean.getResultType());
                        detecReportDetailROsBean1.setDetecScore(parseScore(vehicleDetectionRoBean.getResultType(), resultScoreLists));
                        detecReportDetailROsBean1.setDetecDesc(vehicleDetectionRoBean.getDetectionDesc());
                        detecReportDetailROsBean1.setIsSafe(vehicleDetectionRoBean.getIsSafe());
                        detecReportDetailROsBean1.setReportDetailId(vehicleDetectionRoBean.getReportDetailId());
                        detecReportDetailROsBean1.setDetecId(checkStatusListBean.getDetectionId());
                        detecReportDetailROsBean1.setDetecName(checkStatusListBean.getDetecionName());
                        detecReportDetailROsBean1.setParentId(checkStatusListBean.getParentId());
                        detecReportDetailROsBean1.setParentName(carStatusListBean.getDetectionName());
                        detecReportDetailROs.add(detecReportDetailROsBean1);
                    }
                } else {
                    UploaDetectReportBean.DetecReportDetailROsBean detecReportDetailROsBean1 = new UploaDetectReportBean.DetecReportDetailROsBean();
                    detecReportDetailROsBean1.setDetecStatus(checkStatusListBean.getResultType());
                    detecReportDetailROsBean1.setDetecScore(parseScore(checkStatusListBean.getResultType(), resultScoreLists));
                    detecReportDetailROsBean1.setReportDetailId(checkStatusListBean.getReportDetailId());
                    detecReportDetailROsBean1.setDetecDesc(checkStatusListBean.getDetectionDesc());
                    detecReportDetailROsBean1.setIsSafe(checkStatusListBean.getIsSafe());
                    detecReportDetailROsBean1.setDetecId(checkStatusListBean.getDetectionId());
                    detecReportDetailROsBean1.setDetecName(checkStatusListBean.getDetecionName());
                    detecReportDetailROsBean1.setParentId(checkStatusListBean.getParentId());
                    detecReportDetailROsBean1.setParentName(carStatusListBean.getDetectionName());
                    detecReportDetailROs.add(detecReportDetailROsBean1);
                }
            }
        }
        view.convertUploadDatasSuc(detecReportDetailROs);
    }

    /**
     * Returns the score of the first entry whose result type matches, parsed from its string, or 0
     * when none match. Example: type 2 against entries (1, "10") and (2, "5") gives 5. A
     * non-numeric score string makes Integer.parseInt throw NumberFormatException.
     */
    private int parseScore(int resultType, List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> resultScoreLists) {
        int num = 0;
        for (CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean resultScoreListBean : resultScoreLists) {
            if (resultType == resultScoreListBean.getResultType()) {
              num =  Integer.parseInt(resultScoreListBean.getScore());
                break;
            }
        }
        return num;
    }
}
