/*
 * Runs vehicle-document OCR through the NativeOcrPl native engine and packs the result into a
 * VehicleInfo. A public getVehicleInfo call goes to getIdCardInfo. That method runs the optional
 * IMEI and CDMA gates, reads license bytes from the app assets, starts the engine with startBCR,
 * and calls recognizing. recognizing decodes the picture with ImageEngine, hands its pixels to
 * loadImageMem, runs doImageBCR, copies the JSON from GetResult, then frees the fields, the image
 * and finally the engine. Every native call works through the shared pEngine, pImage and pField
 * handles, so the calls must run in that order on a single thread. The static OPT_CANCEL flag is
 * shared by all instances.
 */
package com.ym.vehicle.ocr;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.telephony.TelephonyManager;

import com.ym.idcard.reg.NativeOcrPl;
import com.ym.vehicle.manager.StringManager;
import com.ym.vehicle.vo.VehicleInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class OcrEngine {
    /**
     * One-element arrays used as out-parameters: the native calls write a handle into slot 0, and
     * the matching p fields below cache that value for later calls.
     */
    protected long[] ppEngine = null;
    protected long[] ppImage = null;
    protected long[] ppField = null;

    /**
     * A value of zero means no handle is held; loadImageMem, isFieldEnd and setProgressFunc test
     * for it.
     */
    protected long pEngine = 0;
    protected long pImage = 0;
    protected long pField = 0;

    /**
     * Created in the constructor and nulled by finalize; closeBCR, freeImage, freeBFields,
     * isBlurImage and setProgressFunc check for null before using it.
     */
    protected NativeOcrPl mNativeOcr = null;
    /**
     * Set by doImageBCR when a run stops because of cancellation or a blur result; read through
     * isCancel.
     */
    protected boolean mBeCancel = false;

    /**
     * Field identifier codes; only the public IDC_ ones are visible to callers.
     */
    private static final int BIDC_NON = 0;
    private static final int BIDC_NAME = 1;
    private static final int BIDC_CARDNO = 3;
    private static final int BIDC_SEX = 4;
    private static final int BIDC_BIRTHDAY = 5;
    private static final int BIDC_ADDRESS = 6;
    private static final int BIDC_ISSUE_AUTHORITY = 7;
    private static final int BIDC_VALID_PERIOD = 9;
    private static final int BIDC_FOLK = 11;
    private static final int BIDC_MEMO = 99;

    public static final int IDC_COUNTRY = 10;
    public static final int IDC_NAME_CH = 2;
    public static final int IDC_ISSUEDATE = 8;
    public static final int IDC_PN = 12;
    public static final int IDC_VEHICLE_TYPE = 14;
    public static final int IDC_USE_CHARACE = 15;
    public static final int IDC_MODEL = 16;
    public static final int IDC_VIN = 17;
    public static final int IDC_ENGINE_PN = 18;// 发动机号码
    public static final int IDC_REGISTERDATE = 19; // 注册日期

    /**
     * Engine language codes passed to startBCR; getIdCardInfo tests only
     * OCR_LAN_CHINESE_TRADITIONAL, and the public entry points always pass OCR_LAN_CHINESE_SIMPLE.
     */
    private static final int OCR_LAN_NIL = 0;
    private static final int OCR_LAN_ENGLISH = 1;
    private static final int OCR_LAN_CHINESE_SIMPLE = 2;
    private static final int OCR_LAN_EUROPEAN = 3;
    private static final int OCR_LAN_RUSSIAN = 4;
    private static final int OCR_LAN_JAPAN = 6;
    private static final int OCR_LAN_CENTEURO = 7;
    private static final int OCR_LAN_CHINESE_TRADITIONAL = 21;

    /* Language for OCR */
    private static final int LANG_CHINESE_TRADITIONAL = 3; // 中国傳統(繁體中文)

    /**
     * Text coding codes: getFieldText treats OCR_CODE_GB2B5 as a Big5 conversion and any other
     * value as GBK.
     */
    private static final int OCR_CODE_NIL = 0;
    private static final int OCR_CODE_GB = 1;
    private static final int OCR_CODE_B5 = 2;
    private static final int OCR_CODE_GB2B5 = 3;
    private static final int MIN_WIDTH_LIMIT = 1024;
    private static final int MIN_HEIGHT_LIMIT = 720;

    /**
     * 取消识别
     */
    private static final int RECOGN_CANCEL = -1;
    /**
     * 模糊
     */
    public static final int RECOGN_BLUR = 3;
    /**
     * IMEI错误
     */
    private static final int RECOGN_IMEI_ERROR = 5;
    /**
     * 识别成功
     */
    public static final int RECOGN_OK = 1;
    /**
     * 识别失败
     */
    public static final int RECOGN_FAIL = -2;
    /**
     * CDMA识别错误
     */
    private static final int RECOGN_FAIL_CDMA = 6;
    /**
     * 识别出错,无输出信息
     */
    public static final int RECOGN_OCRMSG_ERROR = 8;
    /**
     * 初始化识别引擎错误
     */
    public static final int RECOGN_ENGINE_INIT_ERROR = 9;
    /**
     * 授权书激活次数用完
     */
    public static final int RECOGN_ENGINE_NUMBER_OUT = 10;
    /**
     * 识别语言
     */
    public static final int RECOGN_LANGUAGE = 4;
    /**
     * 识别超时
     */
    public static final int RECOGN_TIME_OUT = 7;
    /**
     * 本地超时
     */
    public static final int RECOGN_LOCAL_TIME_OUT = 11;
    /**
     * 次数用完
     */
    public static final int RECOGN_NUMBER_TO_CRETAE_FAILED = 12;
    /**
     * 时间过期
     */
    public static final int RECOGN_TIME_TO_CRETAE_FAILED = 13;

    /**
     * Filled with the accepted device identifiers on each showImei call.
     */
    private List<String> list = new ArrayList<>();
    /**
     * 取消识别
     */
    private static boolean OPT_CANCEL = false;

    /**
     * When true, getIdCardInfo checks the device identifier (checkImei) or the phone type
     * (checkCDMA) before starting the engine; both start as false.
     */
    private boolean checkImei = false;
    private boolean checkCDMA = false;
    private TelephonyManager telephonyManager;

    /**
     * Allocates the out-parameter arrays and the native wrapper; no engine is started until
     * getIdCardInfo runs.
     */
    public OcrEngine() {
        ppEngine = new long[1];
        ppImage = new long[1];
        ppField = new long[1];
        mNativeOcr = new NativeOcrPl();
    }

    /**
     * Drops the references and zeroes the engine and image handles; it makes no native free call
     * and leaves pField as it is.
     */
    @Override
    public void finalize() {
        ppEngine = null;
        ppImage = null;
        ppField = null;
        mNativeOcr = null;
        pEngine = 0;
        pImage = 0;
    }

    /**
     * Both strings are converted to ASCII bytes for the native side. pEngine is cached only on
     * RECOGN_OK, and any other code is returned unchanged for getIdCardInfo to map.
     */
    private int startBCR(String szParam, String szLogPath, int ocrLanguage, byte[] szLicense) {
        int nRet = mNativeOcr.startBCR(ppEngine, StringManager.convertUnicodeToAscii(szLogPath),
                StringManager.convertUnicodeToAscii(szParam), ocrLanguage, szLicense);
        if (nRet == RECOGN_OK) {
            pEngine = ppEngine[0];
        }
        return nRet;
    }

    /**
     * Resets both copies of the engine handle so later calls see zero and not a closed engine.
     */
    private void closeBCR() {
        if (ppEngine != null && mNativeOcr != null) {
            mNativeOcr.closeBCR(ppEngine);
            ppEngine[0] = 0;
            pEngine = 0;
        }
    }

    /**
     * pbImage is a native pixel pointer from ImageEngine.getDataEx; a zero pointer or a zero image
     * handle returns false, and pImage then stays unchanged or becomes zero.
     */
    private boolean loadImageMem(long pbImage, int nWidth, int nHeight, int nComponent) {
        boolean bRet = false;
        if (pbImage != 0) {
            pImage = mNativeOcr.loadImageMem(pEngine, pbImage, nWidth, nHeight, nComponent);
            if (pImage != 0) {
                ppImage[0] = pImage;
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * Cancellation is checked before and after the native run, so a doCancel that arrives during
     * recognition still discards the result. Example: if the engine returns RECOGN_BLUR (3),
     * mBeCancel becomes true and false is returned, so recognizing reports RECOGN_CANCEL.
     */
    private boolean doImageBCR() {
        boolean bRet = true;
        mBeCancel = false;
        if (OPT_CANCEL) {
            mBeCancel = true;
            return false;
        }
        // The "-fmt" option is set on the engine before every recognition run.
        mNativeOcr.setoption(pEngine, StringManager.convertToUnicode("-fmt"), null);
        int nResult = mNativeOcr.doImageBCR(pEngine, pImage, ppField);
        if (nResult == RECOGN_OK && !OPT_CANCEL) {
            pField = ppField[0];
        } else {
            if (nResult == RECOGN_BLUR || OPT_CANCEL) {
                mBeCancel = true;
            }
            bRet = false;
        }
        return bRet;
    }

    private boolean isCancel() {
        return mBeCancel;
    }

    /**
     * Needs a live pEngine, so it must run before closeBCR.
     */
    private void freeImage() {
        if (mNativeOcr != null) {
            mNativeOcr.freeImage(pEngine, ppImage);
            ppImage[0] = 0;
            pImage = 0;
        }
    }

    /**
     * Frees the field chain whose head doImageBCR stored in ppField[0], then clears both copies of
     * the handle.
     */
    private void freeBFields() {
        if (mNativeOcr != null) {
            mNativeOcr.freeBField(pEngine, ppField[0], 0);
            ppField[0] = 0;
            pField = 0;
        }
    }

    /**
     * The image counts as blurred only when imageChecking returns exactly 2; any other value, or a
     * null wrapper, gives false.
     */
    private boolean isBlurImage() {
        boolean bRet = false;
        if (mNativeOcr != null) {
            int nBlur = mNativeOcr.imageChecking(pEngine, pImage, 0);
            if (nBlur == 2) {
                bRet = true;
            }
        }
        return bRet;
    }

    private int getFieldId() {
        return mNativeOcr.getFieldId(pField);
    }

    /**
     * Reads at most 256 bytes of field text. With OCR_CODE_GB2B5 the engine converts the buffer in
     * place and it is decoded as Big5; any other coding decodes it as GBK.
     */
    private String getFieldText(int nCoding) {
        String szRet = null;
        byte[] szBuffer = new byte[256];
        mNativeOcr.getFieldText(pField, szBuffer, 256);
        if (nCoding == OCR_CODE_GB2B5) {
            mNativeOcr.codeConvert(pEngine, szBuffer, nCoding);
            szRet = StringManager.convertBig5ToUnicode(szBuffer);
        } else {
            szRet = StringManager.convertGbkToUnicode(szBuffer);
        }
        return szRet;
    }

    /**
     * The native call fills four ints in the order left, top, right, bottom.
     */
    private Rect getFieldRect() {
        Rect rcField = new Rect();
        int[] nRect = new int[4];
        mNativeOcr.getFieldRect(pField, nRect);
        rcField.left = nRect[0];
        rcField.top = nRect[1];
        rcField.right = nRect[2];
        rcField.bottom = nRect[3];
        return rcField;
    }

    /**
     * Iteration over fields stops when pField becomes zero; calling this at the end does nothing.
     */
    private void getNextField() {
        if (!isFieldEnd()) {
            pField = mNativeOcr.getNextField(pField);
        }
    }

    private boolean isFieldEnd() {
        boolean nRet = true;
        if (pField != 0) {
            nRet = false;
        }
        return nRet;
    }

    /**
     * Only forwarded once an engine has started.
     */
    private void setProgressFunc(boolean bProgress) {
        if ((pEngine != 0) && (mNativeOcr != null)) {
            mNativeOcr.setProgressFunc(pEngine, bProgress);
        }
    }

    /**
     * Static, so it cancels recognition in every instance. getIdCardInfo clears it before starting
     * each run, so a cancel issued before that point is lost.
     */
    public static void doCancel() {
        OPT_CANCEL = true;
    }

    /**
     * The path overload may throw IOException; the byte-array overload below declares none.
     */
    public VehicleInfo getVehicleInfo(Context context, String imageFile) throws IOException {
        return getIdCardInfo(context, OCR_LAN_CHINESE_SIMPLE, imageFile);
    }

    public VehicleInfo getVehicleInfo(Context context, byte[] image) {
        return getIdCardInfo(context, OCR_LAN_CHINESE_SIMPLE, image, null);
    }

    /**
     * The IMEI gate runs first, then the CDMA gate; either one returns early with only the
     * recognition state set and never starts the engine.
     */
    private VehicleInfo getIdCardInfo(Context context, int language, String imageFile) throws IOException {
        VehicleInfo idCardInfo = new VehicleInfo();

        if (this.checkImei) {
            if (this.telephonyManager == null) {
                this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            String imei = this.telephonyManager.getDeviceId();
            // If getDeviceId returns null, showImei throws NullPointerException from str.equals.
            if (!showImei(imei)) {
                idCardInfo.setRecognState(RECOGN_IMEI_ERROR);
                return idCardInfo;
            }
        }

        // checkCDMA returns true for a CDMA phone, so this fails with RECOGN_FAIL_CDMA when the
        // device is not CDMA.
        if (checkCDMA && !checkCDMA(context)) {
            idCardInfo.setRecognState(RECOGN_FAIL_CDMA);
            return idCardInfo;
        }

        // Example: OCR_LAN_CHINESE_SIMPLE (2) gives OCR_CODE_GB (1), and
        // OCR_LAN_CHINESE_TRADITIONAL (21) gives 3, the same value as OCR_CODE_GB2B5.
        int language2 = OCR_CODE_GB;
        if (language == OCR_LAN_CHINESE_TRADITIONAL) {
            language2 = LANG_CHINESE_TRADITIONAL;
        }

        // Clears any earlier cancellation so this run can proceed.
        OPT_CANCEL = false;

        String szParam = "";
        String szLogPath = "";
        // One read call copies up to 256 bytes of the license.info asset. If the asset cannot be
        // opened, the exception is ignored and the engine starts with the unfilled buffer.
        byte[] szLicense = new byte[256];
        AssetManager am = context.getAssets();
        InputStream stream;
        try {
            stream = am.open("license.info");
            stream.read(szLicense);
            stream.close();
        } catch (IOException e1) {
            // ignore
        }

        // On success the engine is always closed after recognizing; with a null path it is started
        // and closed, and the result keeps its default state.
        int nRet = startBCR(szParam, szLogPath, language, szLicense);
        if (nRet == RECOGN_OK) {
            if (imageFile != null) {
                idCardInfo = recognizing(imageFile, false, language2);
            }
            closeBCR();
        } else if (nRet == 100) {
            idCardInfo.setRecognState(RECOGN_LOCAL_TIME_OUT);
        } else if (nRet == 200) {
            idCardInfo.setRecognState(RECOGN_OCRMSG_ERROR);
        } else {
            idCardInfo.setRecognState(nRet);
        }
        return idCardInfo;
    }

    /**
     * Same flow as the file-path overload, with in-memory image bytes; bmp is not read.
     */
    private VehicleInfo getIdCardInfo(Context context, int language, byte[] image, byte[] bmp) {
        VehicleInfo idCardInfo = new VehicleInfo();
        if (this.checkImei) {
            if (this.telephonyManager == null) {
                this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            String imei = this.telephonyManager.getDeviceId();
            if (!showImei(imei)) {
                idCardInfo.setRecognState(RECOGN_IMEI_ERROR);
                return idCardInfo;
            }

        }

        if (checkCDMA && !checkCDMA(context)) {
            idCardInfo.setRecognState(RECOGN_FAIL_CDMA);
            return idCardInfo;
        }

        int language2 = OCR_CODE_GB;
        if (language == OCR_LAN_CHINESE_TRADITIONAL) {
            language2 = LANG_CHINESE_TRADITIONAL;
        }

        OPT_CANCEL = false;

        String szParam = "";
        String szLogPath = "";
        byte[] szLicense = new byte[256];
        AssetManager am = context.getAssets();
        InputStream stream;
        try {
            stream = am.open("license.info");
            stream.read(szLicense);
            stream.close();
        } catch (IOException e1) {
            // ignore
        }

        int nRet = startBCR(szParam, szLogPath, language, szLicense);
        if (nRet == RECOGN_OK) {
            if (image != null) {
                idCardInfo = recognizing(image, false, language2);
            }
            closeBCR();
        } else if (nRet == 100) {
            idCardInfo.setRecognState(RECOGN_LOCAL_TIME_OUT);
        } else if (nRet == 200) {
            idCardInfo.setRecognState(RECOGN_OCRMSG_ERROR);
        } else {
            idCardInfo.setRecognState(nRet);
        }
        return idCardInfo;
    }

    /**
     * Returns true only when str equals one of the fixed entries; the entries are appended to the
     * list again on each call.
     */
    private boolean showImei(String str) {
        list.add("860486020187290");
        list.add("860173019034341");
        list.add("356380052217276");
        list.add("356380052217284");
        list.add("356394051387741");
        list.add("356394051387758");
        list.add("867591010180784");
        list.add("862059010072380");
        list.add("356380052316136");
        list.add("356380052366396");
        list.add("356380053266404");
        list.add("356394052367163");
        list.add("356394052367171");
        list.add("862059010051301");
        list.add("356394052361448");
        list.add("356394052361455");
        list.add("356394051320460");
        list.add("356394051320478");
        boolean res = false;
        for (Object e : list) {
            if (str.equals(e.toString())) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Fetches the TelephonyManager lazily and shares it with the IMEI check.
     */
    private boolean checkCDMA(Context context) {
        if (this.telephonyManager == null) {
            this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return this.telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    }

    /**
     * Runs one recognition on an already started engine. If decoding fails, a fresh VehicleInfo is
     * returned with no state set.
     */
    private VehicleInfo recognizing(byte[] image, boolean bNeedLog, int language) {
        VehicleInfo idCardInfo = new VehicleInfo();

        ImageEngine imageEngine = new ImageEngine();
        // The two init arguments are handed straight to ImageEngine.
        if (imageEngine.init(1, 90)) {
            if (!imageEngine.load(image)) {
                return idCardInfo;
            }
        } else {
            return idCardInfo;
        }

        int nWidth = imageEngine.getWidth();
        int nHeight = imageEngine.getHeight();
        int nComponent = imageEngine.getComponent();
        // The ImageEngine is released right after its data pointer is handed over, whether or not
        // the load succeeded.
        boolean bLoadImage = loadImageMem(imageEngine.getDataEx(), nWidth, nHeight, nComponent);
        imageEngine.finalize();

        if (bLoadImage) {
            // Both callers pass false for bNeedLog, so the blur pre-check is skipped and blur is
            // found only through doImageBCR.
            if (bNeedLog && isBlurImage() && !OPT_CANCEL) {
                freeImage();
                idCardInfo.setRecognState(RECOGN_BLUR);
                return idCardInfo;
            } else if (doImageBCR() == true) {
                // GetResult writes the engine's JSON output into this 10240-byte buffer; the state
                // becomes RECOGN_OK only when it returns RECOGN_OK.
                byte[] result = new byte[1024 * 10];
                int nRet = GetResult(result);
                if (nRet == RECOGN_OK) {
                    idCardInfo.setCharInfo(result);
                    idCardInfo.setRecognState(RECOGN_OK);
                }
                freeBFields();
            } else if (isCancel()) {
                idCardInfo.setRecognState(RECOGN_CANCEL);
                freeBFields();
            }
            // Runs on every path once the image has loaded, except the early blur return, which
            // frees the image itself.
            freeImage();
        }
        return idCardInfo;
    }

    /**
     * Same as the byte-array overload, with the image loaded from a file path.
     */
    private VehicleInfo recognizing(String strImage, boolean bNeedLog, int language) {
        VehicleInfo idCardInfo = new VehicleInfo();

        ImageEngine imageEngine = new ImageEngine();
        if (imageEngine.init(1, 90)) {
            if (!imageEngine.load(strImage)) {
                return idCardInfo;
            }
        } else {
            return idCardInfo;
        }

        int nWidth = imageEngine.getWidth();
        int nHeight = imageEngine.getHeight();
        int nComponent = imageEngine.getComponent();
        boolean bLoadImage = loadImageMem(imageEngine.getDataEx(), nWidth, nHeight, nComponent);
        imageEngine.finalize();

        if (bLoadImage) {
            if (bNeedLog && isBlurImage() && !OPT_CANCEL) {
                freeImage();
                idCardInfo.setRecognState(RECOGN_BLUR);
                return idCardInfo;
            } else if (doImageBCR() == true) {
                byte[] result = new byte[1024 * 10];
                int nRet = GetResult(result);
                if (nRet == RECOGN_OK) {
                    idCardInfo.setCharInfo(result);
                    idCardInfo.setRecognState(RECOGN_OK);
                }
                freeBFields();
            } else if (isCancel()) {
                idCardInfo.setRecognState(RECOGN_CANCEL);
                freeBFields();
            }
            freeImage();
        }
        return idCardInfo;
    }

    /**
     * 获取授权书信息
     *
     * @return 授权书信息及返回值
     */
    public List<String> getLicense() {
        // The whole 1024-byte buffer is decoded as GBK, so bytes after the text end up in the
        // string too. The list always has two entries: the text (or the exception text if GBK is
        // unsupported) and the native return code.
        byte Licen[] = new byte[1024];
        int ret;
        ret = mNativeOcr.LicenseStr(Licen);
        String Lice = "";
        try {
            Lice = new String(Licen, "gbk");
        } catch (UnsupportedEncodingException e) {
            Lice = e.toString();
            e.printStackTrace();
        }

        List<String> list = new ArrayList<>();
        list.add(Lice);
        list.add(String.valueOf(ret));
        return list;
    }

    /**
     * Reads the result from the current engine and field chain, so it must run after a successful
     * doImageBCR and before freeBFields.
     */
    public int GetResult(byte[] res) {
        int ret = mNativeOcr.GetOcrResultJSON(pEngine, ppField, res);
        return ret;
    }

}
