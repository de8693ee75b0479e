package com.lordera.qichechaoren_business.librarypublic.widget.binder;

/**
 * RecyclerView adapter whose rows come from several {@link DataBinder}s, one per view type
 * (see {@link com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter}).
 */
public abstract class DataBindAdapter
        extends com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter {
}
