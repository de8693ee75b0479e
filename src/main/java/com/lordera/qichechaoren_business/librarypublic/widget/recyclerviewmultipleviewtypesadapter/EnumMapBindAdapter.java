package com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link DataBindAdapter} whose view types are the constants of an enum, each with its binder
 * ({@link #putBinder}); subclasses tell which constant each adapter position shows.
 */
public abstract class EnumMapBindAdapter<E extends Enum<E>> extends DataBindAdapter {

    private final Map<E, DataBinder<?>> binderMap = new HashMap<>();

    /**
     * The view type shown at adapter position {@code position}.
     */
    public abstract E getEnumFromPosition(int position);

    /**
     * The view type whose ordinal is {@code ordinal}.
     */
    public abstract E getEnumFromOrdinal(int ordinal);

    public void putBinder(E type, DataBinder<?> binder) {
        binderMap.put(type, binder);
    }

    public DataBinder<?> getDataBinder(E type) {
        return binderMap.get(type);
    }

    @Override
    public DataBinder<?> getDataBinder(int viewType) {
        return getDataBinder(getEnumFromOrdinal(viewType));
    }

    /**
     * All binders' rows together.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        for (DataBinder<?> binder : binderMap.values()) {
            count += binder.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getEnumFromPosition(position).ordinal();
    }

    @Override
    public int getPosition(DataBinder<?> binder, int binderPosition) {
        E type = typeOf(binder);
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (getEnumFromPosition(i) == type) {
                binderPosition--;
                if (binderPosition < 0) {
                    return i;
                }
            }
        }
        return count;
    }

    @Override
    public int getBinderPosition(int position) {
        E type = getEnumFromPosition(position);
        int binderPosition = -1;
        for (int i = 0; i <= position; i++) {
            if (getEnumFromPosition(i) == type) {
                binderPosition++;
            }
        }
        return binderPosition;
    }

    private E typeOf(DataBinder<?> binder) {
        for (Map.Entry<E, DataBinder<?>> entry : binderMap.entrySet()) {
            if (entry.getValue() == binder) {
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("Binder not registered: " + binder);
    }
}
