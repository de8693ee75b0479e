package com.evvatro.superapi.utils;

import com.evvatro.superapi.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * UTF-8 file helpers of the SDK (command file, event logs, log file copies).
 */
public final class FileUtils {

    private static final String UTF_8 = "UTF-8";

    private FileUtils() {
    }

    /**
     * The whole file as UTF-8 text.
     */
    public static String readUtf8(File file) throws IOException {
        if (file == null) {
            throw new FileNotFoundException("file is null");
        }
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * Replaces the file's content with the text.
     */
    public static void writeUtf8(File file, String content) throws IOException {
        write(file, content, false);
    }

    /**
     * Adds the text at the end of the file, creating it if needed.
     */
    public static void appendUtf8(File file, CharSequence content) throws IOException {
        write(file, content, true);
    }

    /**
     * Copies the file at srcPath to destPath, replacing any file there.
     */
    public static void copyFile(String srcPath, String destPath) throws IOException {
        if (srcPath == null || destPath == null) {
            throw new FileNotFoundException("no log file to copy");
        }
        InputStream in = new FileInputStream(srcPath);
        try {
            OutputStream out = new FileOutputStream(destPath);
            try {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes the Logger's log file, so each start of the SDK begins a new log.
     */
    public static void deleteLogFile() {
        String path = Logger.getSetting().getLogFileName();
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private static void write(File file, CharSequence content, boolean append) throws IOException {
        if (file == null) {
            throw new FileNotFoundException("file is null");
        }
        OutputStream out = new FileOutputStream(file, append);
        try {
            out.write(String.valueOf(content).getBytes(UTF_8));
        } finally {
            out.close();
        }
    }
}
