package app.model;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;

/**
 * Page argument holding one long id, sent as JSON under "INTENT_KEY" (the combo detail page
 * reads its package id from it).
 */
public class TimestampBean implements IJsonable {

    private long timestamp;

    public TimestampBean(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
