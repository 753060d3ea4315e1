/*
 * Path checks, recursive deletion and byte copying on java.io. copyFile opens the source and hands
 * it to copyToFile, which makes the parent directory and opens the target; both then leave the
 * byte loop to copyStream, and each closes only the stream it opened itself.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    /**
     * A null path gives false instead of throwing.
     */
    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void delete(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    /** Deletes a file, or a directory with all it holds. */
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file or an unreadable directory, so recursion happens
        // only into readable directories.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children go first because a directory must be empty before it can be deleted.
        file.delete();
    }

    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            copyToFile(in, dst);
        } finally {
            // Closed here because this method opened it; copyToFile leaves its input open.
            IoUtils.closeQuietly(in);
        }
    }

    /** Writes the stream to dst, making its parent directories; the caller closes the stream. */
    public static void copyToFile(InputStream in, File dst) throws IOException {
        File parent = dst.getParentFile();
        // An existing parent skips mkdirs; a false mkdirs with still no directory means creation
        // failed, so no output is opened.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        OutputStream out = new FileOutputStream(dst);
        try {
            copyStream(in, out);
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 8192-byte chunks until read returns -1; it neither flushes nor closes either
        // stream.
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
