/*
 * Reuses the agreement-change screen with a longer notice and no WebView. html is replaced before
 * super.init renders it, and the WebView is hidden afterwards.
 */
package com.lordera.qichechaoren_business.home.view;

import android.os.Bundle;
import android.view.View;

public class ContractAgreementActivity extends AgreementChangeActivity{
    @Override
    public void init(Bundle savedInstanceState) {
        // Has to be assigned before super.init, because super.init reads html when it fills
        // tv_content.
        html = "尊敬的商家通用户<br>" +
                "　　你好，自<font color='#ff5b20'>2018年9月25号" +
                "</font>起商家通公司主体将由“<font " +
                "color='#151515'><b>蓝湾信息服务社</b></font>" +
                "”更改为“<font color='#151515'><b>青岚商贸集团</b></font>”，" +
                "名称更变后商家通仍将一如既往为您提供优质的服务。" +
                "将一如既往为您提供优质的服务。" +
                "9月20号开始老用户首次使用商家通需要签署新用户服务协议电子版，" +
                "阅读同意并签署《商家通门店上线合作协议》后可继续使用商家通。";
        super.init(savedInstanceState);
        // Hidden after super.init, so the protocol fetch started there still runs, but its content
        // is not shown.
        wv_content.setVisibility(View.GONE);
    }
}
