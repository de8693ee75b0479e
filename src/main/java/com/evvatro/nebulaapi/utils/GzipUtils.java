/*
 * Gzip helpers for text files, binary files, streams and byte arrays, plus a console demo that
 * round-trips a file through gzipBytes and gunzipBytes. Text methods decode and encode UTF-8, and
 * the byte-copying methods move data in 1 KB chunks. Each method closes the streams it opens, and
 * closeQuietly lets close failures propagate, so an IOException still reaches the caller.
 */
package com.evvatro.nebulaapi.utils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    /**
     * @param textFile UTF文本文件
     * @param gzipFile textFile的压缩文件
     * @throws IOException Gzip异常
     */
    public static void compressTextFile(File textFile, File gzipFile) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(textFile);
        try {
            // Characters are copied one at a time, re-encoded as UTF-8 before compression; the
            // buffering on both sides avoids a file access per character.
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream, "utf-8"));
            FileOutputStream fileOutputStream = new FileOutputStream(gzipFile);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new GZIPOutputStream(fileOutputStream));
                OutputStreamWriter writer = new OutputStreamWriter(bos, "utf-8");
                int temp;
                while ((temp = reader.read()) != -1) {
                    writer.write(temp);
                }
                reader.close();
                // Closing the writer flushes it and closes the chain down through the gzip stream,
                // which writes the gzip trailer; the finally blocks also close both file streams
                // when copying throws.
                writer.close();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    public static String readGzipText(File gzipFile) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(gzipFile);
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new GZIPInputStream(fileInputStream), "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            StringBuilder stringBuilder = new StringBuilder();
            String read = null;
            // readLine drops line terminators and none are added back, so a file holding "a\nb" is
            // returned as "ab".
            while ((read = bufferedReader.readLine()) != null) {
                stringBuilder.append(read);
            }
            bufferedReader.close();
            String text = stringBuilder.toString();
            return text;
        } finally {
            fileInputStream.close();
        }
    }

    public static void compressFile(File file, File gzip) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(gzip);
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(fileOutputStream);
                byte[] buf = new byte[1024];
                int read;
                while ((read = fileInputStream.read(buf)) != -1) {
                    gzipOutputStream.write(buf, 0, read);
                }
                // Closing the gzip stream writes its trailer and closes fileOutputStream, so the
                // close in the finally block has no further effect on success.
                GzipUtils.closeQuietly(gzipOutputStream);
            } finally {
                GzipUtils.closeQuietly(fileOutputStream);
            }
        } finally {
            GzipUtils.closeQuietly(fileInputStream);
        }
    }

    public static void decompressToFile(InputStream gzip, File file) throws IOException {
        // Constructing the GZIPInputStream reads the gzip header at once, so input that is not
        // gzip fails here; closing it at the end also closes the caller's stream.
        GZIPInputStream gzipOutputStream = new GZIPInputStream(gzip);
        try {
            FileOutputStream fileInputStream = new FileOutputStream(file);
            try {
                byte[] buf = new byte[1024];
                int read;
                while ((read = gzipOutputStream.read(buf)) != -1) {
                    fileInputStream.write(buf, 0, read);
                }
            } finally {
                GzipUtils.closeQuietly(fileInputStream);
            }
        } finally {
            GzipUtils.closeQuietly(gzipOutputStream);
        }
    }

    /**
     * Only a null argument is skipped; an IOException from close is thrown to the caller.
     */
    public static void closeQuietly(Closeable closeable) throws IOException {
        if (null != closeable) {
            closeable.close();
        }
    }

    /**
     * 读取文件内容
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        // Loads the whole file into memory; closing a ByteArrayOutputStream has no effect, so
        // toByteArray still works after it.
        File file = new File(filePath);
        FileInputStream in = new FileInputStream(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte buffer[] = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        out.close();
        return out.toByteArray();
    }

    /**
     * 压缩Gzip
     */
    public static byte[] gzipBytes(byte[] data) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // finish writes the gzip trailer; toByteArray is taken after it, so the returned bytes are
        // a complete gzip stream.
        gzip.finish();
        gzip.close();
        data = bos.toByteArray();
        bos.close();
        return data;
    }

    /**
     * 解压Gzip
     */
    public static byte[] gunzipBytes(byte[] data) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        GZIPInputStream gzip = new GZIPInputStream(bis);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len;
        // Reads until the stream reports -1; a truncated or corrupt input makes read throw
        // instead.
        while ((len = gzip.read(buffer, 0, buffer.length)) != -1) {
            baos.write(buffer, 0, len);
        }
        gzip.close();
        bis.close();
        // 解压缩后以buffer的形式存放于baos中，调用baos.toByteArray即可获得解压缩后的东西
        buffer = baos.toByteArray();
        baos.flush();
        baos.close();
        return buffer;
    }

    /**
     * Prints the original, compressed and restored sizes, then writes the restored bytes to a
     * second file; the buffer size comes from available() and is filled with one read call.
     */
    public static void demoCompression(String[] args) throws Exception {
        // 待压缩文件的路径
        String filePath = "D:/example.txt";
        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);
        byte[] bytes = new byte[fis.available()];
        fis.read(bytes);
        fis.close();
        System.out.println("文件原始大小:" + bytes.length);

        byte[] gzbyte = gzipBytes(bytes);
        System.out.println("压缩之后大小:" + gzbyte.length);

        byte[] ugzbyte = gunzipBytes(gzbyte);
        System.out.println("还原之后大小:" + ugzbyte.length);

        // 本地写
        FileOutputStream fos = new FileOutputStream("D:/example_receive.txt");
        fos.write(ugzbyte);
        fos.close();
    }
}
