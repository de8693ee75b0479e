// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// picks pictures with the system chooser and applies the pick's limit and filters.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.UncapableCause;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point: from(fragment).choose(types) starts a pick; obtainResult reads its result. A
 * picture a filter rejects is left out, and its cause is shown as a toast (unless its form is
 * NONE); pictures beyond the selection limit are left out.
 */
public final class Matisse {
    private static Context sContext;
    private static int sMaxSelectable = 1;
    private static List<Filter> sFilters = new ArrayList<>();

    private final Fragment mFragment;

    private Matisse(Fragment fragment) {
        this.mFragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Fragment getFragment() {
        return mFragment;
    }

    static void startPick(Context context, int maxSelectable, List<Filter> filters) {
        sContext = context.getApplicationContext();
        sMaxSelectable = maxSelectable;
        sFilters = new ArrayList<>(filters);
    }

    /** The picked pictures' Uris, filtered and limited; empty when there are none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        for (Uri uri : picked) {
            if (uris.size() >= sMaxSelectable) {
                break;
            }
            if (accepted(uri)) {
                uris.add(uri);
            }
        }
        return uris;
    }

    private static boolean accepted(Uri uri) {
        if (sContext == null || sFilters.isEmpty()) {
            return true;
        }
        Item item = new Item(uri, sContext.getContentResolver().getType(uri), sizeOf(uri));
        for (Filter filter : sFilters) {
            UncapableCause cause = filter.filter(sContext, item);
            if (cause != null) {
                if (cause.getForm() != UncapableCause.NONE && cause.getMessage() != null) {
                    Toast.makeText(sContext, cause.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }

    private static long sizeOf(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = sContext.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // size unknown
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }
}
