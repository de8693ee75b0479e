package com.lordera.qichechaoren_business.librarypublic.bean.purchase;

import java.util.List;

/**
 * Purchase home module, as the server sends it (filled by Gson).
 * Used by PurchaseOrderHomeFragment and ModuleExtra4ViewCreator.
 */
public class PurchaseHomeModuleVO {
    private List<PurchaseHomeElementVO> elementList;
    private int sortRule;

    public List<PurchaseHomeElementVO> getElementList() {
        return elementList;
    }

    public int getSortRule() {
        return sortRule;
    }
}
