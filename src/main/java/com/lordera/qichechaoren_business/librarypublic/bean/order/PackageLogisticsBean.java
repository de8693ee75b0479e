package com.lordera.qichechaoren_business.librarypublic.bean.order;

import java.util.List;

/**
 * Package logistics, as the server sends it (filled by Gson).
 * Used by PackageLogisticsAdapter.
 */
public class PackageLogisticsBean {
    private List<PackageBean> packageList;
    private PackageBean packageVo;

    public List<PackageBean> getPackageList() {
        return packageList;
    }

    public PackageBean getPackageVo() {
        return packageVo;
    }
}
