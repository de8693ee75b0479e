/*
 * Keeps a list of car history entries as Gson JSON, stored through SpUtil under the key
 * "searchcarhistory". addToHistory reads the whole list, puts the new entry at the front unless
 * its car category id is already there, and writes the list back. saveHistory replaces the stored
 * list, and loadHistory parses it.
 */
package app.find.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.find.bean.CarHistoryBean;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class CarHistoryStore {

    public static void addToHistory(CarHistoryBean carHistoryBean){
        List<CarHistoryBean> list = loadHistory();
        boolean isContained = false;
        // Entries are matched by car category id only. On a duplicate, neither the list nor the
        // stored text changes, so the existing entry is not moved to the front; the list has no
        // size limit.
        for(CarHistoryBean carHistoryBean1 : list){
            if(carHistoryBean1.getCarCategoryId() == carHistoryBean.getCarCategoryId()){
                isContained = true;
                break;
            }
        }
        if(!isContained){
            list.add(0,carHistoryBean);
            SpUtil.putString("searchcarhistory",new Gson().toJson(list));
        }
    }

    public static void saveHistory(List<CarHistoryBean> carHistoryBeanList){
        SpUtil.putString("searchcarhistory", new Gson().toJson(carHistoryBeanList));
    }

    public static List<CarHistoryBean> loadHistory(){
        String json = SpUtil.getString("searchcarhistory");
        List<CarHistoryBean> list  = new Gson().fromJson(json,new TypeToken<List<CarHistoryBean>>(){}.getType());
        // If Gson gives null, a new empty ArrayList is returned, so callers such as addToHistory
        // can add to it without a null check.
        if(list == null){
            return new ArrayList<>();
        }
        return list;
    }

}
