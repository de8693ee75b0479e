package com.lordera.qichechaoren_business.librarypublic.utils;

import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Posting and subscribing on the default EventBus.
 */
public class EventBusUtil {

    /**
     * Registers the subscriber unless it is already registered.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Posts an app event; screens receive it in receiveEvent when they registered its code.
     */
    public static void postEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Posts an IdListEvent of the given ids; lists whose type is among them reload.
     */
    public static void postIntList(int[] ids) {
        EventBus.getDefault().post(new IdListEvent(toList(ids)));
    }

    /**
     * Posts an IdListEvent with the ids to reload and the type-to-row map of rows to drop.
     */
    public static void postMapWithIds(WeakHashMap<Integer, Integer> map, int[] ids) {
        EventBus.getDefault().post(new IdListEvent(map, toList(ids)));
    }

    private static List<Integer> toList(int[] ids) {
        List<Integer> list = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                list.add(id);
            }
        }
        return list;
    }
}
