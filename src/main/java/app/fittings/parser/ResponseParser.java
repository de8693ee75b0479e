package app.fittings.parser;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;

import java.lang.reflect.Type;

/**
 * Reads the replies of the parts data-center queries (brands, vehicles by VIN, parts). Their info
 * is the JSON text of a second response whose resultjson holds the actual data.
 */
public class ResponseParser {

    /**
     * Message shown when the store's query quota is used up (reply code 100031).
     */
    private static final String QUOTA_USED_UP = "剩余可查询次数不足，请前往saas系统充值";

    /**
     * The inner response carried as JSON text in the outer response's info; null when the info is
     * missing or is not such JSON.
     */
    public static TwlResponse<ResultJsonBean<String>> parse(TwlResponse<String> response) {
        Type type = new TypeToken<TwlResponse<ResultJsonBean<String>>>() {
        }.getType();
        return GsonUtils.fromJsonType(response.getInfo(), type);
    }

    /**
     * Tells the user that the store may not query any more (reply code 100031) and must top up in
     * the SaaS system.
     */
    public static void handleAccountExpired(Context context) {
        UiUtils.showDialog(context, "确认", "提示", QUOTA_USED_UP, false);
    }
}
