package com.lordera.qichechaoren_business.base;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application that the manifest names: Tinker's loader application, which creates the
 * delegate {@link BaseApplicationLike} and hands it every lifecycle call.
 */
public class BaseApplication extends TinkerApplication {
    public BaseApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.lordera.qichechaoren_business.base.BaseApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
