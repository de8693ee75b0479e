// Stand-in for the Walle channel reader (not served by any registry): only the members this app calls;
// reads the channel the Walle tool writes into the installed APK's signing block, and returns
// null when the APK has none (as an APK built without Walle).
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads the Walle channel of the running app. Walle stores a JSON object such as
 * {"channel":"huawei"} as the value with id 0x71777777 in the APK Signing Block, which sits just
 * before the ZIP central directory.
 */
public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(Charset.forName("US-ASCII"));
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;

    private WalleChannelReader() {
    }

    /**
     * Returns the channel info of the installed APK, or null when the APK carries none or cannot be
     * read.
     */
    public static ChannelInfo getChannelInfo(Context context) {
        try {
            String apkPath = context.getApplicationInfo().sourceDir;
            if (apkPath == null) {
                return null;
            }
            String json = readBlockValue(new File(apkPath), CHANNEL_BLOCK_ID);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            return new ChannelInfo(object.has("channel") ? object.getString("channel") : null);
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns the value stored under the id in the APK Signing Block as UTF-8 text, or null.
     */
    private static String readBlockValue(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirectoryOffset(file);
            if (centralDirOffset < 32) {
                return null;
            }
            // Footer: block size (uint64) then the 16-byte magic, right before the central directory.
            byte[] footer = new byte[24];
            file.seek(centralDirOffset - 24);
            file.readFully(footer);
            if (!Arrays.equals(Arrays.copyOfRange(footer, 8, 24), SIGNING_BLOCK_MAGIC)) {
                return null;
            }
            long blockSize = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0);
            long totalSize = blockSize + 8;
            if (blockSize < 24 || totalSize > centralDirOffset || totalSize > Integer.MAX_VALUE) {
                return null;
            }
            byte[] block = new byte[(int) totalSize];
            file.seek(centralDirOffset - totalSize);
            file.readFully(block);
            ByteBuffer buffer = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            if (buffer.getLong(0) != blockSize) {
                return null;
            }
            // Pairs: length (uint64, counting the id and the value), id (uint32), value.
            int position = 8;
            int end = block.length - 24;
            while (position + 12 <= end) {
                long length = buffer.getLong(position);
                if (length < 4 || length > end - position - 8) {
                    return null;
                }
                if (buffer.getInt(position + 8) == id) {
                    return new String(block, position + 12, (int) length - 4, Charset.forName("UTF-8"));
                }
                position += 8 + (int) length;
            }
            return null;
        }
    }

    /**
     * Finds the End of Central Directory record (searching back over a possible comment) and
     * returns the central directory offset it holds, or -1.
     */
    private static long findCentralDirectoryOffset(RandomAccessFile file) throws IOException {
        long fileLength = file.length();
        if (fileLength < EOCD_MIN_SIZE) {
            return -1;
        }
        int tailLength = (int) Math.min(fileLength, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        byte[] tail = new byte[tailLength];
        file.seek(fileLength - tailLength);
        file.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int eocd = tailLength - EOCD_MIN_SIZE; eocd >= 0; eocd--) {
            if (buffer.getInt(eocd) == EOCD_SIGNATURE) {
                int commentLength = buffer.getShort(eocd + 20) & 0xffff;
                if (eocd + EOCD_MIN_SIZE + commentLength == tailLength) {
                    return buffer.getInt(eocd + 16) & 0xffffffffL;
                }
            }
        }
        return -1;
    }
}
