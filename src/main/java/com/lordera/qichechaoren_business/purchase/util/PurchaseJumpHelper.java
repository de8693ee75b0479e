/*
 * Launches app pages from a Links target and an IJsonable argument. createJumpArgs turns a
 * BaseJumpBean into the argument type each target expects. jump applies a purchase check to web
 * URLs that carry a purchase marker. jumpWithIntent writes the argument as JSON into an intent and
 * starts the target activity. The other methods start an activity by class or class name, with at
 * most one string extra.
 */
package com.lordera.qichechaoren_business.purchase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.model.TimestampBean;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodListArags;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.utils.IJsonable;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.route.jumpargs.GoodDetailArags;
import com.lordera.qichechaoren_business.route.jumpargs.WebArgs;

public class PurchaseJumpHelper {

    /**
     * A web URL such as page?purchase=1 or page?a=1&purchase=1 contains one of these markers,
     * which makes jump consult PurchaseUtil first.
     */
    private static final String PURCHASE_AMP_PARAM = "&purchase";
    private static final String PURCHASE_QUERY_PARAM = "?purchase";

    /**
     * 跳转的统一入口
     *
     * @param page 枚举代表的跳转的页面
     * @param arg  页面携带的数据
     */
    public static void jump(@NonNull Context ctx, @NonNull Links page, IJsonable arg) {
        // Because && binds tighter than ||, the jump goes ahead for null or non-web arguments and
        // for URLs without either marker. Only a marked URL reaches PurchaseUtil.requirePurchase,
        // and the jump then proceeds only if that call returns true.
        if (arg == null || !(arg instanceof WebArgs) || !((WebArgs) arg).getUrl().contains(PURCHASE_AMP_PARAM) && !((WebArgs) arg).getUrl().contains(PURCHASE_QUERY_PARAM) || PurchaseUtil.requirePurchase(ctx, true)) {
            jumpWithIntent(ctx, page, arg, null);
        }
    }

    public static void jumpWithIntent(@NonNull Context ctx, @NonNull Links page, IJsonable arg, Intent intent) {
        try {
            // UNKNOW has no activity class, so the jump is dropped without any message.
            if (page == Links.UNKNOW) {
                return;
            }
            if (intent == null) {
                intent = new Intent();
            }
            if (arg != null) {
                // The argument travels as a JSON string under the page's key, which is INTENT_KEY
                // for every known page.
                intent.putExtra(page.argsKey, arg.toJson());
            }
            if (!(ctx instanceof Activity)) { // 非activity则需要添加该flag才能启动新的activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (page == Links.GOOD_DETAIL) {
                // Goods detail builds its own intent holding a GoodsDetailArgs made from the id.
                // The caller's intent and the JSON extra are not used on this path. The argument
                // must be a GoodDetailArags, otherwise the cast fails into the catch below.
                Intent detailIntent = new Intent(ctx, GoodsDetailActivity.class);
                if (!(ctx instanceof Activity)) detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailIntent.putExtra("INTENT_KEY", new GoodsDetailArgs(((GoodDetailArags) arg).getId()));
                ctx.startActivity(detailIntent);
            } else {
                startActivity(ctx, intent, page);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(ctx, "跳转页面失败");
        }
    }

    public static IJsonable createJumpArgs(@NonNull BaseJumpBean jumpBean) {
        Links page = Links.match(jumpBean.getJumpType());
        IJsonable arg = null;
        // UNKNOW matches no case, so the result is null.
        switch (page) {
            case ACTIVITY:
            case WEB:
                arg = new WebArgs(jumpBean.getTitle(), jumpBean.getUrl());
                break;
            case GOODS_LIST:
            case BRAND_LIST:
            case SPECIAL_LIST:
                // The three list targets share one argument shape: goodId fills the first slot and
                // the fourth slot is fixed at 0.
                arg = new GoodListArags(jumpBean.getGoodId(), jumpBean.getTitle(),
                        jumpBean.getSortRule(),
                        0, jumpBean.getGoodType());
                break;
            case GOOD_DETAIL:
                arg = new GoodDetailArags(String.valueOf(jumpBean.getGoodId()));
                break;
            case COMBO_DETAIL:
                arg = new TimestampBean(jumpBean.getGoodId());
                break;
        }
        return arg;
    }

    public static void startNamedActivity(@NonNull Context ctx, @NonNull String activityName, String key, String value) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(value)) {
            // A blank key falls back to INTENT_KEY, and a blank value adds no extra at all.
            intent.putExtra(TextUtils.isEmpty(key) ? "INTENT_KEY" : key, value);
        }
        startActivity(ctx, intent, activityName);
    }

    public static void startClassActivity(@NonNull Context ctx, @NonNull Class<?> cls, String key, String value) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(TextUtils.isEmpty(key) ? "INTENT_KEY" : key, value);
        }
        startActivity(ctx, intent, cls);
    }

    public static void startActivity(@NonNull Context ctx, @NonNull Intent intent, @NonNull Links link) {
        startActivity(ctx, intent, link.cls);
    }

    public static void startActivity(@NonNull Context ctx, @NonNull Intent intent, @NonNull Class<?> cls) {
        intent.setClass(ctx, cls);
        ctx.startActivity(intent);
    }

    /**
     * @param activityName 当前应用内的Activity类名
     */
    public static void startActivity(@NonNull Context ctx, @NonNull Intent intent, @NonNull String activityName) {
        // The class name is resolved inside the context's own package.
        intent.setClassName(ctx, activityName);
        ctx.startActivity(intent);
    }

}
