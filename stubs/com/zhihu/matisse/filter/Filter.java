// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// a rule that can reject a picked picture.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.UncapableCause;

import java.util.Set;

/**
 * A rule that can reject a picked picture. It applies to the types constraintTypes returns.
 */
public abstract class Filter {
    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int K = 1024;

    /** Types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why the item is rejected, or null when it may be picked. */
    public abstract UncapableCause filter(Context context, Item item);

    /** True when the item is of one of the constraint types. */
    protected boolean needFiltering(Context context, Item item) {
        String type = item.mimeType != null ? item.mimeType : context.getContentResolver().getType(item.getContentUri());
        for (MimeType mimeType : constraintTypes()) {
            if (mimeType.getMimeTypeName().equals(type)) {
                return true;
            }
        }
        return false;
    }
}
