package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UriUtil {

    /**
     * Exclusion sets that toHttps passes on: regexes matched against the whole URL, and URLs
     * compared exactly.
     */
    private static Set<String> httpsRegexWhitelist = Sets.newHashSet();
    private static Set<String> httpsUrlWhitelist = Sets.newHashSet();


    public static String stripQuery(String urlWithQuery) {
        return Strings.isNullOrEmpty(urlWithQuery) ? "" : Iterables.get(Splitter
                .on('?').omitEmptyStrings().limit(2).split(urlWithQuery), 0);
    }

    public static Multimap<String, String> parseQueryParams(String urlWithQuery) {
        if (Strings.isNullOrEmpty(urlWithQuery)) {
            return HashMultimap.create();
        }
        try {
            // The whole URL is percent-decoded before it is split. UTF-8 is always supported, so
            // the empty catch is not reached.
            urlWithQuery = URLDecoder.decode(urlWithQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        List<String> parts = Splitter.on('?').omitEmptyStrings()
                .limit(2).splitToList(urlWithQuery);
        // A URL with no '?' or nothing after it yields an empty multimap.
        if (parts.size() < 2) {
            return HashMultimap.create();
        }

        try {
            Iterable<String> pairs =
                    Splitter.onPattern("&").split(parts.get(1)
                            .replace(" ", ""));
            Multimap<String, String> requestMap =
                    HashMultimap.create();
            for (String pair : pairs) {

                // Spaces are removed before pairs are split on '&'. "a=1&b=2" gives a→1 and b→2,
                // and "a=1=2" keeps only 1. A pair such as "a" or "a=" throws
                // IndexOutOfBoundsException, which turns the whole result empty. Duplicate
                // key-value pairs collapse in the HashMultimap.
                String[] keys = pair.split("=");
                requestMap.put(keys[0], keys[1]);

            }
            return requestMap;
        } catch (IllegalArgumentException | IndexOutOfBoundsException
                e) {
            return HashMultimap.create();
        }
    }

    public static String toHttps(@NonNull String url) {
        if (url.startsWith("http://") && url.equals(app.config.ApiUrls.toHttps(url))) {
            return url; // the server chosen in the database_url setting keeps its scheme, as in ApiUrls.toHttps
        }
        return toHttpsIfNotExcluded(url, httpsRegexWhitelist, httpsUrlWhitelist);
    }

    /**
     * The address as a page is loaded: the same as toHttps.
     */
    public static String formatUrl(@NonNull String url) {
        return toHttps(url);
    }

    public static String toHttpsIfNotExcluded(@NonNull String url, Collection<String> barePatterns, Collection<String> bareWhitelist) {

        String httpsUrl = url;
        if (url.startsWith("http://")) {
            if (barePatterns != null) {

                for (String pString : barePatterns) {
                    Pattern pattern = Pattern
                            .compile(pString);
                    Matcher matcher = pattern.matcher
                            (url);
                    if (matcher.matches()) {
                        return url;
                    }
                }
            }

            if (bareWhitelist != null) {
                for (String exactString : bareWhitelist) {
                    if (exactString.equals(url)) {
                        return url;
                    }
                }
            }
            httpsUrl = url.replaceFirst("http://", "https://");
        }
        return httpsUrl;
    }

    public static String appendParams(String bareUrl, Map<String, String> params) {
        StringBuilder urlBuilder = new StringBuilder(bareUrl);
        // Keys and values are appended without encoding, each pair followed by '&'. A map {a=1}
        // gives "u?a=1&", an empty map gives "u?", and pairs follow the map's iteration order.
        urlBuilder.append('?');
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.append(param.getKey());
            urlBuilder.append('=');
            urlBuilder.append(param.getValue());
            urlBuilder.append('&');
        }

        return urlBuilder.toString();
    }

    public static String getDataPath(Uri uri, ContentResolver contentResolver) {
        // Reads the DATA column of the first row returned for uri, so the query must yield a
        // cursor with at least one row.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualImageCursor = contentResolver.query(uri, proj, null, null, null);
        actualImageCursor.moveToFirst();
        String realPath = actualImageCursor.getString(actualImageCursor.getColumnIndex(proj[0]));
        actualImageCursor.close();
        return realPath;
    }

    public static String getFilePath(Context context, Uri uri) {
        String filePath = "";
        ContentResolver contentResolver = context.getContentResolver();
        // This probe query only chooses the first branch: a null cursor means the path comes
        // straight from uri.getPath(). Otherwise the cursor is just closed before returning.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            filePath = uri.getPath();
        } else if (uri.toString().contains("content://com.android.providers.media.documents/document/image")) {
            String wholeId = Uri.decode(uri.toString());
            // The id is the text after the last ':' of the decoded URI. "…/document/image%3A42"
            // decodes to "…image:42" and gives "42", which is then looked up as an images _id.
            String docId = wholeId.substring(wholeId.lastIndexOf(":") + 1);
            Cursor gsCursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    " _id = " + docId, null, null);
            gsCursor.moveToFirst();
            filePath = gsCursor.getString(gsCursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            if (!gsCursor.isClosed()) {
                gsCursor.close();
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String wholeId = DocumentsContract.getDocumentId(uri);
            String id;
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The part after the first ':' of the document id is used as an images _id.
                id = wholeId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a number and appended to the public
                // downloads URI; a non-numeric id throws NumberFormatException.
                Uri contentUri = ContentUris
                        .withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeId));
                filePath = getDataColumn(context, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            String authority = uri.getAuthority();
            // For the media authority the path is read from the DATA column. The file provider
            // authority maps to a file with the same last path segment under Pictures on external
            // storage. Any other authority leaves the path "".
            if (authority.equals("media")) {
                filePath = getDataColumn(context, uri, null);
            } else if (authority.equals("com.pcb.mall.fileprovider")) {
                filePath = Environment.getExternalStorageDirectory() + "/Pictures/" + uri.getLastPathSegment();
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return filePath;
    }

    private static String getDataColumn(Context context, Uri uri, String selection) {
        // Returns null when the query gives no cursor or no rows, so getFilePath can return null
        // as well as "".
        String path = null;
        Cursor cursor = context.getContentResolver()
                .query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int i = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(i);
            }
            cursor.close();
        }

        return path;
    }

    public static Uri getImageUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, an existing file is registered by inserting its path as DATA,
            // and the Uri from that insert is returned. A missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
