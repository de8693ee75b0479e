package com.lordera.qichechaoren_business.route.jumpargs;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;

/**
 * Web page arguments: page title and url. Parsed from the route JSON for the "web" route, or sent
 * as JSON under "INTENT_KEY" to WebActivity, which reads them back.
 */
public class WebArgs implements IJsonable {
    private String title;//页面标题
    private String url;//页面地址

    public WebArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
