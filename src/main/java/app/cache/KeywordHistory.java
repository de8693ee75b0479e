/*
 * Stores search keyword lists, newest first, as JSON in ConfigStore under a key made from the user
 * id and a tag. add moves a repeated keyword to the front and keeps at most fifteen entries. clear
 * writes an empty string, which getKeywords then reports as null.
 */
package app.cache;

import android.text.TextUtils;

import app.storage.ConfigStore;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关键词的搜索历史记录
 */
public class KeywordHistory {

    public static void add(int tag, String str) {
        List<String> list = getKeywords(tag);
        // A missing list and an empty list both start a fresh list.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (str.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // With fifteen entries and no duplicate, the oldest is dropped, so the new one brings
            // the count back to fifteen.
            if (list.size() == 15) {
                list.remove(14);
            }
        }
        list.add(0, str);
        ConfigStore.putString(getStorageKey(tag), GsonUtils.toJson(list));
    }

    public static List<String> getKeywords(int tag) {
        String historyStr = ConfigStore.getString(getStorageKey(tag));
        if (TextUtils.isEmpty(historyStr)) {
            return null;
        } else {
            return GsonUtils.fromJson(historyStr, ArrayList.class);
        }
    }

    public static void clear(int tag) {
        ConfigStore.putString(getStorageKey(tag), "");
    }

    private static String getStorageKey(int tag) {
        return ConfigStore.getString("KEY_USER_ID") + "_" + tag;
    }

}
