/*
 * Keeps each user's list of viewed car entries in ConfigStore as one JSON string, newest first.
 * getHistory turns that string back into a list. addHistory reads the list through getHistory,
 * removes any earlier entry with the same category id, trims the list to ten and writes it back
 * with the new entry at the front.
 */
package app.cache;

import android.text.TextUtils;

import app.storage.ConfigStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarHistoryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc:浏览车型的历史记录
 */

public class CarHistoryCache {

    public static List<WeexCarHistoryBean> getHistory(){
        String historyStr = ConfigStore.getString(getStorageKey());
        // When nothing is stored the result is null rather than an empty list, so callers must
        // check for null.
        List<WeexCarHistoryBean> history = null;
        if(TextUtils.isEmpty(historyStr)){
            return history;
        }else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<WeexCarHistoryBean>>(){}.getType();
            return gson.fromJson(historyStr,type);
        }
    }

    public static void addHistory(WeexCarHistoryBean carHistory){
        List<WeexCarHistoryBean> list = getHistory();
        if(list!=null){
            for (int i = 0; i < list.size();i++){
                if(list.get(i).getCarCategoryId() == carHistory.getCarCategoryId()){
                    list.remove(i);
                    break;
                }
            }
            // The cap is checked before inserting. With ten entries and no match, the last one is
            // dropped and the new one added, which leaves ten. If a match was already removed, the
            // size is nine and nothing more is dropped.
            if(list.size() == 10){
                list.remove(9);
            }
        }else {
            list = new ArrayList<>();
        }
        list.add(0,carHistory);
        ConfigStore.putString(getStorageKey(),new Gson().toJson(list));
    }

    /**
     * The key is read again from the current user id on every call, so each user gets a separate
     * list.
     */
    private static String getStorageKey() {
        return ConfigStore.getString("KEY_USER_ID")+"_search_history";
    }
}
